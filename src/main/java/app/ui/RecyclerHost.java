package app.ui;

// The view host of the home list as injected.
public interface RecyclerHost {
}
