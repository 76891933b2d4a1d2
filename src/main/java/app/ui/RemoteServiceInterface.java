/*
 * Adds nothing to IInterface, so implementers only need to supply asBinder.
 */
package app.ui;

import android.os.IInterface;

public interface RemoteServiceInterface extends IInterface
{
}
