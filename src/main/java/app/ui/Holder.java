package app.ui;

// Binding state handed to callbacks (InstallReferrerState implements it).
public interface Holder {
}
