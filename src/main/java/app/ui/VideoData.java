/*
 * Two resource ids, title and message, kept as plain ints with no check that they resolve.
 */
package app.ui;

// An announcement dialog with a teaser video: its title and message.
public final class VideoData {
    public final int titleRes;
    public final int messageRes;

    public VideoData(int titleRes, int messageRes) {
        this.titleRes = titleRes;
        this.messageRes = messageRes;
    }
}
