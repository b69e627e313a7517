/*
 * Dialog button handler that only dismisses the dialog it is attached to.
 */
package com.veltavex.ArticleShow_LiZhi;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener
{
   private ShowArtContent content;
   
   DismissDialogListener(ShowArtContent content)
   {
      this.content = content;
   }
   
   public final void onClick(DialogInterface dialogInterface, int arg1)
   {
      dialogInterface.dismiss();
   }
}
