/*
 * Routes two-argument callbacks from sheets, dialogs, list rows and buttons to one of many small
 * handlers, chosen by the integer kind fixed at construction. The target is the object the chosen
 * handler acts on. invoke is the entry point: it casts its two arguments according to kind and
 * forwards them to onViewClick, onIntValueSelected, onSheetClick, onDialogResult,
 * onPermissionAction or onBindView, and each of these switches on the same kind again. Each kind
 * must therefore be routed by invoke to the helper that handles it, and target must have the type
 * that branch casts it to, or a ClassCastException follows. Many branches only launch a coroutine
 * job on some scope, so their real work happens after the call returns.
 */
package app.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;
import dralalio.launcher.dialog.DialogManagerImpl;
import dralalio.launcher.theming.ColorPalette;
import dralalio.launcher.ui.PermissionUsageActivity;
import dralalio.launcher.ui.RubberBandLayout;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.Collection;

public final class ActionDispatcher extends FunctionBase implements TwoArgFunction {
    // Selects which of the merged handler bodies runs.
    public final int kind;
    /**
     * Object the selected branch acts on; its runtime type depends on kind, for example a
     * SearchConfig for kind 23 or a PermissionTarget for kind 12.
     */
    public final Object target;

    public ActionDispatcher(int kind, Object target) {
        super(2);
        this.kind = kind;
        this.target = target;
    }

