/*
 * Only a raw, growable list; the reference is final, but its contents change freely.
 */
package app.ui;

import java.util.ArrayList;

// Pooling-container listeners kept on a view's tag (AndroidX poolingcontainer's PoolingContainerListenerHolder).
public final class PoolingListenerHolder {
    public final ArrayList listeners = new ArrayList();
}
