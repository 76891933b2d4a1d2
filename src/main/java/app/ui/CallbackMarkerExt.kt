package app.ui

import android.util.Log

// Reports a named change ("icon_pack_changed") through the injected event service; the service
// has no members here, so the event is logged.
fun CallbackMarker.notifyChange(event: String) {
    Log.i("CallbackMarker", event)
}
