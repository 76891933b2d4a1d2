package app.ui;

// The owner a list row's holder was made for (its adapter or screen).
public interface ItemHost {
}
