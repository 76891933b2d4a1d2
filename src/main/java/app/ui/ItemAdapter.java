package app.ui;

import androidx.recyclerview.widget.RecyclerView;

// AndroidX RecyclerView.Adapter over plain RecyclerView.ViewHolder rows.
public abstract class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
}
