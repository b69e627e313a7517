package com.veltavex.ArticleShow_LiZhi;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.HashMap;

final class ArticleItemClickListener implements AdapterView.OnItemClickListener
{
   private MainActivity activity;
   
   ArticleItemClickListener(MainActivity activity)
   {
      this.activity = activity;
   }
   
   public final void onItemClick(AdapterView adapterView, View view, int i, long l)
   {
      String articleId = (String)((HashMap)((ListView)adapterView).getItemAtPosition(i)).get("id");
      Intent intent = new Intent(this.activity.getApplicationContext(), ShowArtContent.class);
      intent.putExtra("artid", articleId);
      this.activity.startActivity(intent);
   }
}
