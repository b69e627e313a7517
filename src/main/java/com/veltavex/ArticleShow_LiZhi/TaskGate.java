/*
 * A one-second busy flag. startTask sets busy, and a FlagResetTask clears it on a new background
 * thread after 1000 ms. isBusy reports the flag's current value.
 */
package com.veltavex.ArticleShow_LiZhi;

import android.os.Handler;
import android.os.HandlerThread;

final class TaskGate
{
   private MainActivity activity;
   boolean busy;
   private Runnable resetTask;
   
   TaskGate(MainActivity activity)
   {
      this.activity = activity;
      this.busy = false;
      this.resetTask = new FlagResetTask(this);
   }
   
   public final void startTask()
   {
      this.busy = true;
      HandlerThread taskThread = new HandlerThread("doTask");
      taskThread.start();
      // Each call starts its own HandlerThread just to run the delayed reset.
      new Handler(taskThread.getLooper()).postDelayed(this.resetTask, 1000L);
   }
   
   public final boolean isBusy()
   {
      return this.busy;
   }
}
