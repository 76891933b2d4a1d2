package app.ui;

// Kotlin's read-only collection marker (KMappedMarker) on a Java-visible collection.
public interface FeedCollection extends kotlin.jvm.internal.markers.KMappedMarker {
}
