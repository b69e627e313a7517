/*
 * Handles the main screen's buttons. The paging buttons only rewrite the number in pageInput,
 * leaving PageNumWatcher to reload the list. The other buttons open the about screen or the
 * AppConnect offers screen, or call into com.a.a.b and a_2.
 */
package com.veltavex.ArticleShow_LiZhi;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.feedback.a_2;
import com.waps.AppConnect;

final class MainClickListener implements View.OnClickListener
{
   private MainActivity activity;
   
   MainClickListener(MainActivity activity)
   {
      this.activity = activity;
   }
   
   public final void onClick(View view)
   {
      // Every click parses pageInput first; PageNumWatcher resets non-numeric text to "1".
      int pageNumber = Integer.parseInt(this.activity.pageInput.getText().toString());
      switch (view.getId())
      {
         case R.id.LinearBtnNext:
         case R.id.buttonNextPage:
            // The seek bar's progress is the page minus one, so its max is the last page minus
            // one. With max 9, page 9 moves to 10, and page 10 shows a toast instead.
            if (pageNumber <= this.activity.pageSeekBar.getMax())
            {
               this.activity.pageInput.setText("" + (pageNumber + 1));
            }
            else
            {
               Toast.makeText(this.activity, "已经是最后一页了", Toast.LENGTH_SHORT).show();
            }
            break;
         case R.id.LinearBtnUp:
         case R.id.buttonUpPage:
            // Page 1 is the lowest; trying to go below it shows a toast instead.
            if (pageNumber > 1)
            {
               this.activity.pageInput.setText("" + (pageNumber - 1));
            }
            else
            {
               Toast.makeText(this.activity, "已经是第一页了", Toast.LENGTH_SHORT).show();
            }
            break;
         case R.id.LinearHiapk:
            a_2.a(activity);
            break;
         case R.id.LinearAbout:
         case R.id.buttonAbout:
            Intent intent = new Intent(this.activity.getApplicationContext(), about.class);
            // The about screen gets the text that ConfigLoader stored in onlineAbout.
            intent.putExtra("onLineAboutString", this.activity.onlineAbout);
            this.activity.startActivity(intent);
            break;
         case R.id.LinearAD1:
            com.a.a.b.a(activity, "ClickWallCount", "LinearAD1");
            AppConnect.getInstance(activity).showOffers(activity);
            break;
         case R.id.LinearAD2:
            com.a.a.b.a(activity, "ClickWallCount", "LinearAD2");
            break;
         default:
            break;
      }
   }
}
