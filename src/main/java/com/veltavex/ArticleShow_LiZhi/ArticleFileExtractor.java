/*
 * Copies the raw article archive from the app's resources to a folder on external storage, unpacks
 * it under a file name that includes the version, and returns that file's full path. It returns an
 * empty string when the file is still absent or any step throws. prepareArticleFile deletes stale
 * files first. Only when the versioned file is missing does it copy the resource to a ".temp"
 * file, pass that to unzip and then delete the temp copy. unzip writes archive entries straight
 * into the versioned name in the same folder.
 */
package com.veltavex.ArticleShow_LiZhi;

import android.content.res.Resources;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class ArticleFileExtractor {
    protected static String prepareArticleFile(Resources resources) {
        String zipFileFullName;
        try {
            // The file name carries MainActivity.versionCode. When that value changes, the name
            // changes too and the data is extracted again.
            String zipFileName = "article.lizhi." + MainActivity.versionCode;
            String zipFileTempName = String.valueOf(zipFileName) + ".temp";
            // The folder is JSMC.AppData at the external storage root; the trailing separator lets
            // file names be appended directly.
            String strDir = String.valueOf(Environment.getExternalStorageDirectory().getAbsolutePath()) + File.separator + "JSMC.AppData" + File.separator;
            String zipFileTempFullName = String.valueOf(strDir) + zipFileTempName;
            zipFileFullName = String.valueOf(strDir) + zipFileName;
            File outDir = new File(strDir);
            if (!outDir.exists()) {
                // mkdir creates only the last folder level; if the folder still cannot be listed,
                // the exception falls to the outer catch and the method returns "".
                outDir.mkdir();
            }
            File albumFile = new File(strDir);
            for (File eachFile : albumFile.listFiles()) {
                if (!eachFile.isDirectory()) {
                    String eachFileName = eachFile.getName();
                    // With versionCode 3, "article.lizhi.2" and "article.lizhi.3.temp" are both
                    // deleted, while "article.lizhi.3" is kept; directories are never touched.
                    if (eachFileName.contains("article.lizhi") && !eachFileName.equals(zipFileName)) {
                        eachFile.delete();
                    }
                }
            }
            File zipFile = new File(zipFileFullName);
            if (!zipFile.exists()) {
                File zipFileTemp = new File(zipFileTempFullName);
                if (zipFileTemp.exists()) {
                    // A temp copy left by an interrupted run is removed so the copy below starts
                    // from a fresh file.
                    zipFileTemp.delete();
                }
                if (!zipFileTemp.exists()) {
                    InputStream ins = resources.openRawResource(com.veltavex.ArticleShow_LiZhi.R.raw.article);
                    FileOutputStream fout = new FileOutputStream(zipFileTempFullName);
                    try {
                        byte[] buffer = new byte[8192];
                        while (true) {
                            int copyLength = ins.read(buffer);
                            // read returns -1 at end of stream, and the loop also stops on a 0
                            // result.
                            if (copyLength <= 0) {
                                break;
                            }
                            fout.write(buffer, 0, copyLength);
                        }
                    } finally {
                        fout.close();
                        ins.close();
                    }
                }
                if (zipFileTemp.exists()) {
                    // The temp archive is deleted only after unzip has written the versioned file;
                    // any failure while deleting it is ignored.
                    unzip(zipFileTemp, strDir, zipFileName);
                    try {
                        zipFileTemp.delete();
                    } catch (Exception e) {
                    }
                }
            }
            // exists() checks the file system again, so this sees the file written by unzip even
            // though zipFile was created before extraction.
            if (zipFile.exists()) {
                return zipFileFullName;
            }
            return "";
        } catch (Exception e2) {
            return "";
        }
    }

    /**
     * Writes every entry in the archive to the same target file, so with several entries only the
     * last one survives.
     */
    private static void unzip(File zipFilePath, String strDir, String zipFileName) throws IOException {
        File zippedFile;
        InputStream inputStream;
        OutputStream os;
        File temp = new File(strDir);
        if (!temp.exists()) {
            temp.mkdirs();
        }
        ZipFile zipFile = new ZipFile(zipFilePath);
        try {
            Enumeration<? extends ZipEntry> list = zipFile.entries();
            while (list.hasMoreElements()) {
                ZipEntry entry = list.nextElement();
                inputStream = zipFile.getInputStream(entry);
                // The target is strDir plus zipFileName for every entry, whatever the entry is
                // named inside the archive.
                zippedFile = new File(String.valueOf(strDir) + zipFileName);
                if (!zippedFile.exists()) {
                    File targetDir = zippedFile.getParentFile();
                    if (!targetDir.exists()) {
                        targetDir.mkdirs();
                    }
                    // The parent folder and an empty file are created if missing; FileOutputStream
                    // below then replaces any earlier content.
                    zippedFile.createNewFile();
                }
                os = new FileOutputStream(zippedFile);
                try {
                    byte[] buffer = new byte[1048576];
                    while (true) {
                        int length = inputStream.read(buffer);
                        if (length <= 0) {
                            break;
                        }
                        os.write(buffer, 0, length);
                    }
                } finally {
                    // Each entry's input stream and the output file are closed before the next
                    // entry is read.
                    inputStream.close();
                    os.close();
                }
            }
        } finally {
            // The archive is closed even when an entry fails, and the IOException still reaches
            // prepareArticleFile, which then returns "".
            zipFile.close();
        }
    }
}
