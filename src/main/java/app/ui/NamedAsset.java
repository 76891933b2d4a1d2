package app.ui;

// A device a home screen section lists (an audio output the music section shows).
public interface NamedAsset {
}
