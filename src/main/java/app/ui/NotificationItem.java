/*
 * Wraps one posted status-bar notification. The constructor derives its fixed traits: key-based
 * hash, group-summary and clearable bits, whether it is messaging or a conversation, and a
 * priority tier from 0 to 3. getData lazily builds the short NotificationText. getItemData builds
 * a richer MenuItemData (actions, reply action, message lines, icon, picture) once and caches it
 * atomically. bindCard, bindItem and bindSubtitle copy these values into a CardViewHolder's views.
 * open and dismissWithReason send the content intent or cancel through the registered
 * NotificationListener, recording the first dismiss reason. compareRank and compareForSort give
 * the sort order.
 */
package app.ui;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.RemoteInput;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.os.Bundle;
import android.os.Parcelable;
import android.service.notification.StatusBarNotification;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.drawable.IconCompat;

import dralalio.launcher.R;
import dralalio.launcher.notification.NotificationListener;
import dralalio.launcher.shortcut.NougatShortcutOpException;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

/**
 * equals and hashCode use only the notification key, so items built from different snapshots of
 * the same notification are equal; isSameAs is the stricter check that also compares post time and
 * params.
 */
public final class NotificationItem implements NotificationInfo, Comparable {

    public static final NotificationItemCompanion Companion = new NotificationItemCompanion();
    /**
     * These are matched against the notification category, not a channel: a clearable,
     * non-messaging item whose category is in this set stays at priority 1 instead of 2.
     */
    public static final Set SYSTEM_CHANNEL_IDS = kotlin.collections.SetsKt.setOf(new String[]{"promo", "sys", "progress", "err", "service"});
    /**
     * A non-null template outside this set makes the constructor assign priority 0 (silent); a
     * null template counts as known.
     */
    public static final Set KNOWN_STYLES = kotlin.collections.SetsKt.setOf(new String[]{"android.app.Notification$Style", "android.app.Notification$MessagingStyle", "android.app.Notification$BigTextStyle", "android.app.Notification$InboxStyle", "android.app.Notification$BigPictureStyle", "android.app.Notification$DecoratedCustomViewStyle"});
    public final StatusBarNotification statusBarNotification;
    public final NotificationParams params;
    /**
     * Extra ActionItems appended after all of the notification's own actions in getItemData, with
     * no cap on their count.
     */
    public final Collection extraActions;
    /**
     * Chooses the dismiss route (dismissHandler instead of cancelNotification) and which pair of
     * reason codes open and dismiss record.
     */
    public final boolean fromPeek;
    public final ComponentKey componentKey;
    public final Notification notification;
    public final Bundle extras;
    public final String template;
    public final String category;
    /**
     * Cached hash of the key; equals and isSameAs compare it before the key strings as a cheap
     * early exit.
     */
    public final int hashCodeValue;
    public final boolean groupSummary;
    public final boolean clearable;
    /**
     * Tier 0 to 3 computed once in the constructor; compareRank puts higher values first, and
     * isSilent means exactly 0.
     */
    public final int priority;
    public final Context context;
    /**
     * Written only by the first dismissWithReason call, together with dismissReason.
     */
    public Long dismissTime;
    /**
     * When non-null, getItemData uses it as the item's timestamp instead of the current time.
     */
    public Long fixedTime;
    /**
     * Holds the first MenuItemData stored by getItemData; empty until then, and never replaced
     * afterwards.
     */
    public final AtomicReference itemDataCache = new AtomicReference();
    /**
     * Lazily builds the NotificationText read by getData, through ItemSupplier with selector 0.
     */
    public final LockedLazy lazyData = new LockedLazy(new ItemSupplier(this, 0));
    public final boolean messaging;
    public final boolean isConversation;
    public final LazyValue replyLazy = ContextUtils.lazy(new ItemSupplier(this, 1));
    public boolean dismissed;
    /**
     * Null until the first dismissWithReason call; that call sets it, and later calls leave it and
     * dismissTime unchanged.
     */
    public Integer dismissReason;

    /**
     * Bit 8 of i picks an empty extraActions collection (otherwise null is passed), and bit 16
     * forces fromPeek to false. For example, i = 24 gives empty actions and fromPeek false, and i
     * = 0 passes null and the given fromPeek.
     */
    public NotificationItem(Context context, StatusBarNotification sbn, NotificationParams params, boolean fromPeek, int i) {
        this(context, sbn, params, (i & 8) != 0 ? EmptyItems.INSTANCE : null, (i & 16) != 0 ? false : fromPeek);
    }

    /**
     * Copies context and the notification from item. Bit 2 of i keeps item's params instead of the
     * argument, and bit 4 keeps item's extraActions instead of collection. The copy always has
     * fromPeek false.
     */
    public NotificationItem(NotificationItem item, NotificationParams params, Collection collection, int i) {
        this(item.context, item.statusBarNotification, (i & 2) != 0 ? item.params : params, (i & 4) != 0 ? item.extraActions : collection, false);
    }

