/*
 * Holds one function whose behaviour is fixed by an integer label chosen at construction, plus up
 * to four captured values that each label reads differently. invoke dispatches on the label.
 * Labels 0, 3, 5 and 6 fill a bottom sheet through populateScreen, and labels 1, 2, 7, 9 and 10
 * set up a settings dialog through showDialog. Label 4 forwards typed text to a validator, label 8
 * builds a shortcut inside an item transaction, and any other label remaps restored widget ids.
 * Captured values are cast only when used, so a label paired with values of the wrong types fails
 * with ClassCastException at invoke time rather than at construction.
 */
package app.ui;

import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import dralalio.launcher.R;
import dralalio.launcher.shortcut.ShortcutCreationException;
import dralalio.launcher.util.exception.ServerConnectionException;
import dralalio.launcher.widget.AppWidgetsRestoredReceiver;

import com.google.android.material.textfield.TextInputLayout;

import java.io.Serializable;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import ninja.sesame.lib.bridge.v1.SesameShortcut;
import ninja.sesame.lib.bridge.v1.ShortcutAction;

/**
 * The label field selects the branch in every method. The four captured fields have no fixed
 * meaning: each branch casts them to the types it needs.
 */
public final class DialogContinuation extends FunctionBase implements Action {
    /**
     * Read by invoke, populateScreen and showDialog. Its value must be one of the cases those
     * switches handle, or it falls into their default branches.
     */
    public final int label;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;

    /**
     * Stores the arguments in positional order. The second constructor swaps the third and fourth
     * positions.
     */
    public DialogContinuation(Serializable first, Object second, Object third, List fourth, int label) {
        super(1);
        this.label = label;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
        this.fourthArg = fourth;
    }

