/*
 * Adapts a list of notification rows into a RecyclerView shown inside a plain Dialog. The
 * constructor wraps each NotificationItem in a ListItemNode and takes the row's collaborators from
 * the dependency root scope. show() builds the list, attaches a swipe handler and displays the
 * dialog. Swipes edit rows directly and notify the adapter, and the dialog closes itself when the
 * last row is gone. Binding wires each card's tap and long press to its row and the shared
 * TaskTarget.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import dralalio.launcher.R;

// An app's notifications as cards over home (its ListItemNode rows): a tap opens one, a swipe
// dismisses it, a long press opens its channel's settings; the chips run its actions and send its
// reply choices.
public final class NotificationPopup extends RecyclerView.Adapter<CardViewHolder> {
    public final List<ListItemNode> rows = new ArrayList<>();
    public final TaskTarget target;

    public NotificationPopup(IconItem owner, List<NotificationItem> items) {
        DependencyScope scope = LauncherFlags.koin().scopeRegistry.rootScope;
        // Resolved once per popup and handed to every row on tap and long press, so all cards act
        // on the same target.
        target = (TaskTarget) scope.get(null, ClassMapping.kotlinClass(TaskTarget.class), null);
        // One handler instance is shared by every row of this popup.
        ActionHandler handler = new ActionHandlerImpl();
        for (NotificationItem item : items) {
            // Rows keep the order of the items list passed in; the two false flags are the same
            // for every row.
            rows.add(new ListItemNode(item, owner, item.getItemData(), (ItemHolder) scope.get(null, ClassMapping.kotlinClass(ItemHolder.class), null), false, false, handler,
                    (AppCoroutineScope) scope.get(null, ClassMapping.kotlinClass(AppCoroutineScope.class), null), (CoinFlipConfig) scope.get(null, ClassMapping.kotlinClass(CoinFlipConfig.class), null),
                    (CacheInvalidator) scope.get(null, ClassMapping.kotlinClass(CacheInvalidator.class), null)));
        }
    }

    public static Dialog show(Context context, IconItem owner, List<NotificationItem> items) {
        NotificationPopup popup = new NotificationPopup(owner, items);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(popup);
        Dialog dialog = new Dialog(context);
        // Drag directions are 0, so only horizontal swipes are recognized and onMove is never
        // reached by a drag; START and END follow the layout direction.
        new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.START | ItemTouchHelper.END) {
            @Override
            public boolean onMove(RecyclerView view, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
                return false;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder holder, int direction) {
                int position = holder.getBindingAdapterPosition();
                // A row that refuses the swipe direction is rebound through notifyItemChanged,
                // which brings the swiped card back into place instead of leaving an empty slot.
                if (!popup.rows.get(position).isVisibleAt(direction)) {
                    popup.notifyItemChanged(position);
                    return;
                }
                // The row is removed from rows before notifying, so getItemCount already gives the
                // new size when RecyclerView runs the removal animation.
                popup.rows.remove(position);
                popup.notifyItemRemoved(position);
                // Swiping away the last card dismisses the dialog captured from show(), so the
                // popup never stays open empty.
                if (popup.rows.isEmpty()) {
                    dialog.dismiss();
                }
            }
        }).attachToRecyclerView(list);
        dialog.setContentView(list);
        dialog.show();
        return dialog;
    }

    @Override
    public int getItemViewType(int position) {
        return rows.get(position).getViewType();
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same preview layout; getItemViewType only keeps recycled
        // holders apart by row kind.
        return new CardViewHolder(PackageInfoHelper.inflate(parent, R.layout.popup_tile_notification_preview));
    }

    @Override
    public void onBindViewHolder(CardViewHolder holder, int position) {
        ListItemNode row = rows.get(position);
        row.bind(holder);
        // Listeners are set again on each bind because holders are recycled; the lambda captures
        // the row at this position.
        holder.root.setOnClickListener(v -> row.attachTo(target, holder, v));
        // The boolean from isVisibleTo is the long-click result, so false leaves the long press
        // unconsumed.
        holder.root.setOnLongClickListener(v -> row.isVisibleTo(target, holder, v));
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }
}
