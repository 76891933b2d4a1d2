package app.ui;

/** Marker for the data of a DRM scheme. */
public final class SchemeData {
}
