package app.ui;

/**
 * Receives a result along with the dispatcher used to deliver it.
 */
public interface ResultListener2 {
    DispatchContext getDispatcher();

    void onResult(Object result);


}
