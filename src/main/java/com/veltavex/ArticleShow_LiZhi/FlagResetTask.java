/*
 * Clears its TaskGate's busy flag; TaskGate posts it 1000 ms after startTask.
 */
package com.veltavex.ArticleShow_LiZhi;

final class FlagResetTask implements Runnable
{
   private TaskGate gate;
   
   FlagResetTask(TaskGate gate)
   {
      this.gate = gate;
   }
   
   public final void run()
   {
      gate.busy = false;
   }
}
