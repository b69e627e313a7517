/*
 * Handles the reader's zoom and article buttons on the shared ShowArtContent. The zoom buttons
 * change the current page's font size by one step. The next and previous buttons normally move the
 * ViewPager and leave ArtPageChangeListener to fill the new page. Past the read limit, they
 * instead query the neighbouring article by currentArtId.
 */
package com.veltavex.ArticleShow_LiZhi;

import android.view.View;

final class ArtPagerClickListener implements View.OnClickListener
{
   private ShowArtContent content;
   
   ArtPagerClickListener(ShowArtContent content)
   {
      this.content = content;
   }
   
   public final void onClick(View view)
   {
      int pageNumber = content.viewPager.getCurrentItem();
      // True only when ads apply and the read count has passed the free allowance, e.g.
      // freeReadCount 10 with getReadCount 11.
      boolean meetsAdCount = ((content.adRequired) && (content.getReadCount() > MainActivity.freeReadCount));
      
      switch (view.getId())
      {
         case R.id.buttonZoomIn:
            content.changeFontSize((View)content.pageViews.get(pageNumber), 1.0F);
            break;
         case R.id.buttonZoomOut:
            content.changeFontSize((View)content.pageViews.get(pageNumber), -1.0F);
            break;
         // past the read limit the neighbour article is loaded into the current page instead of paging
         case R.id.buttonNextArticle:
            if (meetsAdCount)
            {
                content.loadArticle((View)content.pageViews.get(content.viewPager.getCurrentItem()), 
                        "select * from article where id>" + content.currentArtId + " order by id asc limit 0,1");
            }
            else
            {
               // Moving the pager lets the page change listener load the next article into the new
               // page.
               content.viewPager.setCurrentItem(pageNumber + 1);
            }
            break;
         case R.id.buttonUpArticle:
            if (meetsAdCount)
            {
                content.loadArticle((View)content.pageViews.get(content.viewPager.getCurrentItem()), 
                        "select * from article where id<" + content.currentArtId + " order by id desc limit 0,1");
            }
            else
            {
               content.viewPager.setCurrentItem(pageNumber - 1);
            }
            break;
         default:
            break;
      }
   }
}
