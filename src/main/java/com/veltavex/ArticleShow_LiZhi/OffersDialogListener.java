/*
 * Dialog button handler that opens the AppConnect offers screen from the reader, whichever button
 * was pressed.
 */
package com.veltavex.ArticleShow_LiZhi;

import android.content.DialogInterface;

import com.waps.AppConnect;

final class OffersDialogListener implements DialogInterface.OnClickListener
{
   private ShowArtContent content;
   
   OffersDialogListener(ShowArtContent content)
   {
      this.content = content;
   }
   
   public final void onClick(DialogInterface arg0, int arg1)
   {
      AppConnect.getInstance(this.content).showOffers(this.content);
   }
}
