/*
 * Gives the next and previous article buttons a pressed look: a touch down swaps in the second
 * background drawable and a touch up restores the first, while touches on other views change
 * nothing.
 */
package com.veltavex.ArticleShow_LiZhi;

import android.view.MotionEvent;
import android.view.View;

final class ArtContentTouchListener implements View.OnTouchListener
{
   private ShowArtContent content;
   
   ArtContentTouchListener(ShowArtContent myArtContent )
   {
      this.content = myArtContent;
   }
   
   public final boolean onTouch(View view, MotionEvent motionEvent)
   {
      switch (view.getId())
      {
         case R.id.buttonNextArticle:
           if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
             view.setBackgroundResource(R.drawable.nextarticle_bg2);
           } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
             view.setBackgroundResource(R.drawable.nextarticle_bg);
           }
           break;
         case R.id.buttonUpArticle:
           if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
             view.setBackgroundResource(R.drawable.uparticle_bg2);
           } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
             view.setBackgroundResource(R.drawable.uparticle_bg);
           }
           break;
         default:
           break;
      }
      // Returning false leaves the touch unconsumed, so the button's click listener still gets the
      // tap after the background swap.
      return false;
   }
}
