/*
 * A receiver with one method, so a lambda can take each FeedUpdate.
 */
package app.ui;

// Receives the feed updates of a ListHolder.
public interface FeedSink {
    void onResult(FeedUpdate update);
}
