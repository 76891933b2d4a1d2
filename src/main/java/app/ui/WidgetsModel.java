package app.ui;

// The widgets part of the shared models; ModelBundle accepts it without keeping it.
public final class WidgetsModel {
}
