package app.ui;

// A RecyclerView adapter of list items, as the horizontal list binder takes it.
public abstract class ItemListAdapter extends ItemAdapter {
    // The adapter its rows are bound for (ActionDispatcher kind 0); itself unless replaced.
    public Object adapter = this;
}
