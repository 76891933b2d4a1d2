/*
 * Lets a view read and replace the activity it belongs to.
 */
package app.ui;

import android.app.Activity;

// A view that belongs to a host activity.
public interface HostedView {
    Activity getHost();

    void setHost(Activity host);
}
