/*
 * Feeds the wallpaper grid from an AsyncListDiffer. A new list is diffed off the main thread with
 * DIFF, the differ then notifies this adapter, and every position read goes through the differ's
 * current list. The view type is the layout resource itself, so onCreateViewHolder inflates it
 * directly and picks a holder from it. onBindViewHolder hands the entry to the holder and wires a
 * click only for WallpaperItem tiles.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;

// The wallpaper collection grid: section headers and wallpaper tiles (WallpaperUpdate entries), diffed on a
// background thread when a new list is submitted. A tapped tile opens its wallpaper in the activity.
public final class WallpaperAdapter extends RecyclerView.Adapter<BaseViewHolder> implements ItemHost {
    /**
     * Every entry must be a WallpaperUpdate: both checks cast without testing, so anything else
     * throws ClassCastException during diffing.
     */
    public static final DiffUtil.ItemCallback<Object> DIFF = new DiffUtil.ItemCallback<Object>() {
        @Override
        public boolean areItemsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
            return ((WallpaperUpdate) oldItem).isSameItem((WallpaperUpdate) newItem);
        }

        @Override
        public boolean areContentsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
            return ((WallpaperUpdate) oldItem).hasSameContent((WallpaperUpdate) newItem);
        }
    };

    public final AppCompatActivity activity;
    public final AsyncListDiffer<Object> differ;

    public WallpaperAdapter(AppCompatActivity activity) {
        this.activity = activity;
        // The differ is bound to this adapter, so when a diff finishes it sends the insert, move
        // and change notifications here; lists must go in through differ, not a separate field.
        this.differ = new AsyncListDiffer<>(this, DIFF);
    }

    public WallpaperUpdate getItem(int position) {
        // Reads the list already shown, not one still being diffed; a position past its size
        // throws.
        return (WallpaperUpdate) differ.getCurrentList().get(position);
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    @Override
    public int getItemViewType(int position) {
        // The layout id doubles as the view type; for example, a SectionHeaderItem gives
        // wallpaper_section_header, which onCreateViewHolder then inflates as is.
        return getItem(position) instanceof SectionHeaderItem ? R.layout.wallpaper_section_header : R.layout.wallpaper_item;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        if (viewType == R.layout.wallpaper_section_header) {
            return new SectionHolder(view);
        }
        // Anything that is not a section header becomes a HomeItemViewHolder hosted by this
        // adapter.
        return new HomeItemViewHolder(this, view, 0);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        WallpaperUpdate item = getItem(position);
        // The holder draws the entry itself through onEvent; SectionHolder reads the section name
        // from it.
        holder.onEvent(item);
        if (item instanceof WallpaperItem) {
            // Setting the listener on every bind replaces the one left from the holder's earlier
            // entry, so a tap opens the entry bound now.
            WallpaperItemLambda open = new WallpaperItemLambda(this, 11, holder);
            holder.itemView.setOnClickListener(v -> open.invoke(v, item));
        }
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        // Passes the recycle on to the holder, whose onRecycled decides what to release before the
        // view is reused.
        holder.onRecycled();
    }

    // A section header: the section's name.
    public static final class SectionHolder extends BaseViewHolder {
        public final TextView title;

        public SectionHolder(View view) {
            super(view);
            this.title = (TextView) view.findViewById(R.id.header_text_view);
        }

        @Override
        public void onEvent(ViewEvent event) {
            // Each entry carries its WallpaperInfo, and a header's title is that info's section.
            title.setText(((WallpaperUpdate) event).info.section);
        }
    }
}
