package app.ui;

// How app icons are drawn; IconPack is the style that takes them from an installed icon pack.
public abstract class IconStyle {
}