    @Override
    public final Object invoke(Object any) {
        // Every branch except label 8 returns this shared unit value. Label 8 instead returns
        // whatever the transaction's create call produces.
        UnitResult unit = UnitResult.UNIT;
        int index = this.label;
        Object m = this.fourthArg;
        Object intent = this.thirdArg;
        Object email = this.secondArg;
        Object title = this.firstArg;
        switch (index) {
            case 0:
                populateScreen((BottomSheetBuilder) any);
                return unit;
            case 1:
                showDialog((SettingsState) any);
                return unit;
            case 2:
                showDialog((SettingsState) any);
                return unit;
            case 3:
                populateScreen((BottomSheetBuilder) any);
                return unit;
            case 4:
                // The validator comes from firstArg, the sheet view from secondArg, the input
                // layout from fourthArg and the edit text from thirdArg.
                CharSequence sequence = (CharSequence) any;
                ((InputValidator) title).validate((SimpleSheetView) email, sequence, (TextInputLayout) m, (EditText) intent);
                return unit;
            case 5:
                populateScreen((BottomSheetBuilder) any);
                return unit;
            case 6:
                populateScreen((BottomSheetBuilder) any);
                return unit;
            case 7:
                showDialog((SettingsState) any);
                return unit;
            case 8:
                ItemTransaction target = (ItemTransaction) any;
                // Opens the DAO from the holder's source before the try block, so a failure while
                // opening is not wrapped as a shortcut-creation error.
                ShortcutDao dao = ((ShortcutHolder) title).source.open();
                try {
                    // keeps the catch below legal; the call throws SQLException without declaring it
                    if (false) {
                        throw (SQLException) null;
                    }
                    // The shortcut is built from the captured shortcut (secondArg), key
                    // (fourthArg) and action (thirdArg), then handed to the transaction. The
                    // transaction's result becomes invoke's return value.
                    return target.create(ShortcutDao.buildShortcut(dao, (SesameShortcut) email, (ComponentUserKey) m, (ShortcutAction) intent));
                } catch (SQLException exception) {
                    // Converts the checked SQL failure into the launcher's own shortcut-creation
                    // exception, keeping the original as its cause.
                    throw new ShortcutCreationException(1, null, exception);
                }
            case 9:
                showDialog((SettingsState) any);
                return unit;
            case 10:
                showDialog((SettingsState) any);
                return unit;
            default:
                // firstArg and secondArg are parallel arrays: entry i of the new ids replaces
                // entry i of the old ids. The loop runs over the old array's length, so a shorter
                // new-id array fails with ArrayIndexOutOfBoundsException.
                ItemTransaction transaction = (ItemTransaction) any;
                int[] oldIds = (int[]) title;
                int length = oldIds.length;
                int i = 0;
                while (i < length) {
                    int oldId = oldIds[i];
                    int newId = ((int[]) email)[i];
                    DebugLog debugLog = DebugLog.logger;
                    debugLog.log("Widget state restore id " + oldId + " => " + newId);
                    AppWidgetProviderInfo info =
                            ((AppWidgetHolder) (CoroutineScope2) ((AppWidgetsRestoredReceiver) intent).holder.getValue()).appWidgetManager.getAppWidgetInfo(newId);
                    // Flag 2 marks an id whose info or provider is missing, and flag 4 marks one
                    // that resolved. For example, getAppWidgetInfo returning null gives flag 2.
                    int flag = (info == null ? null : info.provider) == null ? 2 : 4;
                    // Linear search of the captured widget list for the first widget whose id
                    // equals the old id. Later duplicates are ignored, and an old id with no match
                    // leaves match null and is skipped.
                    Iterator iterator = ((Iterable) ((List) m)).iterator();
                    Object match;
                    while (true) {
                        if (!iterator.hasNext()) {
                            match = null;
                            break;
                        }
                        Object item = iterator.next();
                        if (((ResizableWidget) item).widgetId == oldId) {
                            match = item;
                            break;
                        }
                    }
                    ResizableWidget widget = (ResizableWidget) match;
                    if (widget != null) {
                        WidgetParams params = widget.toWidgetParams();
                        // ORs the new bit into the existing flags, so earlier bits are kept. For
                        // example, existing flags 1 with flag 4 become 5.
                        params.flags = flag | params.flags;
                        // The restored parameters carry the new id, so the update replaces the
                        // stale id in storage.
                        params.appWidgetId = newId;
                        transaction.update(params);
                    }
                    i++;
                }
                return unit;
        }
    }

