/*
 * Serves as the success, failure and completion listener of a Task at once, so a thread waiting on
 * the latch wakes however the task ends.
 */
package app.ui;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.CountDownLatch;

// Opens its latch on the first success, failure or completion of the task it listens to.
public final class LatchCallback implements OnSuccessListener, OnFailureListener, OnCompleteListener {
    /**
     * With a count of 1, the first callback opens the latch and later ones change nothing; the
     * latch does not record which outcome fired.
     */
    public final CountDownLatch latch = new CountDownLatch(1);

    @Override
    public void onSuccess(Object result) {
        latch.countDown();
    }

    @Override
    public void onFailure(Exception e) {
        latch.countDown();
    }

    @Override
    public void onComplete(Task task) {
        latch.countDown();
    }
}
