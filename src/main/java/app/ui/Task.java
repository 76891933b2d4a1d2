package app.ui;

import java.util.concurrent.Executor;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Abstract task contract. Its methods attach completion, success, failure and cancellation
 * listeners or continuations, each run on a caller-given Executor, and read the outcome through
 * isSuccessful, getResult and getException. Every attach method returns a Task, so calls can be
 * chained.
 */
public abstract class Task {
    public Task() {
    }

    // Subclasses that have nothing to hand on pass null.
    protected Task(Object unused) {
    }

    /**
     * continueWith and continueWithTask take the same parameter types and differ only in name.
     */
    public abstract Task continueWith(Executor executor, Continuation callback);

    public abstract Task addOnCompleteListener(Executor executor, OnCompleteListener callback);

    public abstract Exception getException();

    public abstract Object getResult();

    public abstract boolean isSuccessful();

    public abstract Task addOnCanceledListener(Executor executor, OnCanceledListener listener);

    public abstract Task continueWithTask(Executor executor, Continuation callback);

    public abstract Task addOnFailureListener(Executor executor, OnFailureListener listener);

    public abstract Task addOnSuccessListener(Executor executor, OnSuccessListener listener);
}
