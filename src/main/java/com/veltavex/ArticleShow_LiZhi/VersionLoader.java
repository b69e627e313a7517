/*
 * Background startup task that reads the app's version code and prepares the article file, storing
 * its path in dbPath. It then posts message 1 to the activity's uiHandler.
 */
package com.veltavex.ArticleShow_LiZhi;

import android.content.pm.PackageManager;

final class VersionLoader implements Runnable
{
   private MainActivity activity;
   
   VersionLoader(MainActivity activity)
   {
      this.activity = activity;
   }
   
   public final void run()
   {
      try
      {
         MainActivity.versionCode = this.activity.getPackageManager().getPackageInfo(this.activity.getPackageName(), PackageManager.GET_CONFIGURATIONS).versionCode;
      }
      catch (PackageManager.NameNotFoundException localNameNotFoundException) {}
      MainActivity.dbPath = ArticleFileExtractor.prepareArticleFile(this.activity.getResources());
      // Posted last, so the handler builds pages only after dbPath is set.
      this.activity.uiHandler.sendEmptyMessage(1);
   }
}
