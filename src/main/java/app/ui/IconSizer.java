package app.ui;

/** Icon size helpers. */
public class IconSizer {
}
