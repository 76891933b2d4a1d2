package app.ui

// Reports a named change ("icon_pack_changed") to the injected event service, which hands it to its
// followers on the main thread.
fun CallbackMarker.notifyChange(event: String) {
    (this as ChangeNotices).changes.postValue(event)
}
