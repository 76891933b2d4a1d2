/*
 * A marker for binder interfaces that adds nothing to IInterface.
 */
package app.ui;

import android.os.IInterface;

public interface RemoteService extends IInterface {}
