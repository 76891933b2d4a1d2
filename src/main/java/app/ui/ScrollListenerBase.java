package app.ui;

import androidx.recyclerview.widget.RecyclerView;

// RecyclerView.OnScrollListener under the name the files use.
public abstract class ScrollListenerBase extends RecyclerView.OnScrollListener {
}
