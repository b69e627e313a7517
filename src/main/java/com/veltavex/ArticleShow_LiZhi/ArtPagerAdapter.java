/*
 * Serves the reader's pages from the pageViews list on ShowArtContent. A slot's layout is inflated
 * the first time it is shown and then kept in the list, so later visits reuse the same view and
 * its loaded article.
 */
package com.veltavex.ArticleShow_LiZhi;

import android.support.v4.view.ViewPager;
import android.view.View;

final class ArtPagerAdapter extends android.support.v4.view.PagerAdapter
{
   private ShowArtContent content;
   
   ArtPagerAdapter(ShowArtContent content)
   {
      this.content = content;
   }
   
   public final int getCount()
   {
      // The count is the list length, so null slots that are not yet inflated still count as
      // pages.
      return this.content.pageViews.size();
   }
   
   public final Object instantiateItem(View arg0, int arg1)
   {
      if (this.content.pageViews.get(arg1) == null) {
         this.content.pageViews.set(arg1, content.inflater.inflate(R.layout.showartcontent, null));
      }
      ((ViewPager)arg0).addView((View)this.content.pageViews.get(arg1), 0);
      // The view itself is the key object, which the identity check in isViewFromObject depends
      // on.
      return this.content.pageViews.get(arg1);
   }
   
   public final boolean isViewFromObject(View view, Object obj)
   {
      return view == obj;
   }
   
   /**
    * Only detaches the view from the pager; the list keeps it for later reuse.
    */
   public final void destroyItem(View arg0, int arg1, Object arg2)
   {
      ((ViewPager)arg0).removeView((View)this.content.pageViews.get(arg1));
   }
}