    /**
     * z is stored as fromPeek; everything else is read from the StatusBarNotification once, so the
     * item reflects that single snapshot.
     */
    public NotificationItem(Context context, StatusBarNotification statusBarNotification, NotificationParams params, Collection collection, boolean z) {
        this.context = context;
        this.statusBarNotification = statusBarNotification;
        this.params = params;
        this.extraActions = collection;
        this.fromPeek = z;
        this.componentKey = new ComponentKey(statusBarNotification.getPackageName(), statusBarNotification.getUser());
        Notification notification = statusBarNotification.getNotification();
        this.notification = notification;
        Bundle extras = notification.extras;
        this.extras = extras;
        this.template = extras.getString("android.template");
        this.category = notification.category;
        // Hashing the key means items with equal keys always have equal hashCodeValue, which keeps
        // equals and hashCode consistent.
        this.hashCodeValue = getKey().hashCode();
        // Both conditions are needed: a notification with bit 512 set but no group is not treated
        // as a summary.
        this.groupSummary = notification.getGroup() != null && (notification.flags & 512) == 512;
        // Any notification with bit 2 of flags set is not clearable, which makes dismiss refuse it
        // and keeps its priority at most 1.
        this.clearable = (notification.flags & 2) != 2;
        boolean z2 = false;
        // Any one of three signals is enough: a subText param, category "msg", or the
        // MessagingStyle template.
        this.messaging = params.subText != null || CoroutineLauncher2.areEqual(this.category, "msg") || CoroutineLauncher2.areEqual(this.template, "android.app.Notification$MessagingStyle");
        boolean z3 = this.messaging;
        // Only messaging items can be conversations. Where groupConversationSupported is set, the
        // explicit isGroupConversation extra decides. Otherwise, where conversationTitleSupported
        // is set, the mere presence of a conversation title decides. Without either flag the
        // result is false.
        this.isConversation = z3 ? FeatureFlags.groupConversationSupported ? this.extras.getBoolean("android.isGroupConversation") : FeatureFlags.conversationTitleSupported ? this.extras.containsKey("android.conversationTitle") : false : z2;
        String template = this.template;
        boolean z4 = true;
        if (template != null && !KNOWN_STYLES.contains(template)) {
            z4 = false;
        }
        // 0 = silent, 1 = default, 2 = regular alert, 3 = messaging alert
        int priorityTmp = 1;
        // An unknown template, a silent item or ignoreStyle gives 0. Otherwise the default is 1,
        // raised only with allowPriority on a clearable item whose uid is not 1: messaging gives
        // 3, other categories give 2, and SYSTEM_CHANNEL_IDS categories stay at 1. Example: a
        // clearable "email" item with uid 5 gives 2, and the same item with category "err" gives
        // 1.
        if (z4 && !params.silent && !params.ignoreStyle) {
            if (params.allowPriority) {
                boolean z5 = params.uid == 1;
                if (this.clearable && !z5) {
                    if (z3) {
                        priorityTmp = 3;
                    } else if (!CollectionUtils.contains(SYSTEM_CHANNEL_IDS, this.category)) {
                        priorityTmp = 2;
                    }
                }
            }
        } else {
            priorityTmp = 0;
        }
        this.priority = priorityTmp;
    }

    /**
     * Works only for items of the current user (profileContext must be a UserProfileManager) and
     * with a non-null params.tag. The tag is passed both as a direct extra and inside the
     * show-fragment-args bundle, next to the package name, for the app notification settings
     * screen. Returns false without starting anything otherwise.
     */
    public static boolean openChannelSettings(NotificationItem item, AppCoroutineScope profileContext, View view) {
        ComponentKey componentKey = item.componentKey;
        if (CoroutineLauncher2.areEqual(componentKey.user, ((UserProfileManager) profileContext).myUserHandle)) {
            String channelId = item.params.tag;
            if (channelId != null) {
                Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
                Bundle bundle = new Bundle();
                intent.putExtra(":settings:fragment_args_key", channelId);
                bundle.putString(":settings:fragment_args_key", channelId);
                intent.putExtra(":settings:show_fragment_args", bundle);
                intent.putExtra("android.provider.extra.APP_PACKAGE", componentKey.packageName);
                ActivityStarter.startActivity(item.context, intent, view);
                return true;
            }
        }
        return false;
    }

    /**
     * z2 switches between compact data (getData) and the expanded MenuItemData, z3 enables the
     * chip row, and z drops the reply action's own chip. menuItemData.icon is always bound, even
     * when z2 is false.
     */
    public final void bindCard(CacheInvalidator cacheInvalidator, CoinFlipConfig config, ActionHandler actionHandler, MenuItemData menuItemData, CardViewHolder cardViewHolder, boolean z, boolean z2, boolean z3) {
        CharSequence text;
        if (z2) {
            text = menuItemData.title;
        } else {
            text = getData().text;
        }
        String title = getData().title;
        // The title view prefers the body text and falls back to the title; it is hidden only when
        // both are empty. Example: empty text and title "Ann" shows "Ann".
        boolean hasText = !TextUtils.isEmpty(text);
        boolean showTitle = hasText || !TextUtils.isEmpty(title);
        TextView titleView = cardViewHolder.titleView;
        titleView.setVisibility(showTitle ? 0 : 8);
        if (showTitle) {
            titleView.setText(hasText ? text : title);
        }
        bindSubtitle(cardViewHolder);
        Drawable banner;
        // The banner (the big picture) is shown only in expanded mode; in compact mode iconView is
        // always hidden.
        if (z2) {
            banner = menuItemData.banner;
        } else {
            banner = null;
        }
        CharSequence bigText;
        if (z2) {
            bigText = menuItemData.subtitle;
        } else {
            bigText = getData().bigText;
        }
        boolean hasBanner = banner != null;
        ImageView imageView = cardViewHolder.imageView;
        // View visibility here uses 0 for VISIBLE and 8 for GONE.
        imageView.setVisibility(0);
        imageView.setImageDrawable(menuItemData.icon);
        TextView bigTextView = cardViewHolder.bigTextView;
        TextView contentView = cardViewHolder.contentView;
        // Expanded mode puts the text in bigTextView and hides contentView; compact mode does the
        // reverse. Expanded mode calls length() directly, so menuItemData.subtitle must be
        // non-null there.
        if (z2) {
            contentView.setVisibility(8);
            boolean hasBigText = bigText.length() > 0;
            bigTextView.setVisibility(hasBigText ? 0 : 8);
            if (hasBigText) {
                bigTextView.setText(bigText);
            }
        } else {
            boolean hasBigText = !TextUtils.isEmpty(bigText);
            contentView.setVisibility(hasBigText ? 0 : 8);
            if (hasBigText) {
                contentView.setText(bigText);
            }
            bigTextView.setVisibility(8);
        }
        ImageView iconView = cardViewHolder.iconView;
        iconView.setVisibility(hasBanner ? 0 : 8);
        if (hasBanner) {
            iconView.setImageDrawable(banner);
            iconView.setContentDescription(menuItemData.contentDescription);
        }
        List messages = menuItemData.messages;
        int size = messages.size();
        ViewGroup viewGroup = cardViewHolder.messages;
        // Each message child is cast through its tag to PopupViewHolder, so the views created by
        // the LauncherLambda must carry that tag. Outside expanded mode, or with no messages,
        // every row is removed.
        if (z2 && size != 0) {
            CreditsListReader.ensureChildCount(viewGroup, size, new LauncherLambda(viewGroup, 6, cacheInvalidator));
            for (int i4 = 0; i4 < size; i4++) {
                MessageLine messageLine = (MessageLine) messages.get(i4);
                PopupViewHolder viewHolder = (PopupViewHolder) ViewUtils.getChildAt(viewGroup, i4).getTag();
                viewHolder.iconImageView.setImageDrawable(messageLine.icon);
                CharSequence header = messageLine.header;
                boolean hasHeader = !TextUtils.isEmpty(header);
                TextView headerTextView = viewHolder.headerTextView;
                headerTextView.setVisibility(hasHeader ? 0 : 8);
                if (hasHeader) {
                    headerTextView.setText(header);
                }
                CharSequence content = messageLine.content;
                boolean hasContent = !TextUtils.isEmpty(content);
                TextView contentTextView = viewHolder.contentTextView;
                contentTextView.setVisibility(hasContent ? 0 : 8);
                if (hasContent) {
                    contentTextView.setText(content);
                }
            }
        } else if (viewGroup.getChildCount() > 0) {
            viewGroup.removeAllViews();
        }
        ViewGroup viewGroup3 = cardViewHolder.chips;
        // Chip count is the action items, minus the skipped reply item, plus the reply choices.
        // Example: 3 action items, a reply action, z true and 3 choices gives i2 = 1, actionCount
        // = 2 and 5 chips: two actions, then three choices.
        if (z2 && z3) {
            ItemClickListener replyAction = menuItemData.replyAction;
            // the reply action is shown separately, so its chip is skipped
            int i2 = (replyAction != null && z) ? 1 : 0;
            Context context = cardViewHolder.root.getContext();
            List actionItems = menuItemData.actionItems;
            int actionCount = actionItems.size() - i2;
            List list;
            if (replyAction != null) {
                list = replyAction.choices;
            } else {
                list = null;
            }
            CreditsListReader.ensureChildCount(viewGroup3, (list != null ? list.size() : 0) + actionCount, new LauncherLambda(context, 5, config));
            int childCount = viewGroup3.getChildCount();
            for (int i5 = 0; i5 < childCount; i5++) {
                if (i5 < actionCount) {
                    // The i2 offset skips index 0, which getItemData fills with the reply action's
                    // item, so that action appears only as reply choices.
                    ActionItem actionItem = (ActionItem) actionItems.get(i5 + i2);
                    Chip chip = (Chip) ViewUtils.getChildAt(viewGroup3, i5);
                    chip.setText(actionItem.title);
                    chip.setTag(actionItem);
                    chip.setChipIcon(actionItem.icon);
                    chip.setChipStrokeWidth(0.0f);
                    chip.setOnClickListener(new ChipClickListener(this, actionHandler, menuItemData, actionItem, 0));
                } else {
                    // Choice chips get an outlined stroke and no icon, unlike the action chips set
                    // to stroke 0, and they are indexed from actionCount into the reply choices.
                    float strokeWidth = ContextUtils.getFloatDimen(context, R.dimen.notification_reply_chip_stroke_width);
                    CharSequence choice = (CharSequence) list.get(i5 - actionCount);
                    Chip chip = (Chip) ViewUtils.getChildAt(viewGroup3, i5);
                    chip.setText(choice);
                    chip.setTag(choice);
                    chip.setChipIcon(null);
                    chip.setChipStrokeWidth(strokeWidth);
                    chip.setOnClickListener(new CustomChipClickListener(actionHandler, replyAction, chip, 2));
                }
            }
        } else if (viewGroup3.getChildCount() > 0) {
            viewGroup3.removeAllViews();
        }
    }

