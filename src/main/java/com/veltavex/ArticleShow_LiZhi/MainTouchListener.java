/*
 * Gives the main screen's next and previous page buttons a pressed look: a touch down switches to
 * the second background drawable and a touch up switches back to the first.
 */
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
             view.setBackgroundResource(R.drawable.nextpage_bg2);
           } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
             view.setBackgroundResource(R.drawable.nextpage_bg1);
           }
           break;
         case R.id.buttonUpPage:
           if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
             view.setBackgroundResource(R.drawable.uppage_bg2);
           } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
             view.setBackgroundResource(R.drawable.uppage_bg1);
           }
           break;
         default:
           break;
      }
      // Leaving the touch unconsumed lets the button's click listener still receive the tap.
      return false;
   }
}
