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
             view.setBackgroundResource(2130837512);
           } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
             view.setBackgroundResource(2130837511);
           }
           break;
         case R.id.buttonUpArticle:
           if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
             view.setBackgroundResource(2130837541);
           } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
             view.setBackgroundResource(2130837540);
           }
           break;
         default:
           break;
      }
      return false;
   }
}