    /**
     * Compact row: the title comes from iconItem.name, and both body text and big text appear only
     * when z is true. data.bigText must be non-null, since its length is read directly.
     */
    public final void bindItem(IconItem iconItem, CardViewHolder itemViewHolder, boolean z) {
        NotificationText data = getData();
        CharSequence charSequence2 = data.text;
        bindSubtitle(itemViewHolder);
        itemViewHolder.titleView.setText(iconItem.name);
        boolean showText = !TextUtils.isEmpty(charSequence2) && z;
        CharSequence charSequence = data.bigText;
        boolean showBigText = charSequence.length() > 0 && z;
        TextView textView = itemViewHolder.contentView;
        textView.setVisibility(showText ? 0 : 8);
        if (showText) {
            textView.setText(charSequence2);
        }
        textView = itemViewHolder.bigTextView;
        textView.setVisibility(showBigText ? 0 : 8);
        if (showBigText) {
            int i;
            // Messaging items allow 3 lines of big text, others 1; setMaxLines is skipped when
            // unchanged to avoid a redundant layout request on each bind.
            if (this.messaging) {
                i = 3;
            } else {
                i = 1;
            }
            if (textView.getMaxLines() != i) {
                textView.setMaxLines(i);
            }
            textView.setText(charSequence);
        }
    }

    /**
     * Natural ordering is compareRank alone, so it ignores group summaries and sort keys;
     * compareForSort adds those checks.
     */
    @Override
    public final int compareTo(Object o) {
        return compareRank((NotificationItem) o);
    }

    /**
     * Group summaries come first. Then items with a sort key precede those without, and sort keys
     * order ascending. compareRank breaks the remaining ties. Example: summary versus non-summary
     * gives Boolean.compare(true, false) = 1, negated to -1, so the summary sorts first.
     */
    public final int compareForSort(NotificationItem notificationItem) {
        String sortKey = this.notification.getSortKey();
        String sortKey2 = notificationItem.notification.getSortKey();
        int comparison = -Boolean.compare(this.groupSummary, notificationItem.groupSummary);
        if (comparison != 0) {
            return comparison;
        }
        if (sortKey != null) {
            if (sortKey2 == null) {
                return -1;
            }
            comparison = sortKey.compareTo(sortKey2);
            if (comparison != 0) {
                return comparison;
            }
        } else if (sortKey2 != null) {
            return 1;
        }
        return compareRank(notificationItem);
    }

    /**
     * Descending priority, then descending userId, then descending uid. Then items with a category
     * precede those without: a null category gives compare(true, false) = 1 and sorts later. Then
     * newer when first, and finally ascending key, so distinct keys never compare equal.
     */
    public final int compareRank(NotificationItem notificationItem) {
        int priority = -CoroutineLauncher2.compareInts(this.priority, notificationItem.priority);
        if (priority != 0) {
            return priority;
        }
        priority = -CoroutineLauncher2.compareInts(this.params.userId, notificationItem.params.userId);
        if (priority != 0) {
            return priority;
        }
        priority = -CoroutineLauncher2.compareInts(this.params.uid, notificationItem.params.uid);
        if (priority != 0) {
            return priority;
        }
        priority = Boolean.compare(this.category == null, notificationItem.category == null);
        if (priority != 0) {
            return priority;
        }
        priority = -CoroutineLauncher2.compareLongs(this.notification.when, notificationItem.notification.when);
        if (priority != 0) {
            return priority;
        }
        return getKey().compareTo(notificationItem.getKey());
    }

