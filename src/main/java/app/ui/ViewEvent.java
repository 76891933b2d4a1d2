package app.ui;

// An event sent to a bound view holder.
public interface ViewEvent {
}
