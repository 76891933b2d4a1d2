/*
 * Plain holder whose public fields are read and written directly by whatever drives the binding;
 * only the context is fixed at construction.
 */
package app.ui;

import android.content.Context;
import android.content.ServiceConnection;

// The Play install referrer client's binding: its state (3 = closed), service connection and bound service.
public class InstallReferrerState implements Holder {
    public final Context context;
    public int clientState;
    public ServiceConnection serviceConnection;
    public Object service;

    public InstallReferrerState(Context context) {
        this.context = context;
    }
}