    /**
     * contentIntent is preferred and fullScreenIntent is the fallback. When neither exists, or
     * sending throws CanceledException, an error toast is shown and false is returned.
     */
    public final boolean open(ActionHandler actionHandler, View view) {
        Notification notification = this.notification;
        PendingIntent contentIntent = notification.contentIntent;
        if (contentIntent == null) {
            contentIntent = notification.fullScreenIntent;
        }
        Context context = this.context;
        if (contentIntent != null) {
            boolean sent = false;
            try {
                // With largeIconEnabled the intent is sent through PendingIntentSender with launch
                // options built from view; otherwise a plain send is used.
                if (FeatureFlags.largeIconEnabled) {
                    PendingIntentSender.send(contentIntent, context, null, LaunchOptions.fromView(context, view));
                } else {
                    contentIntent.send();
                }
                sent = true;
            } catch (PendingIntent.CanceledException e) {
                // a cancelled intent falls through to the error toast
            }
            if (sent) {
                // Bit 0x10 is the platform auto-cancel flag; such notifications are dismissed
                // after a successful launch, with reason -3 from peek and -6 otherwise.
                if ((notification.flags & 0x10) != 0) {
                    dismissWithReason(actionHandler, this.fromPeek ? -3 : -6);
                }
                return true;
            }
        }
        ToastUtils.show(context, R.string.error_app_not_available, context, 0);
        return false;
    }

    /**
     * Non-clearable items return false without recording any reason; others are dismissed with
     * reason -2 from peek and -5 otherwise.
     */
    public final boolean dismiss(ActionHandler actionHandler) {
        if (!this.clearable) {
            return false;
        }
        return dismissWithReason(actionHandler, this.fromPeek ? -2 : -5);
    }

    /**
     * The reason and time are recorded before the listener check, so they stay set even when no
     * listener exists and false is returned. Once a listener exists the result is always true,
     * even if cancelling threw; that failure goes to notifyError and ErrorReporter instead.
     */
    public final boolean dismissWithReason(ActionHandler actionHandler, int i) {
        if (this.dismissReason == null) {
            this.dismissReason = i;
            this.dismissTime = System.currentTimeMillis();
        }
        ((ActionHandlerImpl) actionHandler).getClass();
        NotificationListener instance = NotificationListenerRegistry.getInstance();
        boolean z = false;
        if (instance == null) {
            ErrorReporter.report(new IllegalStateException("Listener is null"));
        } else {
            // Peek items are handed to the dismissHandler with false and are not cancelled through
            // the listener; if there is no handler nothing happens, yet true is still returned.
            if (this.fromPeek) {
                DismissHandler dismissHandler = instance.dismissHandler;
                if (dismissHandler != null) {
                    dismissHandler.onDismiss(this, false);
                }
            } else {
                try {
                    // For a grouped item that is not itself a summary, the item findItem returns
                    // for it is cancelled first, then this item's own key.
                    if (!this.groupSummary && getGroup() != null) {
                        NotificationItem notificationItemDismissItem = instance.findItem(this);
                        if (notificationItemDismissItem != null) {
                            instance.cancelNotification(notificationItemDismissItem.getKey());
                        }
                    }
                    instance.cancelNotification(getKey());
                } catch (Exception e) {
                    instance.notifyError(this, null);
                    ErrorReporter.report(e);
                }
            }
            z = true;
        }
        return z;
    }

    /**
     * Matches only on hash and key; post time and params are ignored.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationItem)) {
            return false;
        }
        NotificationItem other = (NotificationItem) obj;
        String key = other.getKey();
        return this.hashCodeValue == other.hashCodeValue && CoroutineLauncher2.areEqual(getKey(), key);
    }

    @Override
    public final String getCategory() {
        return this.category;
    }

    public final String getGroup() {
        return this.notification.getGroup();
    }

    @Override
    public final int getUid() {
        return this.params.uid;
    }

    @Override
    public final Integer getUserId() {
        return this.params.userId;
    }

    @Override
    public final int hashCode() {
        return this.hashCodeValue;
    }

    @Override
    public final boolean hasSubText() {
        return this.params.subText != null;
    }

    /**
     * Same object is always true; otherwise key, hash, post time and params must all match, so a
     * re-posted update with a new post time is not the same.
     */
    public final boolean isSameAs(NotificationItem notificationItem) {
        if (this != notificationItem) {
            String key = notificationItem.getKey();
            if (this.hashCodeValue != notificationItem.hashCodeValue || !CoroutineLauncher2.areEqual(getKey(), key)
                    || this.statusBarNotification.getPostTime() != notificationItem.statusBarNotification.getPostTime()
                    || !CoroutineLauncher2.areEqual(this.params, notificationItem.params)) {
                return false;
            }
        }
        return true;
    }

    public final String getKey() {
        return this.statusBarNotification.getKey();
    }

    @Override
    public final String getPackageName() {
        return this.componentKey.packageName;
    }

    /**
     * profileContext is ignored; the key fixed in the constructor is returned.
     */
    @Override
    public final ComponentKey getPackageUser(AppCoroutineScope profileContext) {
        return this.componentKey;
    }

    @Override
    public final String getTag() {
        return this.params.tag;
    }

    @Override
    public final CharSequence getTitle() {
        return this.params.title;
    }

    /**
     * First access triggers the lazy computation, which is shared by bindCard, bindItem,
     * bindSubtitle, getItemData and toString.
     */
    public final NotificationText getData() {
        return (NotificationText) this.lazyData.getValue();
    }

    @Override
    public final boolean isClearable() {
        return this.clearable;
    }

    @Override
    public final boolean isGroupSummary() {
        return this.groupSummary;
    }

    @Override
    public final boolean isMessaging() {
        return this.messaging;
    }

