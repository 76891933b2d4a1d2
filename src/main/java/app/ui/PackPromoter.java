/*
 * Promotes a pack by renaming its files from one revision directory to another for the same
 * version and pack name. After a successful move, it runs an indexed task on the provided executor
 * and queues a revision update. It then notifies the listener and completes the session through
 * the cache-provided client. A missing source or a failed move throws PackOperationException
 * carrying the session id.
 */
package app.ui;

import java.io.File;
import java.util.concurrent.Executor;

public final class PackPromoter {
   public final Provider3 executorProvider;
   public final PackListener packListener;
   public final Provider3 cacheProvider;
   public final PackStore packStore;
   public final TaskQueue taskQueue;

   public PackPromoter(PackStore packStore, Provider3 cacheProvider, TaskQueue taskQueue, Provider3 executorProvider, PackListener packListener) {
      this.packStore = packStore;
      this.cacheProvider = cacheProvider;
      this.taskQueue = taskQueue;
      this.executorProvider = executorProvider;
      this.packListener = packListener;
   }

   public final void promote(PackTask task) {
      String packName = (String)task.packName;
      long version = task.version;
      // The source directory is keyed by revision, version and pack name. Only the revision
      // differs from the target.
      File sourceDir = this.packStore.packDirectory(task.fromRevision, version, packName);
      if (sourceDir.exists()) {
         String targetPackName = (String)task.packName;
         int targetRevision = task.toRevision;
         File targetDir = this.packStore.packDirectory(targetRevision, version, targetPackName);
         // Makes sure the target path exists before the rename.
         targetDir.mkdirs();
         // renameTo signals failure by returning false rather than throwing, so the else branch
         // turns that into an exception.
         if (sourceDir.renameTo(targetDir)) {
            ((Executor)((ExecutorHolder)this.executorProvider).get()).execute(new IndexedRunnable(this, task, 16));
            String updatedPackName = (String)task.packName;
            TaskQueue queue = this.taskQueue;
            queue.submit(new PackRevisionUpdate(queue, updatedPackName, targetRevision, version));
            String promotedPackName = (String)task.packName;
            this.packListener.onPackPromoted(promotedPackName);
            ((PackSessionClient)((ExecutorHolder)this.cacheProvider).get()).completeSession(task.sessionId, (String)task.packName);
         } else {
            String message = String.format("Cannot promote pack %s from %s to %s", (String)task.packName, sourceDir.getAbsolutePath(), targetDir.getAbsolutePath());
            throw new PackOperationException(message, task.sessionId);
         }
      } else {
         String message = String.format("Cannot find pack files to promote for pack %s at %s", (String)task.packName, sourceDir.getAbsolutePath());
         throw new PackOperationException(message, task.sessionId);
      }
   }
}
