package com.veltavex.ArticleShow_LiZhi;

import android.view.MotionEvent;
import android.view.View;

final class MainTouchListener implements View.OnTouchListener
{
   private MainActivity activity;
   
   MainTouchListener(MainActivity activity)
   {
      this.activity = activity;
   }
   
   public final boolean onTouch(View view, MotionEvent motionEvent)
   {
      switch (view.getId())
      {
         case R.id.buttonNextPage:
           if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
             view.setBackgroundResource(2130837514);
           } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
             view.setBackgroundResource(2130837513);
           }
           break;
         case R.id.buttonUpPage:
           if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
             view.setBackgroundResource(2130837543);
           } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
             view.setBackgroundResource(2130837542);
           }
           break;
         default:
           break;
      }
      return false;
   }
}