    /**
     * True exactly when the constructor chose tier 0: unknown template, silent params or
     * ignoreStyle.
     */
    @Override
    public final boolean isSilent() {
        return this.priority == 0;
    }

    @Override
    public final String toString() {
        // Calls getData, so printing an item forces its lazy text to be computed.
        return "Ln(cc=" + getData() + ")";
    }

    /**
     * Returns the cached value when present. Otherwise it builds actions, the reply action,
     * message lines, subtitle, big text, icon and picture from the extras and params, then tries
     * to store the result.
     */
    public final MenuItemData getItemData() {
        AtomicReference atomicReference2 = this.itemDataCache;
        MenuItemData menuItemData = (MenuItemData) atomicReference2.get();
        if (menuItemData != null) {
            return menuItemData;
        }
        NotificationTextHelper bubbleItemHelper = new NotificationTextHelper();
        Long l = this.fixedTime;
        long longValue = l != null ? l.longValue() : TimeProvider.currentTimeMillis();
        NotificationText data = getData();
        getAccentColor();
        Bundle bundle = this.extras;
        // The big title is a candidate for the subtitle line that is chosen further below.
        CharSequence charSequence = bundle.getCharSequence("android.title.big");
        ArrayList arrayList2 = new ArrayList();
        Notification notification = this.notification;
        // Wearable actions are read only when conversationTitleSupported is off. The cap of 3
        // applies before untitled actions are skipped: 4 actions with the second untitled yield
        // actions 0 and 2.
        if (!FeatureFlags.conversationTitleSupported && notification.extras.containsKey("android.wearable.EXTENSIONS")) {
            List<Notification.Action> actions = new Notification.WearableExtender(notification).getActions();
            if (actions != null && !actions.isEmpty()) {
                int length = Math.min(actions.size(), 3);
                for (int i = 0; i < length; i++) {
                    Notification.Action action = actions.get(i);
                    CharSequence actionTitle = action.title;
                    if (actionTitle != null) {
                        arrayList2.add(new ActionItem(action, actionTitle, null, action.actionIntent));
                    }
                }
            }
        }
        // The notification's own actions are used only when no wearable action was taken, again
        // from the first 3 with untitled ones skipped.
        if (arrayList2.isEmpty()) {
            Notification.Action[] actions = notification.actions;
            if (actions != null && actions.length != 0) {
                int length = Math.min(actions.length, 3);
                for (int i = 0; i < length; i++) {
                    Notification.Action action = actions[i];
                    CharSequence actionTitle = action.title;
                    if (actionTitle != null) {
                        arrayList2.add(new ActionItem(action, actionTitle, null, action.actionIntent));
                    }
                }
            }
        }
        // params actions fill at most 2 slots and never push the total above 4. Example: 3
        // notification actions leave min(1, 2) = 1 slot; none leaves 2.
        int length = Math.min(4 - arrayList2.size(), 2);
        Context context = this.context;
        NotificationParams params = this.params;
        if (length > 0) {
            List list = params.actions;
            // Needs actionsEnabled; unlike the notification actions above, these keep null titles
            // and load their icons as drawables.
            if (!list.isEmpty() && FeatureFlags.actionsEnabled) {
                int count = Math.min(list.size(), length);
                for (int i = 0; i < count; i++) {
                    Notification.Action action = (Notification.Action) list.get(i);
                    Icon icon = action.getIcon();
                    Drawable drawable;
                    if (icon != null) {
                        drawable = icon.loadDrawable(context);
                    } else {
                        drawable = null;
                    }
                    arrayList2.add(new ActionItem(action, action.title, drawable, action.actionIntent));
                }
            }
        }
        if (!this.extraActions.isEmpty()) {
            arrayList2.addAll(this.extraActions);
        }
        // the first action that accepts free-form input becomes the reply action
        ItemClickListener replyAction = null;
        // An action qualifies as the reply action only if it has a remote input that allows
        // free-form text and a non-null actionIntent. Its choices come from params.replyChoices,
        // else from the input's own choices, else none, and are capped at 3. Example: 5 input
        // choices show the first 3.
        if (!arrayList2.isEmpty()) {
            search:
            for (Object item : arrayList2) {
                ActionItem actionItem = (ActionItem) item;
                Notification.Action action = actionItem.action;
                if (action == null) {
                    continue;
                }
                RemoteInput[] remoteInputs = action.getRemoteInputs();
                if (remoteInputs == null) {
                    continue;
                }
                RemoteInput input = null;
                for (RemoteInput remoteInput : remoteInputs) {
                    if (remoteInput.getAllowFreeFormInput()) {
                        input = remoteInput;
                        break;
                    }
                }
                if (input == null) {
                    continue;
                }
                PendingIntent actionIntent = action.actionIntent;
                if (actionIntent == null) {
                    continue;
                }
                Collection choices = (Collection) params.replyChoices;
                if (choices.isEmpty()) {
                    CharSequence[] inputChoices = input.getChoices();
                    if (inputChoices != null) {
                        choices = ArrayUtils.asList(inputChoices);
                    } else {
                        choices = null;
                    }
                    if (choices == null) {
                        choices = EmptyItems.INSTANCE;
                    }
                }
                List choiceList = (List) choices;
                List shownChoices = choiceList.size() > 3 ? choiceList.subList(0, 3) : choiceList;
                replyAction = new ItemClickListener(this, actionItem, action, actionIntent, input, shownChoices);
                break search;
            }
        }
        // The reply item is moved to index 0, which bindCard relies on when it skips the first
        // action chip.
        if (replyAction != null && !arrayList2.isEmpty()) {
            Object first = CollectionUtils.first(arrayList2);
            ActionItem replyItem = replyAction.item;
            if (first != replyItem) {
                arrayList2.remove(replyItem);
                arrayList2.add(0, replyItem);
            }
        }
        String template = this.template;
        boolean z = CoroutineLauncher2.areEqual(template, "android.app.Notification$MessagingStyle");
        MessagingInfo messagingInfo;
        // Message parsing runs only with conversationTitleSupported, the MessagingStyle template
        // and a messages array; otherwise messagingInfo is null and the text path further below
        // builds the big text.
        if (FeatureFlags.conversationTitleSupported && z) {
            int color = getAccentColor();
            Parcelable[] parcelableArray = bundle.getParcelableArray("android.messages");
            if (parcelableArray != null) {
                CharSequence charSequence2 = bundle.getCharSequence("android.conversationTitle");
                // The fallback sender is computed only if a group without a sender needs it.
                LazyValue fallbackSender = ContextUtils.lazy(new ProviderTask(17, bundle));
                ArrayList messages = MessageParser.parseMessages(parcelableArray);
                List groups;
                // Zero messages give no groups, and one message gives a single group without
                // running the grouping loop.
                if (messages.size() < 2) {
                    if (!messages.isEmpty()) {
                        MessageItem messageItem = (MessageItem) CollectionUtils.first(messages);
                        groups = Collections.singletonList(new MessageGroup(messageItem));
                    } else {
                        groups = EmptyItems.INSTANCE;
                    }
                } else {
                    // consecutive messages from the same sender share one group
                    ArrayList grouped = new ArrayList(6);
                    MessageGroup group = null;
                    CharSequence lastSender = null;
                    for (Object item : messages) {
                        MessageItem messageItem = (MessageItem) item;
                        androidx.core.app.Person sender = messageItem.sender;
                        CharSequence senderKey;
                        if (sender == null) {
                            senderKey = null;
                        } else {
                            senderKey = sender.getKey();
                            if (senderKey == null) {
                                senderKey = sender.getName();
                            }
                        }
                        // The sender key is the person's key, else their name, else null. Messages
                        // with no sender also merge with each other, since TextUtils.equals(null,
                        // null) is true. Example: senders A, A, B, A give three groups: [A, A],
                        // [B], [A].
                        if (group == null || !TextUtils.equals(senderKey, lastSender)) {
                            group = new MessageGroup(messageItem);
                            grouped.add(group);
                            lastSender = senderKey;
                        } else {
                            group.messages.add(messageItem);
                        }
                    }
                    groups = grouped;
                }
                int size = groups.size();
                boolean isConversation = this.isConversation;
                // A single sender outside a conversation gets one text block instead of per-group
                // lines. Its icon appears only with groupConversationSupported and a sender, and
                // is loaded from the person or generated with the accent color.
                if (size == 1 && !isConversation) {
                    StringBuilder builder = new StringBuilder();
                    MessageGroup group = (MessageGroup) CollectionUtils.last(groups);
                    androidx.core.app.Person sender;
                    Drawable drawable;
                    if (FeatureFlags.groupConversationSupported && (sender = group.sender) != null) {
                        IconCompat icon = sender.getIcon();
                        if (icon == null || (drawable = icon.loadDrawable(context)) == null) {
                            drawable = NotificationTextHelperCompanion.loadPersonIcon(context, sender, color, false);
                        }
                    } else {
                        drawable = null;
                    }
                    // When the conversation title is empty, the sender's name, or the fallback
                    // sender's name, takes its place; with neither, the title stays null.
                    if (TextUtils.isEmpty(charSequence2)) {
                        androidx.core.app.Person person = group.sender;
                        if (person == null) {
                            person = (androidx.core.app.Person) fallbackSender.getValue();
                        }
                        if (person != null) {
                            charSequence2 = person.getName();
                        } else {
                            charSequence2 = null;
                        }
                    }
                    // Messages are joined with newlines but none after the last. Example: "hi" and
                    // "ok" give "hi\nok".
                    int lastIndex = ListUtils.lastIndex(group.messages);
                    int index = 0;
                    for (Object item : group.messages) {
                        builder.append(((MessageItem) item).text);
                        if (index != lastIndex) {
                            builder.append('\n');
                        }
                        index++;
                    }
                    messagingInfo = new MessagingInfo(drawable, charSequence2, builder, EmptyItems.INSTANCE);
                } else {
                    ArrayList lines = new ArrayList();
                    // only the last six groups are shown
                    int start = groups.size() - 6;
                    // Example: 8 groups give start 2, so groups 2 to 7 become lines; 4 groups give
                    // start 0 and all are kept.
                    if (start < 0) {
                        start = 0;
                    }
                    int groupCount = groups.size();
                    for (int i = start; i < groupCount; i++) {
                        MessageGroup group = (MessageGroup) groups.get(i);
                        androidx.core.app.Person sender = group.sender;
                        if (sender == null) {
                            sender = (androidx.core.app.Person) fallbackSender.getValue();
                        }
                        ArrayList groupMessages = group.messages;
                        ListUtils.lastIndex(groupMessages);
                        Drawable drawable;
                        if (sender != null) {
                            IconCompat icon = sender.getIcon();
                            if (icon == null || (drawable = icon.loadDrawable(context)) == null) {
                                drawable = NotificationTextHelperCompanion.loadPersonIcon(context, sender, getAccentColor(), true);
                            }
                        } else {
                            drawable = null;
                        }
                        CharSequence senderName = sender != null ? sender.getName() : null;
                        // Each line joins its group's message texts with newlines through
                        // FieldValueGetter.
                        String content = CollectionUtils.joinToString(groupMessages, "\n", null, null, FieldValueGetter.INSTANCE, 30);
                        lines.add(new MessageLine(drawable, senderName, content));
                    }
                    Drawable drawable;
                    // Outside a conversation, the header icon belongs to the first group that has
                    // a sender. In a conversation, the notification's large icon is used instead.
                    if (!isConversation) {
                        MessageGroup withSender = null;
                        for (Object item : groups) {
                            if (((MessageGroup) item).sender != null) {
                                withSender = (MessageGroup) item;
                                break;
                            }
                        }
                        if (withSender != null) {
                            androidx.core.app.Person sender = withSender.sender;
                            if (sender == null) {
                                drawable = null;
                            } else {
                                IconCompat icon = sender.getIcon();
                                if (icon == null || (drawable = icon.loadDrawable(context)) == null) {
                                    drawable = NotificationTextHelperCompanion.loadPersonIcon(context, sender, color, false);
                                }
                            }
                        } else {
                            drawable = null;
                        }
                    } else {
                        Icon largeIcon = notification.getLargeIcon();
                        if (largeIcon != null) {
                            drawable = largeIcon.loadDrawable(context);
                        } else {
                            drawable = null;
                        }
                    }
                    // Multi-line results carry null text, which becomes an empty big text below.
                    messagingInfo = new MessagingInfo(drawable, charSequence2, null, lines);
                }
            } else {
                messagingInfo = null;
            }
        } else {
            messagingInfo = null;
        }
        List infoLines;
        if (messagingInfo != null) {
            infoLines = (List) messagingInfo.lines;
        } else {
            infoLines = null;
        }
        // Non-messaging items get an empty list of lines, never null.
        List list2 = infoLines == null ? EmptyItems.INSTANCE : infoLines;
        CharSequence infoTitle;
        // Subtitle choice: a non-empty conversation title wins. Failing that, a non-empty big
        // title is used unless it equals data.title, in which case there is no subtitle. When the
        // big title is empty, data.text is used instead.
        if (messagingInfo != null && (infoTitle = (CharSequence) messagingInfo.conversationTitle) != null && infoTitle.length() != 0) {
            charSequence = (CharSequence) messagingInfo.conversationTitle;
        } else if (!TextUtils.isEmpty(charSequence)) {
            if (CoroutineLauncher2.areEqual(data.title, charSequence)) {
                charSequence = null;
            }
        } else {
            charSequence = data.text;
        }
        // subText is appended with R.string.concatenation_dot, or stands alone when the subtitle
        // is empty. Example: subtitle "3 new" and subText "work" are combined through that format
        // string.
        CharSequence charSequence3 = bundle.getCharSequence("android.subText");
        if (!TextUtils.isEmpty(charSequence3)) {
            if (TextUtils.isEmpty(charSequence)) {
                charSequence = charSequence3;
            } else {
                charSequence = context.getString(R.string.concatenation_dot, charSequence, charSequence3);
            }
        }
        CharSequence bigText;
        // For messaging items the big text is the joined single-sender text, or "" when lines were
        // built instead.
        if (messagingInfo != null) {
            bigText = (CharSequence) messagingInfo.text;
            if (bigText == null) {
                bigText = "";
            }
        } else {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            bigText = spannableStringBuilder;
            appendText:
            {
                // The car-extension unread conversation is used only with
                // conversationTitleSupported off, largeIconEnabled on, and non-empty participants
                // and messages. Participants are comma-joined in bold, messages are joined with
                // separators, and the summary follows. The break then skips the template-based
                // text.
                if (!FeatureFlags.conversationTitleSupported && FeatureFlags.largeIconEnabled && bundle.containsKey("android.car.EXTENSIONS")) {
                    Notification.CarExtender.UnreadConversation unreadConversation = CarExtenderHelper.getCarExtender(notification).getUnreadConversation();
                    if (unreadConversation != null) {
                        String[] participants = unreadConversation.getParticipants();
                        String[] carMessages = unreadConversation.getMessages();
                        if (participants != null && participants.length != 0 && carMessages != null && carMessages.length != 0) {
                            StringBuilder stringBuilder = new StringBuilder();
                            int i = 0;
                            for (String str2 : participants) {
                                if (!(str2 == null || str2.length() == 0)) {
                                    stringBuilder.append(str2);
                                    if (i < unreadConversation.getParticipants().length - 1) {
                                        stringBuilder.append(", ");
                                    }
                                }
                                i++;
                            }
                            if (stringBuilder.length() > 0) {
                                // StyleSpan(1) is bold. The messages array is already known to be
                                // non-empty, so the participant header is always followed by an
                                // empty line.
                                spannableStringBuilder.append(stringBuilder, new StyleSpan(1), 0).append('\n');
                                if (carMessages.length != 0) {
                                    spannableStringBuilder.append('\n');
                                }
                            }
                            int i8 = 0;
                            for (String str2 : carMessages) {
                                if (!(str2 == null || str2.length() == 0)) {
                                    spannableStringBuilder.append(str2);
                                    if (i8 < carMessages.length - 1) {
                                        AnimatorAwaitKt.appendSeparator(spannableStringBuilder);
                                    }
                                }
                                i8++;
                            }
                            NotificationTextHelper.appendSummary(bundle, spannableStringBuilder);
                            break appendText;
                        }
                    }
                }
                if (template != null) {
                    // The hashCode switch is always confirmed with equals; a matching hash with a
                    // different string falls back to the plain text.
                    switch (template.hashCode()) {
                        case 2098068913:
                            if (template.equals("android.app.Notification$BigTextStyle")) {
                                appendBigText(bundle, spannableStringBuilder);
                            } else {
                                NotificationTextHelper.appendFallbackText(bundle, spannableStringBuilder);
                            }
                            break;
                        case 680407814:
                            if (template.equals("android.app.Notification$BigPictureStyle")) {
                                appendBigText(bundle, spannableStringBuilder);
                            } else {
                                NotificationTextHelper.appendFallbackText(bundle, spannableStringBuilder);
                            }
                            break;
                        case 945454168:
                            // Inbox lines are joined with separators and empty lines are skipped;
                            // the summary is appended even when there are no lines.
                            if (template.equals("android.app.Notification$InboxStyle")) {
                                CharSequence[] textLines = bundle.getCharSequenceArray("android.textLines");
                                if (textLines != null && textLines.length != 0) {
                                    int i4 = 0;
                                    for (CharSequence line : textLines) {
                                        if (!(line == null || line.length() == 0)) {
                                            spannableStringBuilder.append(line);
                                            if (i4 < textLines.length - 1) {
                                                AnimatorAwaitKt.appendSeparator(spannableStringBuilder);
                                            }
                                        }
                                        i4++;
                                    }
                                }
                                NotificationTextHelper.appendSummary(bundle, spannableStringBuilder);
                            } else {
                                NotificationTextHelper.appendFallbackText(bundle, spannableStringBuilder);
                            }
                            break;
                        default:
                            NotificationTextHelper.appendFallbackText(bundle, spannableStringBuilder);
                            break;
                    }
                } else {
                    NotificationTextHelper.appendFallbackText(bundle, spannableStringBuilder);
                }
            }
            // TextAppearanceSpans are stripped so the app's text size and color styling does not
            // carry into the views; other spans such as bold remain.
            for (TextAppearanceSpan span : spannableStringBuilder.getSpans(0, spannableStringBuilder.length(), TextAppearanceSpan.class)) {
                spannableStringBuilder.removeSpan(span);
            }
        }
        Drawable icon = null;
        // A shortcut icon is tried first, at the display's icon density. Any failure inside
        // getShortcutIconDrawable is wrapped and then caught, leaving icon null so later sources
        // are tried.
        if (FeatureFlags.shortcutsEnabled) {
            ShortcutInfo shortcutInfo = params.shortcutInfo;
            if (shortcutInfo != null) {
                try {
                    ShortcutSource source = (ShortcutSource) bubbleItemHelper.shortcutSourceLazy.getValue();
                    int density = ((DisplayProfile) bubbleItemHelper.displayProfileLazy.getValue()).getIconDensity();
                    ShortcutLauncher nougatSource = (ShortcutLauncher) source;
                    try {
                        icon = nougatSource.launcherApps.getShortcutIconDrawable(shortcutInfo, density);
                    } catch (Exception e) {
                        throw new NougatShortcutOpException(1, null, e);
                    }
                } catch (NougatShortcutOpException e) {
                    icon = null;
                }
            }
        }
        boolean isBigPicture = CoroutineLauncher2.areEqual(template, "android.app.Notification$BigPictureStyle");
        // Next come the messaging drawable, then for BigPictureStyle the big large icon (an Icon
        // is loaded, a Bitmap is wrapped in IconSpec), and otherwise the large icon, only with
        // largeIconEnabled.
        if (icon == null) {
            if ((messagingInfo != null ? (Drawable) messagingInfo.drawable : null) != null) {
                icon = (Drawable) messagingInfo.drawable;
            } else if (isBigPicture && bundle.containsKey("android.largeIcon.big")) {
                Parcelable parcelable;
                if (FeatureFlags.compatIconsEnabled) {
                    parcelable = (Parcelable) ParcelableCompat.getBigLargeIcon(bundle);
                } else {
                    parcelable = bundle.getParcelable("android.largeIcon.big");
                }
                if (parcelable != null) {
                    if (FeatureFlags.largeIconEnabled && parcelable instanceof Icon) {
                        icon = ((Icon) parcelable).loadDrawable(context);
                    } else if (parcelable instanceof Bitmap) {
                        icon = new IconSpec((Bitmap) parcelable);
                    } else {
                        icon = null;
                    }
                } else {
                    icon = null;
                }
            } else {
                Icon largeIcon;
                if (FeatureFlags.largeIconEnabled && (largeIcon = notification.getLargeIcon()) != null) {
                    icon = largeIcon.loadDrawable(context);
                } else {
                    icon = null;
                }
            }
        }
        // As a last resort the small icon, or the bell drawable when none loads, is adjusted and
        // wrapped with the accent color at 0.5f, so icon is never null past this point.
        if (icon == null) {
            Icon smallIcon;
            Drawable drawable;
            if (FeatureFlags.largeIconEnabled && (smallIcon = notification.getSmallIcon()) != null) {
                drawable = smallIcon.loadDrawable(context);
            } else {
                drawable = null;
            }
            Drawable fallback = drawable == null ? ContextUtils.getDrawable(context, R.drawable.ic_ip_act_bell) : drawable;
            ThemeColors colors = new ThemeColors(-1, getAccentColor());
            Drawable adjustDrawable = CreditsListReader.adjustDrawable(fallback);
            icon = new IconWrapperDrawable(adjustDrawable, colors, 0.5f);
        }
        IconSpec picture = null;
        // The picture is taken only for BigPictureStyle and is cast to Bitmap, so a picture of any
        // other type throws here.
        if (isBigPicture && bundle.containsKey("android.picture")) {
            Parcelable pictureParcelable;
            if (FeatureFlags.compatIconsEnabled) {
                pictureParcelable = (Parcelable) ParcelableCompat.getPicture(bundle);
            } else {
                pictureParcelable = bundle.getParcelable("android.picture");
            }
            Bitmap bitmap = (Bitmap) pictureParcelable;
            if (bitmap != null) {
                picture = new IconSpec(bitmap);
            }
        }
        String contentDescription = isBigPicture && FeatureFlags.shortcutsEnabled ? bundle.getString("android.pictureContentDescription") : null;
        MenuItemData menuItemData2 = new MenuItemData(longValue, charSequence, bigText, list2, icon, picture, contentDescription, arrayList2, replyAction);
        // only the first finished computation is cached
        while (!atomicReference2.compareAndSet(null, menuItemData2) && atomicReference2.get() == null) {
        }
        return menuItemData2;
    }

