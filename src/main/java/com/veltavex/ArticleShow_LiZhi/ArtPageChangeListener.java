/*
 * Keeps the article reader in step with swipes on the shared ShowArtContent. When the pager starts
 * settling, it fills the target page with the neighbouring article if that page is still empty, or
 * adopts the article id it already holds. It then refreshes the buttons and font size for that
 * page. It reads and writes currentPage, initialPage and currentArtId, which ArtPagerClickListener
 * also relies on.
 */
package com.veltavex.ArticleShow_LiZhi;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

final class ArtPageChangeListener implements ViewPager.OnPageChangeListener
{
   private ShowArtContent content;
   
  ArtPageChangeListener(ShowArtContent content)
   {
      this.content = content;
   }
   
   public final void onPageSelected(int position)
   {
   }
   
   public final void onPageScrollStateChanged(int state)
   {
      // SETTLING fires once a fling's target is known, so getCurrentItem already names the
      // destination page.
      if(state==ViewPager.SCROLL_STATE_SETTLING)
      {
         content.currentPage = content.viewPager.getCurrentItem();
         View pageView = (View) content.pageViews.get(content.currentPage);
         TextView artTitleCurrent = ((TextView) pageView.findViewById(R.id.txtTitle));
         // The title view's tag carries the id of the article shown on that page.
         Object articleId=artTitleCurrent.getTag();
         // the page has no article yet: load the neighbour in the direction of the swipe
         if((articleId==null)||(articleId.equals("")))
         {
            // Direction comes from the page settled on last time: initialPage 4 and currentPage 5
            // loads the first id above currentArtId. If the two are equal, nothing is loaded.
            if(content.initialPage<content.currentPage)
            {
               content.loadArticle(pageView, "select * from article where id>"+content.currentArtId+" order by id asc limit 0,1");
            }
            else if(content.initialPage>content.currentPage)
            {
               content.loadArticle(pageView, "select * from article where id<"+content.currentArtId+" order by id desc limit 0,1");
            }
         }
         else
         {
            content.currentArtId = articleId.toString();
         }
         // Updated only after the comparison above, so the next swipe is compared against this
         // page.
         content.initialPage=content.currentPage;
         content.dealButton(pageView);
         
         content.loadFontSize(pageView);
      }
   }
   
   public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
   {
   }
}
