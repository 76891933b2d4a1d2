/*
 * An immutable value holding, in the same order, every argument ArcadeDialog's constructor takes
 * besides the context. Each field is set once in the constructor.
 */
package app.ui;

// What the arcade dialog shows: texts, an image, the game's link, an accent color, the image size
// in dp and an extra line.
public final class ArcadeConfig {
    public final String title;
    public final String subtitle;
    public final String message;
    public final String imageUrl;
    public final String link;
    public final int color;
    public final int size;
    public final String extra;

    public ArcadeConfig(String title, String subtitle, String message, String imageUrl, String link, int color, int size, String extra) {
        this.title = title;
        this.subtitle = subtitle;
        this.message = message;
        this.imageUrl = imageUrl;
        this.link = link;
        this.color = color;
        this.size = size;
        this.extra = extra;
    }
}