    /**
     * Uses android.bigText when non-empty, otherwise the fallback text; the summary is always
     * appended after either.
     */
    private static void appendBigText(Bundle bundle, SpannableStringBuilder spannableStringBuilder) {
        CharSequence bigText = bundle.getCharSequence("android.bigText");
        if (!TextUtils.isEmpty(bigText)) {
            spannableStringBuilder.append(bigText);
        } else {
            NotificationTextHelper.appendFallbackText(bundle, spannableStringBuilder);
        }
        NotificationTextHelper.appendSummary(bundle, spannableStringBuilder);
    }

    /**
     * Recomputed from notification.color through IconSizer.adjustColor on every call; nothing is
     * cached.
     */
    public final int getAccentColor() {
        return IconSizer.adjustColor(this.notification.color, -1, 3.0d);
    }

    /**
     * Compares only the sizes of params.actions and params.replyChoices, not their contents.
     */
    public final boolean hasSameActionCount(NotificationItem notificationItem) {
        return this.params.actions.size() == notificationItem.params.actions.size() && this.params.replyChoices.size() == notificationItem.params.replyChoices.size();
    }

    /**
     * The formatted subtitle is cached on the shared NotificationText and rebuilt only when the
     * provider's text changes. Example: "5m" becomes " • 5m", and a later bind that gets "5m"
     * again reuses the cached string. The view is hidden when there is no provider.
     */
    public final void bindSubtitle(CardViewHolder itemViewHolder) {
        CharSequence charSequence;
        String str;
        NotificationText data = getData();
        TextProvider textProvider = data.subtitleProvider;
        if (textProvider == null) {
            str = null;
        } else {
            charSequence = textProvider.getText();
            if (CoroutineLauncher2.areEqual(charSequence, data.lastSubtitleText)) {
                str = data.subtitle;
            } else {
                data.lastSubtitleText = charSequence;
                data.subtitle = " \u2022 " + charSequence;
                str = data.subtitle;
            }
        }
        boolean z;
        if (!(str == null || str.length() == 0)) {
            z = true;
        } else {
            z = false;
        }
        TextView textView = itemViewHolder.subtitleView;
        textView.setVisibility(z ? 0 : 8);
        if (z) {
            textView.setText(str);
        }
    }
}
