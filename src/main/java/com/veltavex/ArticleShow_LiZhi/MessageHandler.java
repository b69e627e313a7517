/*
 * Reacts to three message codes on its looper's thread. Code 1 ends loading and builds the article
 * pages, code 2 shows and saves the points total, and code 3 shows the online tip. VersionLoader
 * sends 1 and ConfigLoader sends 3.
 */
package com.veltavex.ArticleShow_LiZhi;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

final class MessageHandler extends Handler
{
   private MainActivity activity;
   
   MessageHandler(MainActivity activity)
   {    super();
      this.activity = activity;
   }
   
   public final void handleMessage(Message message)
   {
      switch (message.what)
      {
         case 1:
            this.activity.loadingDialog.dismiss();
            // Arrives after dbPath is set, so the pages are built only once the article file is
            // ready.
            MainActivity.initArticlePages(this.activity);
            break;
         case 2:
            this.activity.hintView.setText(" " + (MainActivity.updatedPoints + MainActivity.earnedPoints) + 
                    MainActivity.pointsName);
            
            this.activity.offerView.setText("赚" + MainActivity.pointsName + "清除广告");
            this.activity.offerTipView.setText("仅需" + MainActivity.pointsThreshold + "个" + MainActivity.pointsName);
            SharedPreferences.Editor coinsEditor = this.activity.getSharedPreferences("activityCfg", 0).edit();
            // Stores the same sum shown in hintView, e.g. 30 updated plus 5 earned saves 35.
            coinsEditor.putInt("currentCoins", MainActivity.updatedPoints + MainActivity.earnedPoints);
            coinsEditor.commit();
            break;
         case 3:
            // Skips a blank tip and the literal text "null" in any letter case.
            if ((this.activity.onlineTip.trim().length() > 0) && 
                    (!this.activity.onlineTip.trim().toLowerCase().equals("null"))) {
               Toast.makeText(this.activity, this.activity.onlineTip, Toast.LENGTH_LONG).show();
            }
            break;
         default:
            break;
      }
   }
}
