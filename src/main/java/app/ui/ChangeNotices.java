/*
 * The latest change name is held in a MutableLiveData. postValue lets reporters send from any
 * thread, while observers receive it on the main thread, and a quick second post can replace the
 * first before it is delivered.
 */
package app.ui;

import androidx.lifecycle.MutableLiveData;

// The event service that components report named changes to (IconPackManager's "icon_pack_changed"): the
// latest change, for those who follow it on the main thread (home binds its app tiles again).
public final class ChangeNotices implements CallbackMarker {
    public final MutableLiveData<String> changes = new MutableLiveData<>();
}
