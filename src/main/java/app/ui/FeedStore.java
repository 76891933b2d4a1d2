/*
 * Random access to bytes: size gives the count, and getByte reads one byte by index.
 */
package app.ui;

/** Bytes read by index. */
public interface FeedStore {
    int size();

    byte getByte(int index);
}
