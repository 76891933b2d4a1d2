package app.ui;

// One character-replacement pass of a TextNormalizer.
public interface CharTransform {
}
