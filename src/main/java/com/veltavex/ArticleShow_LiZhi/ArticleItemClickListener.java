/*
 * Opens the reader for a tapped list row: the row's "id" value is passed to ShowArtContent as the
 * "artid" extra.
 */
package com.veltavex.ArticleShow_LiZhi;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.util.HashMap;

final class ArticleItemClickListener implements AdapterView.OnItemClickListener
{
   private MainActivity activity;
   
   ArticleItemClickListener(MainActivity activity)
   {
      this.activity = activity;
   }
   
   public final void onItemClick(AdapterView adapterView, View view, int position, long id)
   {
      // The casts require the list adapter to supply HashMap items with a String under "id".
      String articleId = (String)((HashMap)adapterView.getItemAtPosition(position)).get("id");
      Intent intent = new Intent(this.activity.getApplicationContext(), ShowArtContent.class);
      intent.putExtra("artid", articleId);
      this.activity.startActivity(intent);
   }
}