    /**
     * invoke reaches this for kinds 10, 16 and 21; kind 21 falls to the default and passes the
     * click to the preview holder's handler.
     */
    public final void onViewClick(ClickEvent event, View view) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 10: {
                ExpandableSection section = (ExpandableSection) target;
                CoroutineScope scope = event.scope;
                RowViews rows = new RowViews(view);
                RubberBandLayout layout = (RubberBandLayout) rows.layout;
                RecyclerView recycler = (RecyclerView) rows.list;
                View anchor = (View) rows.anchor;
                new RecyclerBinder(recycler, section, scope, layout, anchor, null, false);
                recycler.addOnScrollListener(new ScrollListener(2, rows));
                // Only a section in state 0 starts a load; in any other state the list still gets
                // its binder and scroll listener but no SectionLoader is launched.
                if (section.getState() == 0) {
                    CoroutineLauncher2.launch(scope, null, new SectionLoader(section, rows, null), 3);
                }
                return;
            }
            case 16: {
                // Kind 16 launches the ClickJob on the scope resolved from the input host, not on
                // the event's own scope.
                CoroutineLauncher2.launch(ActivityScopeProvider.scopeOf((InputHost) target), null, new ClickJob(event, null), 3);
                return;
            }
            default: {
                ((PreviewHolder) target).handler.onClick(view);
                return;
            }
        }
    }

    /**
     * invoke reaches this for kinds 6, 23 and 26; kind 6 ignores value, and kind 26 (the default)
     * stores value as the theme colour override.
     */
    public final void onIntValueSelected(int value) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 6: {
                // With no current dialog nothing happens; otherwise only that dialog state's
                // dialog reference is cleared.
                DialogState state = ((DialogManagerImpl) ((SearchCollector) target).dialogManager).getCurrentDialog();
                if (state != null) {
                    state.dialog = null;
                }
                return;
            }
            case 23:
                // -1 is stored directly; any other engine goes through the selection task.
                if (value == -1) {
                    SharedPreferences.Editor editor = ((SearchConfig) target).prefs.edit();
                    editor.putInt("dralalio.launcher.key.WEB_SEARCH_SUGGESTIONS_ENGINE", value);
                    editor.apply();
                } else {
                    SearchConfig searchSettings = (SearchConfig) target;
                    EngineSelect select = new EngineSelect(searchSettings, value);
                    searchSettings.getClass();
                    // For any value other than -1 the preference is not written here; the choice
                    // goes to an EngineTask dispatched on the settings scope.
                    EngineTask task = new EngineTask(select, 1);
                    TaskRunner.dispatch(searchSettings.scope, task);
                }
                return;
            default: {
                SharedPreferences.Editor editor = ((SharedPreferences) ((CardContext) target).preferences).edit();
                editor.putInt("dralalio.launcher.key.THEME_COLOR_OVERRIDE", value);
                editor.apply();
                ((dralalio.launcher.theming.ThemeManagerImpl) ((CardContext) target).target).notifyThemeChanged();
                return;
            }
        }
    }

    /**
     * invoke reaches this for kinds 17, 18 and 19; kind 19 falls to the default and launches a
     * PlaceholderJob on the sheet's scope.
     */
    public final void onSheetClick(PurchaseSheetSimple sheet, View view) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 17:
                ((SheetAction) (SheetTarget) target).handleClick(view);
                return;
            case 18:
                ((SheetCloser) (SheetHandle) target).close();
                return;
            default: {
                CoroutineLauncher2.launch(sheet.scope, null, new PlaceholderJob((EmptyPlaceholder) target, null), 3);
                return;
            }
        }
    }

    /**
     * invoke reaches this for kinds 1 and 27. Kind 1 acts only on DialogResult.POSITIVE, and kind
     * 27 finishes the activity whatever the result is.
     */
    public final void onDialogResult(DialogResult result) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 1:
                if (result == DialogResult.POSITIVE) {
                    PermissionDialog dialog = (PermissionDialog) target;
                    ((StorageWriter) dialog.writer).write(8L);
                    dialog.showResult(new ResultEvent(dialog.callback.host));
                }
                return;
            default:
                ((PermissionUsageActivity) target).finish();
                return;
        }
    }

    /**
     * invoke reaches this for kinds 3, 4, 12, 14, 20, 22, 24 and 28, and also for every kind
     * invoke does not list, which all end in the default survey branch here.
     */
    public final void onPermissionAction(ConfirmDialog confirmDialog, View view) {
        int kind = this.kind;
        int fallback = 0;
        Object target = this.target;
        switch (kind) {
            case 3: {
                AbstractDeferredModel holder = (AbstractDeferredModel) target;
                CoroutineLauncher2.launch(holder.scope, null, new RefreshJob(holder, null), 3);
                return;
            }
            case 4: {
                ChangelogRequirement requirement = (ChangelogRequirement) target;
                requirement.dialogCallback.invoke(requirement);
                return;
            }
            case 12:
                // The test is true only when the notifications flag is on and POST_NOTIFICATIONS
                // is not yet granted. For example, with the flag on and the permission already
                // granted, the else branch runs: a kind 22 LambdaDispatcher for the same target is
                // dispatched on its scope instead of launching a PermissionJob.
                if ((FeatureFlags.notificationsEnabled && !((PermissionInspector) ((PermissionTarget) target).context).isGranted("android.permission.POST_NOTIFICATIONS") ? 1 : fallback) != 0) {
                    PermissionTarget permissionTarget = (PermissionTarget) target;
                    CoroutineLauncher2.launch(permissionTarget.settings, null, new PermissionJob(permissionTarget, confirmDialog, null), 3);
                } else {
                    PermissionTarget permissionTarget = (PermissionTarget) target;
                    TaskRunner.dispatch(permissionTarget.scope, new LambdaDispatcher(22, permissionTarget));
                }
                return;
            case 14: {
                SyncHost syncHost = (SyncHost) target;
                ConnectionState connected = syncHost.connected;
                // connected.ready is read at click time and passed to the SyncJob, which is
                // wrapped in a SyncBlock and launched on the host's scope.
                SyncJob job = new SyncJob(syncHost, null, connected.ready);
                SyncBlock block = new SyncBlock(job, syncHost, null);
                CoroutineLauncher2.launch(syncHost.scope, null, block, 3);
                return;
            }
            case 20: {
                HeaderItem header = (HeaderItem) target;
                // The header's field and the stored SHOW_MOST_USED_TUTORIAL value are both set to
                // false, so they agree.
                header.showTutorial = false;
                PreferenceWriter.putBoolean(header.settings, "dralalio.launcher.key.SHOW_MOST_USED_TUTORIAL", false);
                return;
            }
            case 22: {
                NearbyDevicesMusicSection section = (NearbyDevicesMusicSection) target;
                section.getClass();
                ScanJob job = new ScanJob(section, false, null);
                CoroutineLauncher2.launch(section.scope, null, job, 3);
                return;
            }
            case 24:
                ((SesameIntegration) target).notifyIntegrationState(true, null);
                return;
            case 28: {
                ((ActionWrapper) target).target.getClass();
                return;
            }
            default: {
                // The default branch takes the controller's WellbeingSettings and launches the
                // overuse survey task on that settings object's scope.
                WellbeingSettings settings = ((OveruseSurveyController) target).settings;
                settings.getClass();
                PhoneOveruseSurveyTask task = new PhoneOveruseSurveyTask(settings, null);
                CoroutineLauncher2.launch(settings.scope, null, task, 3);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object first, Object second) {
        UnitResult unit = UnitResult.UNIT;
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                ListItem item = (ListItem) first;
                Row row = (Row) second;
                // Kind 0 binds the row to the item with the adapter held by the target
                // ItemListAdapter.
                return new RowBinding(row, item, ((ItemListAdapter) target).adapter);
            }
            case 1: {
                SimpleSheetView sheet = (SimpleSheetView) first;
                onDialogResult((DialogResult) second);
                return unit;
            }
            case 2: {
                View view = (View) first;
                IntentSource source = (IntentSource) second;
                IntentFactory factory = LinkActions.Companion;
                long id = source.id;
                factory.getClass();
                // The intent comes only from the source's id. It is started from the link's
                // context with the clicked view, and only then is the link told that it launched.
                Intent intent = IntentFactory.intentFor(id);
                LinkTarget link = (LinkTarget) target;
                ActivityScopeProvider.startActivity(link.context, intent, view);
                LinkTarget.onLaunched(link);
                return unit;
            }
            case 3:
                onPermissionAction((ConfirmDialog) first, (View) second);
                return unit;
            case 4:
                onPermissionAction((ConfirmDialog) first, (View) second);
                return unit;
            case 5: {
                ScopeRequest request = (ScopeRequest) first;
                ScopeHint hint = (ScopeHint) second;
                return ActivityScopeProvider.resolveScope((ScopeOwner) target);
            }
            case 6: {
                SheetHost host = (SheetHost) first;
                // Kinds 6, 23 and 26 expect second to be a Number and unbox it to int; any other
                // type throws ClassCastException.
                onIntValueSelected(((Number) second).intValue());
                return unit;
            }
            case 7:
                onBindView((SimpleSheetView) first, (View) second);
                return unit;
            case 8: {
                SheetHost host = (SheetHost) first;
                Collection collection = (Collection) second;
                // Exactly one selected item is required. An empty collection or one with two items
                // throws IllegalStateException that names host and the size, before target is
                // used.
                if ((collection.size() != 1 ? 0 : 1) == 0) {
                    int size = collection.size();
                    String s = "Single selection failed: Selection size of " + host + " is " + size + " instead of 1";
                    throw new IllegalStateException(s.toString());
                }
                TwoArgFunction function = (TwoArgFunction) target;
                // A null target is allowed: the selection is then dropped and UNIT is still
                // returned.
                if (function != null) {
                    // Target must itself be a two-argument function, which may be another
                    // ActionDispatcher; it receives host and the single selected element.
                    function.invoke(host, CollectionHelpers.single((Iterable) collection));
                }
                return unit;
            }
            case 9:
                onBindView((SimpleSheetView) first, (View) second);
                return unit;
            case 10:
                onViewClick((ClickEvent) first, (View) second);
                return unit;
            case 11:
                onBindView((SimpleSheetView) first, (View) second);
                return unit;
            case 12:
                onPermissionAction((ConfirmDialog) first, (View) second);
                return unit;
            case 13:
                onBindView((SimpleSheetView) first, (View) second);
                return unit;
            case 14:
                onPermissionAction((ConfirmDialog) first, (View) second);
                return unit;
            case 15:
                onBindView((SimpleSheetView) first, (View) second);
                return unit;
            case 16:
                onViewClick((ClickEvent) first, (View) second);
                return unit;
            case 17:
                onSheetClick((PurchaseSheetSimple) first, (View) second);
                return unit;
            case 18:
                onSheetClick((PurchaseSheetSimple) first, (View) second);
                return unit;
            case 19:
                onSheetClick((PurchaseSheetSimple) first, (View) second);
                return unit;
            case 20:
                onPermissionAction((ConfirmDialog) first, (View) second);
                return unit;
            case 21:
                onViewClick((ClickEvent) first, (View) second);
                return unit;
            case 22:
                onPermissionAction((ConfirmDialog) first, (View) second);
                return unit;
            case 23: {
                SheetHost host = (SheetHost) first;
                onIntValueSelected(((Number) second).intValue());
                return unit;
            }
            case 24:
                onPermissionAction((ConfirmDialog) first, (View) second);
                return unit;
            case 25:
                onBindView((SimpleSheetView) first, (View) second);
                return unit;
            case 26: {
                SheetHost host = (SheetHost) first;
                onIntValueSelected(((Number) second).intValue());
                return unit;
            }
            case 27: {
                SimpleSheetView sheet = (SimpleSheetView) first;
                onDialogResult((DialogResult) second);
                return unit;
            }
            case 28:
                onPermissionAction((ConfirmDialog) first, (View) second);
                return unit;
            default:
                onPermissionAction((ConfirmDialog) first, (View) second);
                return unit;
        }
    }

    /**
     * invoke reaches this for kinds 7, 9, 11, 13, 15 and 25 (the default). Several branches make
     * views transparent or hide them and then launch a job that receives those same views.
     */
    public final void onBindView(SimpleSheetView sheet, View view) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 7: {
                ImageView fab = (FloatingActionButton) view.findViewById(R.id.large_fab);
                ColorPalette palette = ((dralalio.launcher.theming.ThemeManager) ((ThemeHost) target).themeManager).currentPalette();
                // The icon drawable is tinted with the palette's primary colour, and a state list
                // of the secondary colour is passed to SceneMap.applyTint for the same button.
                fab.getDrawable().setTint(palette.primary);
                SceneMap.applyTint(fab, ColorStateList.valueOf(palette.secondary));
                return;
            }
            case 9: {
                CoroutineScope scope = sheet.scope;
                BindCallback binder = (BindCallback) target;
                CoroutineLauncher2.launch(scope, null, new BindJob(view, binder, sheet, null), 3);
                return;
            }
            case 11: {
                TextView headerView = (TextView) view.findViewById(R.id.header_text_view);
                ImageView iconView = (ImageView) view.findViewById(R.id.icon_image_view);
                View colorGroup = (MaterialButtonToggleGroup) view.findViewById(R.id.dots_color_button_group);
                View shapeGroup = (MaterialButtonToggleGroup) view.findViewById(R.id.dots_shape_button_group);
                // Header and icon start fully transparent, and the PreviewJob receives both views
                // together with the click handler.
                headerView.setAlpha(0.0f);
                iconView.setAlpha(0.0f);
                ClickHandler clickHandler = new ClickHandler();
                PreviewRendererCompanion rendererCompanion = PreviewRenderer.Companion;
                InputHost input = sheet.input;
                ThemeSource themeSource = (ThemeSource) target;
                SharedPreferences preferences = themeSource.prefs;
                rendererCompanion.getClass();
                Metrics.Companion.getClass();
                Layouts.Companion.getClass();
                ThemeRepository themes = themeSource.themes;
                // The renderer is set on the handler before the PreviewJob is built, so the job
                // gets a handler that already has it.
                clickHandler.renderer = new PreviewRenderer(input, themes);
                // 8 is View.GONE: both dot rows, colour and shape, are removed from the layout
                // along with their titles.
                view.findViewById(R.id.dots_color_title).setVisibility(8);
                colorGroup.setVisibility(8);
                view.findViewById(R.id.dots_shape_title).setVisibility(8);
                shapeGroup.setVisibility(8);
                PreviewJob job = new PreviewJob(headerView, iconView, themeSource, clickHandler, null);
                CoroutineLauncher2.launch(sheet.scope, null, job, 3);
                return;
            }
            case 13: {
                ViewGroup group = (ViewGroup) view.findViewById(R.id.content_wrapper);
                TextView headerView = (TextView) group.findViewById(R.id.header_text_view);
                AppCompatTextView contentView = (AppCompatTextView) group.findViewById(R.id.content_text_view);
                ImageView iconView = (ImageView) group.findViewById(R.id.icon_image_view);
                View expandButton = group.findViewById(R.id.expand_button_image);
                // The whole wrapper starts transparent, with the content text and expand button
                // gone. The ExpandJob receives all of these views.
                group.setAlpha(0.0f);
                contentView.setVisibility(8);
                expandButton.setVisibility(8);
                CoroutineScope scope = sheet.scope;
                ExpandBinder binder = (ExpandBinder) target;
                CoroutineLauncher2.launch(scope, null, new ExpandJob(binder, iconView, group, sheet, headerView, contentView, expandButton, null), 3);
                return;
            }
            case 15: {
                AppCompatImageView iconView = (AppCompatImageView) view.findViewById(R.id.icon_image_view);
                TextView contentView = (TextView) view.findViewById(R.id.content_text_view);
                CoroutineScope scope = sheet.scope;
                VisibleFeedItem feedItem = (VisibleFeedItem) target;
                CoroutineLauncher2.launch(scope, null, new FeedJob(feedItem, view, iconView, null), 3);
                // The feed text is set directly on the view here, not inside FeedJob, which only
                // gets the root view and the icon.
                contentView.setText(feedItem.text);
                return;
            }
            default: {
                ViewGroup group = (ViewGroup) view.findViewById(R.id.content_wrapper);
                TextView headerView = (TextView) group.findViewById(R.id.header_text_view);
                ImageView iconView = (ImageView) group.findViewById(R.id.icon_image_view);
                AppCompatTextView hybridView = (AppCompatTextView) group.findViewById(R.id.content_text_view_hybrid);
                FontProvider fonts = (FontProvider) target;
                // The hybrid sample uses getTypeface(false, false) and the custom sample uses
                // getTypeface(true, false). The two samples differ only in this first flag and in
                // their preview string.
                hybridView.setTypeface(fonts.getTypefaces().getTypeface(false, false).typeface);
                InputHost input, other = input = sheet.input;
                // Both texts use the same concatenation pattern and sender string; only the
                // enabled or disabled preview string changes.
                hybridView.setText(ContextUtils.formatText(input, R.string.concatenation_dot, R.string.notification_onboarding_button_preview_sender, R.string.font_hybrid_mode_enabled_preview, null, null, 24));
                AppCompatTextView customView = (AppCompatTextView) group.findViewById(R.id.content_text_view_custom);
                customView.setTypeface(fonts.getTypefaces().getTypeface(true, false).typeface);
                customView.setText(ContextUtils.formatText(other, R.string.concatenation_dot, R.string.notification_onboarding_button_preview_sender, R.string.font_hybrid_mode_disabled_preview, null, null, 24));
                // The group is made transparent only after both sample texts and typefaces are
                // set, and HybridJob receives the group and both sample views.
                group.setAlpha(0.0f);
                HybridJob hybridJob = new HybridJob(fonts, headerView, sheet, iconView, group, hybridView, customView, null);
                CoroutineLauncher2.launch(sheet.scope, null, hybridJob, 3);
                return;
            }
        }
    }
}