    /**
     * Builds one of four sheets on the given builder. invoke only calls this for labels 0, 3, 5
     * and 6, so the default branch serves label 6.
     */
    public final void populateScreen(BottomSheetBuilder builder) {
        int index = this.label;
        Object m = this.fourthArg;
        Object intent = this.thirdArg;
        Object email = this.secondArg;
        Object title = this.firstArg;
        switch (index) {
            case 0:
                builder.setTitle(builder.getText(R.string.pref_calendar_filter));
                builder.previewShown = true;
                builder.visible = false;
                // Calendar filter sheet: the state comes from firstArg, the calendars from
                // secondArg, the items to refresh from fourthArg, and a list passed to the
                // callbacks from thirdArg.
                CalendarFilterState state = (CalendarFilterState) title;
                IconPackProvider provider = ((IconSizeManager) state.iconSizeManager).getOrCreateIconPack();
                Context context = builder.context;
                int defaultColor = ThemeColors.getColor(context, R.color.niagara_river);
                String unknownHeader = context.getString(R.string.events_placeholder_name);
                List subheaders = (List) m;
                Iterable calendars = (Iterable) email;
                // Starts as null so the first calendar's account normally gets a subheader. After
                // that, a subheader is emitted only when the account changes, so grouping depends
                // on the calendars arriving ordered by account.
                String last = null;
                for (CalendarInfo entry : (Iterable<CalendarInfo>) calendars) {
                    String group = entry.accountName;
                    if (!CoroutineLauncher2.areEqual(group, last)) {
                        builder.addSubheader(group);
                        last = group;
                    }
                    String name = entry.displayName;
                    // An empty display name, or one equal to the account name, falls back to the
                    // placeholder. For example, account "a" with display name "a" shows the
                    // placeholder text.
                    String rawName = (name.length() == 0) || CoroutineLauncher2.areEqual(name, group) ? null : name;
                    if (rawName == null) rawName = unknownHeader;
                    Integer color = entry.color;
                    // A stored color of 0 is treated as unset and replaced by the theme's default
                    // color.
                    Integer visibleColor = color.intValue() == 0 ? null : color;
                    int finalColor = visibleColor == null ? defaultColor : visibleColor;
                    CoroutineLauncher.addCheckboxItem(builder, entry.id, rawName, null, new ColorOption(finalColor, null), 116);
                    // After each calendar is added, every entry of the captured list is passed to
                    // updateItems again.
                    for (Object header : subheaders) builder.updateItems(header);
                }
                // The okay button and the title holder share one callback and the same state,
                // distinguished only by labels 2 and 0.
                Callback callback = new Callback();
                builder.addPositiveButton(builder.getText(R.string.button_okay), null, new ContentContinuation(callback, state, (List) thirdArg, 2));
                CoroutineLauncher.addCloseButton(builder);
                builder.titleHolder = new ContentContinuation(callback, state, (List) thirdArg, 0);
                // Made non-cancelable so the sheet is left through its buttons rather than by
                // dismissal.
                builder.cancelable = false;
                return;
            case 3:
                builder.setTitle(builder.getText(R.string.app_options_add_to_category));
                builder.subtitle = "addToCategory";
                // The counter is shared across all items added here. Each index++ hands out the
                // next id, so ids stay sequential across the optional items too.
                IndexCounter counter = (IndexCounter) title;
                SearchCollector collector = (SearchCollector) email;
                IconItem original = (IconItem) intent;
                CoroutineLauncher.addItem(
                        builder,
                        counter.index++,
                        builder.getText(R.string.category_music_v2),
                        builder.getText(R.string.app_options_music_summary_v2),
                        BottomSheetBuilder.createIconItem(R.drawable.ic_ip_cat_music),
                        new ItemAction(collector, original, 0),
                        false,
                        false,
                        96
                );
                // The hide option is offered only for shortcut items.
                if (original instanceof ShortcutItem) {
                    CoroutineLauncher.addItem(
                            builder,
                            counter.index++,
                            builder.getText(R.string.category_blacklist),
                            builder.getText(R.string.hide_apps_optimize_app_list),
                            BottomSheetBuilder.createIconItem(R.drawable.ic_ip_act_eye_crossed),
                            new ItemAction(collector, original, 1),
                            false,
                            false,
                            96
                    );
                }
                // Folder choices are skipped when the item is an already expanded feed item.
                // Otherwise the item is attached to the adapter first and each folder from
                // fourthArg is listed.
                boolean alreadyExpanded = original instanceof VisibleFeedItem && ((VisibleFeedItem) original).isExpanded();
                if (!alreadyExpanded) {
                    ActivityScopeProvider.attach(collector.adapter, original);
                    for (FolderEntry entry : (List<FolderEntry>) m) {
                        IconItem folder = entry.folder;
                        Collection children = entry.children;
                        // An empty folder shows the empty-folder text. Otherwise its children are
                        // joined with the default separator, with a limit of 3 passed to the join.
                        CharSequence preview = children.isEmpty()
                                ? builder.context.getText(R.string.pop_up_folder_empty)
                                : AppUtils.joinLimited((Iterable) children, 3, null, TextSeparators.defaultSeparator);
                        CoroutineLauncher.addItem(
                                builder,
                                counter.index++,
                                folder.name,
                                preview,
                                BottomSheetBuilder.createIconItem(R.drawable.ic_ip_act_folder),
                                new FolderItemAction(entry, original, collector, folder),
                                false,
                                false,
                                96
                        );
                    }
                    // The create-folder option comes after all existing folders, and it uses a
                    // different final flag argument (100) from the other items (96).
                    CoroutineLauncher.addItem(
                            builder,
                            counter.index++,
                            builder.getText(R.string.pop_up_folder_create),
                            null,
                            BottomSheetBuilder.createIconItem(R.drawable.ic_ip_act_folder_create),
                            new ItemAction(collector, original, 2),
                            false,
                            false,
                            100
                    );
                }
                // Installs a custom indicator that dispatches action 6 to the collector.
                CoroutineLauncher.setCustomIndicator(builder, new ActionDispatcher(6, collector));
                return;
            case 5:
                builder.setTitle(builder.getText(R.string.anycons_customize_title));
                builder.visible = false;
                builder.previewShown = true;
                builder.hasPreview = true;
                AnyconState anyconState2 = (AnyconState) email;
                ClickHandler clickHandler2 = (ClickHandler) m;
                // The choices map is filled, then its entries are copied and shuffled, so the
                // order handed to the loader differs between openings.
                LinkedHashMap choices2 = new LinkedHashMap<>();
                CollectionArrays.populateMap(choices2);
                ArrayList entries2 = new ArrayList(choices2.entrySet());
                Collections.shuffle(entries2);
                LinkedHashMap lookup2 = CollectionArrays.newMap();
                AnyconLoader loader = new AnyconLoader(anyconState2, entries2, lookup2, clickHandler2, null);
                AnyconHandler handler2 = new AnyconHandler(loader);
                CreditsListReader.attachHandler(builder, handler2);
                for (AnyconPalette palette : AnyconPalette.values()) {
                    int labelRes;
                    // Maps each palette ordinal to its label. An ordinal outside 0–3 throws, so
                    // adding a palette constant requires a new case here.
                    switch (palette.ordinal()) {
                        case 0:
                            labelRes = R.string.anycons_color_palette_app_colors;
                            break;
                        case 1:
                            labelRes = R.string.anycons_color_palette_coral;
                            break;
                        case 2:
                            labelRes = R.string.anycons_color_palette_opal;
                            break;
                        case 3:
                            labelRes = R.string.anycons_color_palette_theme_colors;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    CoroutineLauncher.addRadioItem(
                            builder,
                            palette,
                            builder.getText(labelRes),
                            null,
                            new ShadeOptionListener(anyconState2, clickHandler2, palette, null, 4),
                            new ChoiceAction(palette, clickHandler2, handler2, 0),
                            false,
                            false,
                            null,
                            228
                    );
                }
                // Passes the items held by firstArg to updateItems after all radio items are
                // added.
                builder.updateItems(((ItemsHolder) title).items);
                // Entitled users get a continue button wired to the callback in thirdArg. Others
                // see the feature preview instead of a way to continue.
                if (((EntitlementProvider) anyconState2.provider).isEntitled()) {
                    ContinueClickListener click = new ContinueClickListener((Callback) intent, 1);
                    builder.addPositiveButton(builder.getText(R.string.button_continue), null, click);
                } else {
                    builder.addFeaturePreview(anyconState2.preview, false);
                }
                break;
            // Same layout as label 5, but built with the group enum, which has only two constants.
            // The label order differs (theme colors second), and the content is loaded through a
            // different loader type.
            default:
                builder.setTitle(builder.getText(R.string.anycons_customize_title));
                builder.previewShown = true;
                builder.visible = false;
                builder.hasPreview = true;
                AnyconState anyconState = (AnyconState) email;
                ClickHandler clickHandler = (ClickHandler) m;
                LinkedHashMap choices = new LinkedHashMap<>();
                CollectionArrays.populateMap(choices);
                ArrayList entries = new ArrayList(choices.entrySet());
                Collections.shuffle(entries);
                LinkedHashMap lookup = CollectionArrays.newMap();
                ListMapSuspend sus = new ListMapSuspend(anyconState, entries, lookup, clickHandler, null);
                AnyconHandler handler = new AnyconHandler(sus);
                CreditsListReader.attachHandler(builder, handler);
                for (AnyconGroup group : AnyconGroup.values()) {
                    int labelRes;
                    switch (group.ordinal()) {
                        case 0:
                            labelRes = R.string.anycons_color_palette_app_colors;
                            break;
                        case 1:
                            labelRes = R.string.anycons_color_palette_theme_colors;
                            break;
                        default:
                            // Any group ordinal other than 0 or 1 throws.
                            throw new NoWhenBranchMatchedException();
                    }
                    CoroutineLauncher.addRadioItem(
                            builder,
                            group,
                            builder.getText(labelRes),
                            null,
                            new ShadeOptionListener(anyconState, clickHandler, group, null, 5),
                            new ChoiceAction(group, clickHandler, handler, 1),
                            false,
                            false,
                            null,
                            228
                    );
                }
                builder.updateItems(((ItemsHolder) title).items);
                if (((EntitlementProvider) anyconState.provider).isEntitled()) {
                    builder.addPositiveButton(builder.getText(R.string.button_continue), null, new ContinueClickListener((Callback) intent, 2));
                } else {
                    builder.addFeaturePreview(anyconState.preview, false);
                }
                break;
        }
    }

    /**
     * Configures one of five dialogs. Label 10 reaches the default branch.
     */
    public final void showDialog(SettingsState dialog) {
        int index = this.label;
        Object m = this.fourthArg;
        Object intent = this.thirdArg;
        Object email = this.secondArg;
        Object title = this.firstArg;
        switch (index) {
            case 1:
                // The option data supplies the title, message and four animation arguments. The
                // learn-more action uses secondArg and fourthArg, while dismiss uses the action in
                // thirdArg.
                ShadeOptionData data = (ShadeOptionData) title;
                dialog.setTitle(dialog.getText(data.titleRes));
                CoroutineLauncher.addMessage(dialog, dialog.getText(data.messageRes), false, false, 6);
                dialog.setContentView(R.layout.dialog_content_animation, new AnimationContent(data.argOne, data.argTwo, data.argThree, data.argFour));
                CoroutineLauncher.addButton(
                        dialog,
                        dialog.getText(R.string.button_learn_more),
                        null,
                        false,
                        false,
                        false,
                        new ShadeOptionListener(data, (MenuBuilder) email, (Action) m, null, 0),
                        30
                );
                CharSequence dismiss = dialog.getText(R.string.button_dismiss);
                DismissContinuation dismissAction = new DismissContinuation((Action) intent, data, null, 1);
                CoroutineLauncher.setNegativeButton(dialog, dismiss, dismissAction, 2);
                return;
            case 2:
                // Video variant of label 1: the same button wiring, with a teaser video as content
                // and a continuation built from the same data.
                VideoData videoData = (VideoData) title;
                dialog.setTitle(dialog.getText(videoData.titleRes));
                CoroutineLauncher.addMessage(dialog, dialog.getText(videoData.messageRes), false, false, 6);
                ContentContinuation contentAction = new ContentContinuation(videoData, (MenuBuilder) email, (Action) m, 1);
                dialog.setContentView(R.layout.dialog_sheet_simple_video, new VideoContent(contentAction, R.raw.anycon_update_teaser, dialog));
                CoroutineLauncher.addButton(
                        dialog,
                        dialog.getText(R.string.button_learn_more),
                        null,
                        false,
                        false,
                        false,
                        new ShadeOptionListener(videoData, (MenuBuilder) email, (Action) m, null, 1),
                        30
                );
                CharSequence dismissTwo = dialog.getText(R.string.button_dismiss);
                DismissContinuation dismissTwoAction = new DismissContinuation((Action) intent, videoData, null, 2);
                CoroutineLauncher.setNegativeButton(dialog, dismissTwo, dismissTwoAction, 2);
                return;
            case 7:
                dialog.setTitle(dialog.getText(R.string.account_email_sent_dialog_title));
                // Inserts the address from secondArg into the message, then adds a blank line and
                // the notice text.
                String formattedMessage = dialog.context.getString(R.string.account_email_sent_dialog_text, (String) email);
                StringBuilder builder = new StringBuilder();
                builder.append(formattedMessage);
                builder.append("\n\n");
                Context context = dialog.context;
                builder.append(context.getText(R.string.account_email_sent_dialog_notice));
                CoroutineLauncher.addMessage(dialog, builder, false, false, 6);
                ShadeOptionListener okClick = new ShadeOptionListener((MailHandler) m, (Intent) intent, null);
                // The button's text is the string in firstArg. Clicking it passes the mail handler
                // (fourthArg) and the intent (thirdArg) to the listener.
                CoroutineLauncher.addButton(dialog, (String) title, null, true, false, false, okClick, 26);
                return;
            case 9:
                String failureTitle = (String) title;
                dialog.setTitle(failureTitle);
                ServerException exception = (ServerException) email;
                // Chooses the message by the ordinal of the server error code. Ordinal 4 offers
                // clock settings, ordinal 5 only an okay button, and any other code is handed to
                // the error handler from fourthArg.
                switch (exception.info.code.ordinal()) {
                    case 4:
                        CoroutineLauncher.addMessage(dialog, dialog.getText(R.string.analytics_request_clock_not_in_sync), false, false, 6);
                        CharSequence openClock = dialog.getText(R.string.analytics_request_open_clock_settings);
                        SettingsContinuation clockClick = new SettingsContinuation(1, null);
                        CoroutineLauncher.addButton(dialog, openClock, null, false, false, false, clockClick, 30);
                        // Clears the dialog tag for the clock-sync case.
                        dialog.tag = null;
                        break;
                    case 5:
                        CoroutineLauncher.addMessage(dialog, dialog.getText(R.string.analytics_request_data_nothing_processed), false, false, 6);
                        CoroutineLauncher.addButton(dialog, dialog.getText(R.string.button_okay), null, false, false, false, null, 62);
                        break;
                    default:
                        ErrorHandler handler = ((ErrorHolder) m).handler;
                        ErrorHandler2 errorHandler = ((ErrorHandler2) handler);
                        // Delegates with the connection exception from thirdArg and the same title
                        // already set on the dialog.
                        errorHandler.handle((ServerConnectionException) intent, failureTitle);
                        break;
                }
                break;
            default:
                dialog.setTitle(dialog.getText(R.string.weather_location_fixed));
                // The tag and full width apply to the coordinate entry dialog.
                dialog.tag = "WEATHER_LOCATION";
                dialog.fullWidth = true;
                CoordinateContent content = new CoordinateContent(
                                new DecimalFormat("#.##"),
                                (LocationStoreImpl) title,
                                (LocationViewModel) email,
                                (NumberFormat) m,
                                (ClickHandler) intent);
                dialog.setContentView(R.layout.dialog_content_double_text_input, content);
                // The note is shown with the second argument appended as a suffix.
                dialog.setMessageWithSuffix(
                        dialog.getText(R.string.enter_coordinates_note),
                        "https://help.app.example/article/137-cannot-enter-weather-location"
                );
                break;
        }
    }

    /**
     * Takes the captured values in a different order: the third parameter becomes fourthArg and
     * the fourth becomes thirdArg. Callers must match this order or the casts in the branches will
     * fail.
     */
    public DialogContinuation(Object first, Object second, Object fourth, Object third, int label) {
        super(1);
        this.label = label;
        this.firstArg = first;
        this.secondArg = second;
        this.fourthArg = fourth;
        this.thirdArg = third;
    }
}
