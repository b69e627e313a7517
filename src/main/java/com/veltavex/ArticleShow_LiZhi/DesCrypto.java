/*
 * Decrypts hex-encoded DES ciphertext with a fixed key. Text after a marker is kept as a plain
 * tail, and any failure yields an empty string.
 */
package com.veltavex.ArticleShow_LiZhi;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public final class DesCrypto {  
    protected static String decrypt(String str) {  
        String need = "";  
        try {  
            boolean flag= false;
            String plainTail = null;
            // text after the marker is not encrypted and is appended to the decrypted part
            if(str.contains("~`|`~"))
            {
            	// With "A1B2~`|`~tail", plainTail becomes "tail" and only "A1B2" goes on to be
            	// decrypted.
            	plainTail = str.substring(str.indexOf("~`|`~")+"~`|`~".length(),str.length());
            	str = str.substring(0, str.indexOf("~`|`~"));
            	flag = true;
            }
            SecureRandom sr = new SecureRandom();  
            String PASSWORD_CRYPT_KEY = "KEY_PLACEHOLDER";
            DESKeySpec dks = new DESKeySpec(PASSWORD_CRYPT_KEY.getBytes("UTF-8"));  
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");  
            SecretKey key = keyFactory.generateSecret(dks);  
            Cipher cipher = Cipher.getInstance("DES");  
            // A new key and cipher are built on every call; nothing is cached between calls.
            cipher.init(Cipher.DECRYPT_MODE, key, sr);  
            byte data[] = hexToBytes(str);  
            byte decryptedData[] = cipher.doFinal(data);  
            // The bytes are decoded with the platform default charset.
            need = new String(decryptedData);    
            if(flag)need= need+plainTail;
        } catch (Exception e) {  
        }  
        // Stays "" if any step above throws, for example on non-hex digits or bad padding.
        return need;  
    }  
  
    private static byte[] hexToBytes(String hex) {  
        // Two hex digits make one byte, high digit first: "4f" gives 4*16+15 = 79. An odd trailing
        // digit is ignored.
        if (hex.length() > 0) {  
            byte[] result = new byte[hex.length() / 2];  
            for (int i = 0; i < hex.length() / 2; i++) {  
                result[i] = (byte) (Integer.parseInt(hex.substring(i * 2, i * 2 + 1), 16) * 16 + Integer.parseInt(hex  
                        .substring(i * 2 + 1, i * 2 + 2), 16));  
            }  
            return result;  
        }  
        // Empty input gives null, which makes doFinal throw, so decrypt returns "".
        return null;  
    } 
}
