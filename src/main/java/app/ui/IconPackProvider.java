package app.ui;

// The icon source for the current maximum icon size, as IconSizeManager hands it out (IconPack2 is one).
public interface IconPackProvider {
}
