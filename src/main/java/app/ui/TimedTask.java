/*
 * Runnable base that stamps wall-clock and elapsed-realtime creation times and, when run, calls
 * execute unless the shared runner has been cancelled.
 */
package app.ui;

import android.os.SystemClock;

public abstract class TimedTask implements Runnable {
   public final TaskRunner2 taskRunner;
   public final long createdAtMillis;
   public final long createdAtElapsed;
   public final boolean reportErrors;

   public TimedTask(TaskRunner2 taskRunner, boolean reportErrors) {
      this.taskRunner = taskRunner;
      // Calling getClass on a null scheduler throws NullPointerException, so construction fails
      // before any timestamp is taken.
      taskRunner.scheduler.getClass();
      this.createdAtMillis = System.currentTimeMillis();
      taskRunner.scheduler.getClass();
      this.createdAtElapsed = SystemClock.elapsedRealtime();
      this.reportErrors = reportErrors;
   }

   public abstract void execute();

   public void onFinished() {
   }

   @Override
   public final void run() {
      TaskRunner2 runner = this.taskRunner;
      // Cancellation skips execute but still calls onFinished.
      if (runner.cancelled) {
         this.onFinished();
      } else {
         try {
            this.execute();
         } catch (Exception e) {
            // Failures go to the runner with this task's reportErrors flag; onFinished runs only
            // on cancellation or failure, not after a successful execute.
            runner.report(e, false, this.reportErrors);
            this.onFinished();
         }
      }

   }
}
