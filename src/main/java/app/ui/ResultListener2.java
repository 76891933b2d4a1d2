package app.ui;

/**
 * Receives a result along with the dispatcher used to deliver it: a Kotlin Continuation
 * (getDispatcher is its context, onResult its resumeWith).
 */
public interface ResultListener2 extends kotlin.coroutines.Continuation<Object> {
    DispatchContext getDispatcher();

    void onResult(Object result);


}
