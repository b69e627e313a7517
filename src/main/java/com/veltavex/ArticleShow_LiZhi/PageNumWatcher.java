/*
 * Watches pageInput. Each edit is checked for a number and saved under "pageNum" in the
 * "activityCfg" preferences. After an edit, when pageChanged is set, the seek bar is moved and the
 * article list reloaded.
 */
package com.veltavex.ArticleShow_LiZhi;

import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextWatcher;

final class PageNumWatcher implements TextWatcher
{
   private MainActivity activity;
   
   PageNumWatcher(MainActivity activity)
   {
      this.activity = activity;
   }
   
   public final void afterTextChanged(Editable text)
   {
      try
      {
         if(this.activity.pageChanged)
         {
            // Progress is zero-based, so page 3 sets progress 2.
            this.activity.pageSeekBar.setProgress(Integer.parseInt(text.toString()) - 1);
            this.activity.loadArticles();
         }
      }
      catch (Exception e)
      {
         // Non-numeric text, such as an empty field, falls back to page 1. That setText runs this
         // watcher again with valid text.
         this.activity.pageInput.setText("1");
      }
   }
   
   public final void beforeTextChanged(CharSequence charSequence, int i, int j, int k)
   {
   }
   
   public final void onTextChanged(CharSequence charSequence, int i, int j, int k)
   {
      try
      {
         Integer.parseInt(activity.pageInput.getText().toString());
      }
      catch (Exception e)
      {
         this.activity.pageInput.setText("1");
      }
      
      // Mode 0 is Context.MODE_PRIVATE.
      SharedPreferences activityCfg = this.activity.getSharedPreferences("activityCfg", 0);
      
      SharedPreferences.Editor pageNumEditor = activityCfg.edit();
      pageNumEditor.putString("pageNum", this.activity.pageInput.getText().toString());
      pageNumEditor.commit();
   }
}
