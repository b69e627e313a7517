package com.veltavex.ArticleShow_LiZhi;

import android.support.v4.view.ViewPager;
import android.view.View;

final class ArtPagerAdapter extends android.support.v4.view.a
{
   private ShowArtContent content;
   
   ArtPagerAdapter(ShowArtContent content)
   {
      this.content = content;
   }
   
   public final int a()
   {
      return this.content.pageViews.size();
   }
   
   public final Object a(View arg0, int arg1)
   {
      if (this.content.pageViews.get(arg1) == null) {
         this.content.pageViews.set(arg1, content.inflater.inflate(R.layout.artcontent, null));
      }
      ((ViewPager)arg0).addView((View)this.content.pageViews.get(arg1), 0);
      return this.content.pageViews.get(arg1);
   }
   
   public final boolean a(View view, Object obj)
   {
      return view == obj;
   }
   
   public final void b(View arg0, int arg1)
   {
      ((ViewPager)arg0).removeView((View)this.content.pageViews.get(arg1));
   }
}
