/*
 * Declares what a host activity offers: tagged lifecycle callback registration, the Activity
 * itself, and starting activities for results.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.internal.LifecycleCallback;

public interface ActivityHost {

    void addCallback(String tag, LifecycleCallback callback);

    Activity getActivity();

    void startActivityForResult(Intent intent, int requestCode);
}
