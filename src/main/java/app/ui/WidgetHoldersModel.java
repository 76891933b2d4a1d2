package app.ui;

// The widget holders part of the shared models; ModelBundle accepts it without keeping it.
public final class WidgetHoldersModel {
}
