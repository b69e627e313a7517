/*
 * Runnable that calls com.a.a.b.e and stores four values returned by com.a.a.b.a in MainActivity
 * fields. It then posts message 3 to the activity's uiHandler.
 */
package com.veltavex.ArticleShow_LiZhi;

final class ConfigLoader implements Runnable
{
   private MainActivity activity;
   
   ConfigLoader(MainActivity activity)
   {
      this.activity = activity;
   }
   
   public final void run()
   {
      com.a.a.b.e(this.activity);
      this.activity.onlineTip = com.a.a.b.a(this.activity.getApplicationContext(), "\u5728\u7ebf\u63d0\u793a\u4fe1\u606f");
      this.activity.enableWall = com.a.a.b.a(this.activity.getApplicationContext(), "EnableWall");
      this.activity.onlineAbout = com.a.a.b.a(this.activity.getApplicationContext(), "\u5173\u4e8e");
      this.activity.lastLinear = com.a.a.b.a(this.activity.getApplicationContext(), "LastLinear");
      // Sent only after all four fields are set, because MessageHandler's case 3 reads onlineTip.
      this.activity.uiHandler.sendEmptyMessage(3);
   }
}
