/*
 * Implements one multi-purpose callback whose constructor stores up to three captured objects and
 * a case number, and whose invoke method casts the single argument and the captured objects to the
 * types that case expects. invoke routes cases 0, 1 and 15 to handleView, 2 and 3 to
 * drawBitmapTinted, 5, 10 and 14 to buildSheet, 6, 7, 13, 16 and 17 to buildDialog, and 18, 19 and
 * every other number to handleError. Cases 4, 8, 9, 11 and 12 run directly inside invoke. Each
 * helper switches on the same caseId again, so a helper's default branch stands for the one
 * remaining case routed to it. The meaning of capturedA, capturedB and capturedC therefore changes
 * from case to case.
 */
package app;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.database.SQLException;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.net.Uri;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;
import android.view.ViewTreeObserver;

import app.ui.Action;
import app.ui.ActionDispatcher;
import app.ui.AnimatorAwaitKt;
import app.ui.AppCategorizationSettings;
import app.ui.AppGlobals;
import app.ui.AppInfo;
import app.ui.AppVersion;
import app.ui.BottomSheetBuilder;
import app.ui.ButtonState;
import app.ui.Callback;
import app.ui.CollectionUtils;
import app.ui.ColorResult;
import app.ui.ContextUtils;
import app.ui.CoroutineContextHolder;
import app.ui.CoroutineLauncher;
import app.ui.CoroutineLauncher2;
import app.ui.CreditsListReader;
import app.ui.ErrorHandler;
import app.ui.ErrorHandler2;
import app.ui.ErrorHolder;
import app.ui.ErrorReporter;
import app.ui.FeatureFlags;
import app.ui.FeedList;
import app.ui.FunctionBase;
import app.ui.IconItem;
import app.ui.ItemClickListener;
import app.ui.ItemRecord;
import app.ui.LabelIconFactory;
import app.ui.LambdaDispatcher;
import app.ui.LauncherLambda;
import app.ui.LinkSpan;
import app.ui.LocationViewModel;
import app.ui.MenuAction;
import app.ui.OpenUrlAction;
import app.ui.PurchaseInfo;
import app.ui.Sentinel;
import app.ui.SettingsState;
import app.ui.SortableItem;
import app.ui.ThemeSource;
import app.ui.UnitResult;
import app.ui.UserProfileManager;
import app.ui.WallpaperItemLambda;
import dralalio.launcher.R;
import dralalio.launcher.ui.PermissionUsageActivity;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import coil.size.ViewSizeResolver;
import dralalio.launcher.dialog.DialogManagerImpl;
import dralalio.launcher.niagarald.AccountHolderImpl;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.internal.OnUndeliveredElementKt;
import kotlinx.coroutines.selects.SelectInstance;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

// One lambda class shared by several call sites; caseId selects which behaviour runs.
public final class DialogAction extends FunctionBase implements Action {
    /**
     * Fixed at construction; picks both the helper that invoke calls and the branch inside that
     * helper.
     */
    public final int caseId;
    /**
     * Holds a title, URL, file, rect, context, listener or similar per case; the String-taking
     * constructors place their string here.
     */
    public final Object capturedC;
    /**
     * First captured object; for case 16 this is the ErrorHandler2 whose context builds the error
     * text.
     */
    public final Object capturedA;
    /**
     * Third captured object; the second constructor stores its last object argument here rather
     * than in capturedC.
     */
    public final Object capturedB;

    /**
     * Stores a, b and c in capturedA, capturedB and capturedC in that order, unlike the String
     * overload below.
     */
    public DialogAction(Object a, Object b, Object c, int caseId) {
        super(1);
        this.caseId = caseId;
        this.capturedA = a;
        this.capturedB = b;
        this.capturedC = c;
    }

    /**
     * The String goes into capturedC and c into capturedB, so a call site passing (x, "id", uri,
     * 11) leaves uri in capturedB, as case 11 expects.
     */
    public DialogAction(Object a, String str, Object c, int caseId) {
        super(1);
        this.caseId = caseId;
        this.capturedA = a;
        this.capturedC = str;
        this.capturedB = c;
    }

    /**
     * Always yields case 16, laying out title, handler and exception in the slots that
     * buildDialog's case 16 reads.
     */
    public DialogAction(String str, ErrorHandler2 a, Exception c) {
        super(1);
        this.caseId = 16;
        this.capturedC = str;
        this.capturedA = a;
        this.capturedB = c;
    }

    @Override
    public final Object invoke(Object arg) {
        // Shared return value; only cases 11 and 12 return something other than UnitResult.UNIT.
        UnitResult result = UnitResult.UNIT;
        int caseId = this.caseId;
        Object capturedC = this.capturedC;
        Object capturedA = this.capturedA;
        Object capturedB = this.capturedB;
        // Several case labels forward to the same helper because the helper re-checks caseId to
        // pick the real behaviour.
        switch (caseId) {
            case 0:
                handleView((View) arg);
                return result;
            case 1:
                handleView((View) arg);
                return result;
            case 2:
                drawBitmapTinted((DrawTarget) arg);
                return result;
            case 3:
                drawBitmapTinted((DrawTarget) arg);
                return result;
            // Forwards the three captured values in A, B, C order to the listener passed as the
            // argument.
            case 4:
                ((ChangeListener) arg).onChange((FeedList) capturedA, (IconItem) capturedB,
                                           (IconItem) capturedC);
                return result;
            case 5:
                buildSheet((BottomSheetBuilder) arg);
                return result;
            case 6:
                buildDialog((SettingsState) arg);
                return result;
            case 7:
                buildDialog((SettingsState) arg);
                return result;
            // Acts at most once per shared Callback: once one addItem call reports success, later
            // invocations sharing that Callback do nothing.
            case 8: {
                Callback cbCapture = (Callback) capturedA;
                if (!cbCapture.handled) {
                    // handled becomes true only when addItem returns true, so a failed add can be
                    // retried on the next call.
                    if (((PanelHost) arg).addItem((ItemClickListener) capturedB,
                                                         (CharSequence) capturedC)) {
                        cbCapture.handled = true;
                    }
                }
                return result;
            }
            // Updates a floating action button from an optional Presenter; a null presenter clears
            // both the badge and the content description.
            case 9: {
                Presenter presenter = (Presenter) arg;
                Number value = presenter != null ? presenter.value : null;
                ButtonState state = (ButtonState) capturedA;
                // The badge is rebuilt from the presenter's number on every call, for example a
                // value of 3 gives a CoinDrawable built with 3, and a null value removes any
                // badge.
                CoinDrawable badge = null;
                if (value != null) {
                    badge = new CoinDrawable((ThemeSource) capturedC, value.intValue());
                }
                state.badge = badge;
                FloatingActionButton fab = (FloatingActionButton) capturedB;
                fab.setContentDescription(presenter != null ? presenter.label : null);
                ThemeSource theme = (ThemeSource) capturedC;
                LauncherLambda callback = new LauncherLambda(fab, 7, state);
                // Both flags are read before any hide or show call, so the branch below reflects
                // the state on entry.
                boolean hasVisibleView = fab.isOrWillBeShown();
                boolean hasLiveValue = state.liveValue.getValue() != null;
                // A button already showing is hidden first; when there is a live value,
                // ShowBadgeAction receives the callback and theme to use after the hide finishes.
                if (hasVisibleView) {
                    if (hasLiveValue) {
                        fab.hide(new ShowBadgeAction(theme, state, callback));
                    } else {
                        fab.hide();
                    }
                } else {
                    // When the button is not showing, the callback runs immediately and visibility
                    // then follows the live value: shown if non-null, hidden otherwise.
                    callback.invoke();
                    if (hasLiveValue) {
                        fab.show();
                    } else {
                        fab.hide();
                    }
                }
                return result;
            }
            case 10:
                buildSheet((BottomSheetBuilder) arg);
                return result;
            // Builds an ItemRecord for a VIEW intent on the captured Uri and stores it through the
            // ItemSaver passed in; the saver's result becomes invoke's return value.
            case 11: {
                ItemSaver saver = (ItemSaver) arg;
                // RequestSource keeps its RequestContext behind a reference whose get() is
                // dereferenced without a null check, so the holder must still be set when this
                // runs.
                RequestContext dp = ((RequestSource) capturedA).holder.get();
                String actionId = (String) capturedC;
                Uri uri = (Uri) capturedB;
                Intent intent = new Intent("android.intent.action.VIEW").setData(uri);
                // Only the first resolved activity is used; its package name labels the record.
                ResolveInfo resolveInfo = (ResolveInfo) CollectionUtils.firstOrNull(
                        CreditsListReader.queryActivities(dp.context.getPackageManager(),
                                                         intent, false, true, 2));
                ActivityInfo activityInfo = resolveInfo != null ? resolveInfo.activityInfo : null;
                String uriStr = uri.toString();
                String pkgName = activityInfo != null ? activityInfo.packageName : null;
                // No matching activity leaves pkgName empty instead of null, so the record always
                // receives a string.
                if (pkgName == null) {
                    pkgName = "";
                }
                UserProfileManager profiles = (UserProfileManager) dp.userManager;
                // Stores the serial number of the current user's handle, not the handle object.
                long userSerial = profiles.getSerialNumberForUser(profiles.myUserHandle);
                LabelIconFactory resolver =
                        (LabelIconFactory) dp.resolver;
                SortableItem sortable = resolver.loadIcon(actionId);
                String displayName = resolver.loadIconData(actionId);
                long now = System.currentTimeMillis();
                // The current time in milliseconds is passed as a timestamp alongside the Uri text
                // and the id-derived icon and display name.
                ItemRecord record = new ItemRecord(
                        0, pkgName, "", userSerial, uriStr,
                        "", "", actionId, sortable, displayName,
                        2, null, now, 4, 0, 0, null, null, 0, 3805440);
                // An SQLException from the save is reported and turns into a null return instead
                // of propagating to the caller.
                try {
                    return saver.save(record);
                } catch (SQLException e) {
                    ErrorReporter.report(e);
                    return null;
                }
            }
            // Starts a coroutine on the loader's scope with a task built from the wallpaper host
            // and file, and returns immediately without waiting for it.
            case 12: {
                View view = (View) arg;
                CoroutineLauncher2.launch(((ItemLoader) capturedA).scope, null,
                        new AnimatorCancelTask(
                                (WallpaperHost) capturedB, 0,
                                (File) capturedC), 1);
                // Returns TRUE instead of UNIT.
                return Boolean.TRUE;
            }
            case 13:
                buildDialog((SettingsState) arg);
                return result;
            case 14:
                buildSheet((BottomSheetBuilder) arg);
                return result;
            case 15:
                handleView((View) arg);
                return result;
            case 16:
                buildDialog((SettingsState) arg);
                return result;
            case 17:
                buildDialog((SettingsState) arg);
                return result;
            case 18:
                handleError((Throwable) arg);
                return result;
            case 19:
                handleError((Throwable) arg);
                return result;
            // Covers case 20 and any higher or unlisted number, all of which handleError treats
            // through its default branch.
            default:
                handleError((Throwable) arg);
                return result;
        }
    }

    /**
     * Handles cases 0, 1 and 15; the default branch here is case 15.
     */
    public final void handleView(View view) {
        int caseId = this.caseId;
        Object capturedC = this.capturedC;
        Object capturedA = this.capturedA;
        Object capturedB = this.capturedB;
        switch (caseId) {
            // Reports the captured exception and message through the ErrorHolder's handler, which
            // this cast requires to be an ErrorHandler2.
            case 0:
                ErrorHandler handler = ((ErrorHolder) capturedA).handler;
                Exception ex = (Exception) capturedB;
                String msg = (String) capturedC;
                ((ErrorHandler2) handler).reportError(ex, msg);
                return;
            // Marks the shared Callback handled before calling the dialog manager, so code
            // checking that flag sees it set even if the call below throws.
            case 1:
                ((Callback) capturedA).handled = true;
                BottomSheetBuilder builder = (BottomSheetBuilder) capturedB;
                // Resolves the DialogManagerImpl instance from the scope attached to the builder's
                // host and passes it with the host's activity type.
                CoroutineLauncher.dismissIfMatches((CoroutineContextHolder) AppGlobals.scope(builder.host).get(null,
                                      JvmClassMappingKt.getKotlinClass(DialogManagerImpl.class), null),
                                      null, false, builder.host.getActivityType(), 1);
                return;
            // A null ItemViewCallback is skipped; otherwise it receives the clicked view, the
            // captured ViewData and the DataHolder's current value.
            default:
                ItemViewCallback cb = (ItemViewCallback) capturedA;
                if (cb != null) {
                    cb.onItemView(view, (ViewData) capturedB,
                                          ((DataHolder) capturedC).value);
                }
                return;
        }
    }

    /**
     * Fills a bottom sheet for case 5 (categorization consent), case 10 (changelog) or the default
     * case 14 (usage survey).
     */
    public final void buildSheet(BottomSheetBuilder builder) {
        int caseId = this.caseId;
        Object capturedC = this.capturedC;
        Object capturedA = this.capturedA;
        Object capturedB = this.capturedB;
        switch (caseId) {
            // The title is a format string whose single argument is the localized feature title.
            case 5: {
                android.content.Context ctx = builder.context;
                Object[] titleArgs = new Object[1];
                titleArgs[0] = ctx.getString(R.string.app_categorization_title);
                builder.setTitle(ctx.getString(R.string.allow_dialog_title, titleArgs));
                // Uses the captured enum's declaration order: ordinals 0 and 1 add the
                // icon-suggestion row, any other ordinal skips it.
                int sheetType = ((Enum) capturedA).ordinal();
                if (sheetType == 0 || sheetType == 1) {
                    String suggestionTitle = ctx.getString(R.string.app_categorization_feature_icon_suggestions_title);
                    String suggestionDesc = ctx.getString(R.string.app_categorization_feature_icon_suggestions_description);
                    CoroutineLauncher.addPlainItem(builder, 0,
                            suggestionTitle, suggestionDesc, builder.createIdItem(R.drawable.ic_ip_act_suggestion),
                            null, false, false, 0x50);
                }
                // The privacy row is added for every ordinal and is the only one given
                // PrivacyRowAction as its click handler.
                String privacyTitle = ctx.getString(R.string.app_categorization_notice_privacy);
                String privacyDesc = ctx.getString(R.string.app_categorization_notice_privacy_description);
                CoroutineLauncher.addPlainItem(builder, 1,
                        privacyTitle, privacyDesc, builder.createIdItem(R.drawable.ic_ip_act_shield),
                        PrivacyRowAction.INSTANCE, false, false, 0x60);
                CharSequence learnMore = builder.getText(R.string.button_learn_more);
                builder.addNegativeButton(learnMore, new LearnMoreAction(builder, 2));
                builder.addDivider();
                // These four string resources are joined into a settings path shown in the
                // "disable at any time" message.
                int[] redactions = {R.string.pref_title, R.string.pref_advanced,
                        R.string.analytics, R.string.app_categorization_title};
                String separator = ctx.getString(R.string.sequence_separator);
                StringBuilder sb = new StringBuilder();
                // Each separator sits between two entries: with separator "›" and entries A, B, C,
                // D the result is "A › B › C › D".
                for (int i = 0; i < 4; i++) {
                    sb.append(ctx.getText(redactions[i]));
                    // The check skips the separator after the fourth entry, so the path has no
                    // trailing separator.
                    if (i < 3) {
                        sb.append(" " + separator + " ");
                    }
                }
                builder.addMessage(ctx.getString(R.string.disable_at_any_time, sb), true);
                CharSequence continueText = builder.getText(R.string.button_continue);
                // Continue enables categorization through CategorizationConsent with the shared
                // Callback, while Cancel passes the same settings to LambdaDispatcher case 18.
                AppCategorizationSettings prefs = (AppCategorizationSettings) capturedB;
                CategorizationConsent enableAction = new CategorizationConsent(
                        prefs, 14,
                        (Callback) capturedC);
                builder.addPositiveButton(continueText, null, enableAction);
                LambdaDispatcher defaultsAction = new LambdaDispatcher(18, prefs);
                CharSequence cancelText = builder.getText(R.string.button_cancel);
                builder.addNegativeButton(cancelText, defaultsAction);
                return;
            }
            // Lists one row per captured AppInfo, each using its title and icon resources and a
            // WallpaperItemLambda bound to that entry and the MenuAction.
            case 10: {
                CharSequence title = builder.getText(R.string.pref_changelog);
                builder.setTitle(title);
                builder.addMessage(builder.getText(R.string.changelog_dialog_message), false);
                Iterable<AppInfo> versions = (Iterable<AppInfo>) (List<AppInfo>) capturedA;
                MenuAction menu = (MenuAction) capturedB;
                // An empty list leaves only the message and the final "more" row.
                for (AppInfo info : versions) {
                    CharSequence versionText = builder.getText(info.titleRes);
                    CoroutineLauncher.addPlainItem(builder, info,
                            versionText, null, builder.createIdItem(info.iconRes),
                            new WallpaperItemLambda(menu, 9, info),
                            false, false, 100);
                }
                // The closing row carries no item key and clicks through ViewClickAction on the
                // captured view.
                CoroutineLauncher.addPlainItem(builder, null,
                        builder.getText(R.string.changelog_dialog_button_more), null,
                        BottomSheetBuilder.createIconItem(R.drawable.ic_ip_act_launch),
                        new ViewClickAction((View) capturedC, 1),
                        false, false, 100);
                return;
            }
            // Case 14: a non-cancelable survey with one checkbox row per captured AppUsageEntry.
            default: {
                android.content.Context ctx = (android.content.Context) capturedB;
                CharSequence title = builder.getText(R.string.survey_app_overuse_title);
                builder.setTitle(title);
                builder.addMessage(builder.getText(R.string.survey_app_overuse_message), false);
                Collection<AppUsageEntry> entries = (Collection<AppUsageEntry>) capturedA;
                // The entry order of the captured collection becomes the row order.
                for (AppUsageEntry entry : (Iterable<AppUsageEntry>) entries) {
                    IconItem item = entry.item;
                    // Shows the two counters summed, so counts of 5 and 2 display as 7 opens.
                    int openCount = entry.openCountA + entry.openCountB;
                    String openCountStr = ctx.getString(R.string.dialog_top_apps_open_count,
                                                         openCount);
                    Resources resources = ctx.getResources();
                    int factor = DurationConverter.factor;
                    // Converts the duration to whole hours and uses that number both to select the
                    // plural form and as its argument, for example 3 hours picks the plural form
                    // for 3.
                    int hours = (int) DurationConverter.convert(entry.duration, TimeUnit.HOURS);
                    String durationStr = resources.getQuantityString(
                            R.plurals.duration_hours_shortest, hours, hours);
                    String approxStr = resources.getString(R.string.approximated_number, durationStr);
                    String subtitle = ctx.getString(R.string.survey_app_overuse_app_info_text,
                                                   openCountStr, approxStr);
                    CoroutineLauncher.addCheckboxItem(builder, item,
                            item.name, subtitle,
                            new ActionCallback(item, null, 8),
                            0x70);
                }
                // A fresh Callback links the title lambda and the confirm button so they can share
                // selection state for this sheet only.
                Callback callback = new Callback();
                // The sheet starts hidden and gets its title from SurveyItemsLambda, which holds
                // the entries and the SurveyAnswers.
                builder.visible = false;
                builder.titleHolder = new SurveyItemsLambda(
                        callback, entries,
                        (SurveyAnswers) capturedC, 6);
                // Cancelable is off, leaving the two buttons below as the answers this code
                // offers.
                builder.cancelable = false;
                CharSequence confirmText = builder.getText(R.string.button_confirm_selection);
                // Confirm passes the same Callback to ContinueClickListener; decline goes straight
                // to SwitchCallback with the SurveyAnswers.
                builder.addPositiveButton(confirmText,
                        null,
                        new ContinueClickListener(callback, 3));
                CharSequence declineText = builder.getText(R.string.survey_answer_decline);
                builder.addNegativeButton(declineText, new SwitchCallback(
                        22, (SurveyAnswers) capturedC));
                CharSequence note = builder.getText(R.string.survey_part_of_wellbeing_initiative);
                builder.addMessage(note, true);
                return;
            }
        }
    }

    /**
     * Runs cleanup for cases 18 and 19; the default branch covers every remaining number that
     * invoke routes here.
     */
    public final void handleError(Throwable error) {
        int caseId = this.caseId;
        Object capturedC = this.capturedC;
        Object capturedA = this.capturedA;
        Object capturedB = this.capturedB;
        switch (caseId) {
            // Detaches a pre-draw listener once the size request has ended, whatever the throwable
            // argument is.
            case 18: {
                ViewSizeResolver state = (ViewSizeResolver) capturedA;
                ViewTreeObserver vto = (ViewTreeObserver) capturedB;
                ViewTreeObserver.OnPreDrawListener listener = (ViewTreeObserver.OnPreDrawListener) capturedC;
                // A ViewTreeObserver that is no longer alive throws when used, so the view's
                // current observer is used instead.
                if (vto.isAlive()) {
                    vto.removeOnPreDrawListener(listener);
                } else {
                    state.getView().getViewTreeObserver().removeOnPreDrawListener(listener);
                }
                return;
            }
            // Calls the channel's undelivered-element handler only for a real element;
            // Sentinel.EMPTY marks that nothing was stored.
            case 19:
                Object value = (Object) capturedA;
                if (value != Sentinel.EMPTY) {
                    OnUndeliveredElementKt.callUndeliveredElement(((BufferedChannel) capturedB).onUndeliveredElement,
                                          value, ((SelectInstance) capturedC).getContext());
                }
                return;
            // Calls the captured function on the captured element with the captured coroutine
            // context, without the empty-value check of case 19.
            default:
                OnUndeliveredElementKt.callUndeliveredElement((Function1) capturedA,
                                      capturedB, (CoroutineContext) capturedC);
                return;
        }
    }

    /**
     * Fills a SettingsState dialog; the default branch is case 17, the weather-location
     * confirmation.
     */
    public final void buildDialog(SettingsState state) {
        int caseId = this.caseId;
        Object capturedC = this.capturedC;
        Object capturedA = this.capturedA;
        Object capturedB = this.capturedB;
        switch (caseId) {
            // Permission dialog; the preview, tutorial and message are built only when the
            // captured entry has an icon.
            case 6: {
                CharSequence title = state.getText(R.string.dialog_permission_required_title);
                state.setTitle(title);
                PermissionEntry permInfo = (PermissionEntry) capturedA;
                Drawable drawable = permInfo.icon;
                // Without an icon the dialog keeps only its title and the change-settings button.
                if (drawable != null) {
                    PreviewIcon icon = new PreviewIcon(drawable, (TextFormatter) capturedB, null);
                    CharSequence permTitle = permInfo.title;
                    ShortcutPreview preview = new ShortcutPreview(permTitle, icon);
                    state.setContentView(R.layout.dialog_content_shortcut_preview, preview);
                    Object[] fmtArgs = new Object[3];
                    android.content.Context ctx = state.context;
                    CharSequence changeSettings = ctx.getText(R.string.button_change_settings);
                    fmtArgs[0] = changeSettings;
                    fmtArgs[1] = ctx.getText(R.string.permissions);
                    fmtArgs[2] = permTitle;
                    // Fills the three-step tutorial with the button label, the permissions label
                    // and the permission title, in that order.
                    Spanned tutorial = ContextUtils.formatText(ctx, R.string.three_steps_tutorial, fmtArgs);
                    SpannableStringBuilder sb = new SpannableStringBuilder();
                    String providerName = (String) capturedC;
                    CharSequence intro = ((TextFormatter) capturedB).format(providerName);
                    sb.append(intro);
                    // The intro comes from the TextFormatter applied to the provider name,
                    // followed by a separator and then the tutorial text.
                    AnimatorAwaitKt.appendSeparator(sb);
                    CharSequence tutorialText = ContextUtils.formatText(ctx, R.string.allow_permission_tutorial_text, tutorial);
                    sb.append(tutorialText);
                    CoroutineLauncher.addMessage(state, sb, false, false, 6);
                }
                // The change-settings button is added whether or not an icon exists, and its
                // PermissionAction uses the same TextFormatter.
                CharSequence changeSettingsBtn = state.getText(R.string.button_change_settings);
                CoroutineLauncher.addButton(state, changeSettingsBtn, null,
                        false, false, false, new PermissionAction((TextFormatter) capturedB, null, 4),
                        0x1e);
                // Clears any close handler, so closing the dialog runs no extra action.
                state.setOnDialogClosed(null);
                return;
            }
            // Account dialog titled with the purchase email, with OK and sign-out buttons.
            case 7: {
                PurchaseInfo info = (PurchaseInfo) capturedA;
                Object[] titleArgs = new Object[1];
                titleArgs[0] = info.email;
                android.content.Context ctx = state.context;
                CharSequence title = ctx.getString(R.string.account_signed_in_as, titleArgs);
                state.setTitle(title);
                SpannableStringBuilder sb = new SpannableStringBuilder();
                String manageUrl = (String) capturedC;
                CharSequence explanation = ctx.getText(R.string.account_link_purchase_explanation);
                sb.append(explanation);
                // A null manage URL leaves only the explanation; otherwise a space and a clickable
                // manage link follow it.
                if (manageUrl != null) {
                    sb.append(' ');
                    LinkSpan span = new LinkSpan(
                            new OpenUrlAction(ctx, 7, manageUrl));
                    // The link text gets one LinkSpan that opens the captured URL through
                    // OpenUrlAction.
                    sb.append(ctx.getText(R.string.purchase_manage), span, 0);
                }
                CoroutineLauncher.addMessage(state, sb, true, false, 4);
                CharSequence okText = state.getText(R.string.button_okay);
                CoroutineLauncher.addButton(state, okText, null, false, false, false,
                        null, 0x3e);
                CharSequence signOutText = state.getText(R.string.account_sign_out);
                // Sign-out is the negative button and receives the captured account holder.
                CoroutineLauncher.setNegativeButton(state, signOutText,
                        new SignOutAction((AccountHolderImpl) capturedB, null, 1), 2);
                return;
            }
            // Privacy notice whose title embeds the captured feature name and whose body is the
            // captured description shown as given.
            case 13: {
                Object[] titleArgs = new Object[1];
                titleArgs[0] = (CharSequence) capturedA;
                android.content.Context ctx = state.context;
                String title = ctx.getString(R.string.dialog_feature_and_privacy_title, titleArgs);
                state.setTitle(title);
                CoroutineLauncher.setIconHeader(state, R.drawable.ic_ip_act_shield, false, 6);
                CharSequence description = (CharSequence) capturedB;
                CoroutineLauncher.addMessage(state, description, true, false, 4);
                CharSequence okText = state.getText(R.string.button_okay);
                CoroutineLauncher.addButton(state, okText, null, false, false, false,
                        new CloseAction(5, null), 0x1e);
                // When the dialog closes, ActionDispatcher case 27 runs against the captured
                // activity.
                state.setOnDialogClosed(new ActionDispatcher(
                        27, (PermissionUsageActivity) capturedC));
                return;
            }
            // Error dialog: the captured title, or a generic error title when it is null, followed
            // by a six-field diagnostic message.
            case 16: {
                String title = (String) capturedC;
                // Only a null title triggers the fallback; an empty string is still set as the
                // title.
                if (title != null) {
                    state.setTitle(title);
                } else {
                    CharSequence errorTitle = state.getText(R.string.error_something_went_wrong);
                    state.setTitle(errorTitle);
                }
                ErrorHandler2 handler = (ErrorHandler2) capturedA;
                Exception exception = (Exception) capturedB;
                // Fields in order: exception description, a fixed string literal, version name,
                // version code, UTC timestamp and the user id read from ErrorReportStatus.
                Object[] bodyArgs = new Object[6];
                bodyArgs[0] = ErrorReporter.describe(exception);
                bodyArgs[1] = "1.10.3";
                bodyArgs[2] = AppVersion.getVersionName();
                bodyArgs[3] = AppVersion.getVersionCode();
                long currentTime = System.currentTimeMillis();
                // A US locale keeps digits ASCII; together with the GMT zone set below the literal
                // Z suffix matches the clock the time was taken in.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
                TimeZone timeZone = TimeZone.getTimeZone("GMT");
                dateFormat.setTimeZone(timeZone);
                bodyArgs[4] = dateFormat.format(Long.valueOf(currentTime));
                // One ErrorReportStatus built from the handler's context supplies both the user id
                // and the upload flags below.
                ErrorReportStatus status = new ErrorReportStatus(handler.context);
                bodyArgs[5] = status.getUserId();
                android.content.Context ctx = handler.context;
                CharSequence message = ctx.getString(R.string.exception_message, bodyArgs);
                Integer uploadMsgRes = null;
                // Enabled auto upload picks the enabled notice; otherwise the disabled notice
                // appears only if auto upload is unavailable, and when it is available but off no
                // notice is added.
                if (status.isAutoUploadEnabled()) {
                    uploadMsgRes = R.string.error_auto_upload_enabled;
                } else if (!status.isAutoUploadAvailable()) {
                    uploadMsgRes = R.string.error_auto_upload_disabled;
                }
                SpannableStringBuilder sb = new SpannableStringBuilder();
                // The notice, when present, comes before the diagnostic text and is separated from
                // it by a blank line.
                if (uploadMsgRes != null) {
                    sb.append(ctx.getText(uploadMsgRes.intValue()));
                    sb.append("\n\n");
                }
                // With the flag on, the whole message from index 0 to its length gets a monospace
                // span; message is replaced by the spannable so that span is what gets appended.
                if (FeatureFlags.monospaceErrors) {
                    SpannableString spannable = SpannableString.valueOf(message);
                    message = spannable;
                    SpanRange range = new SpanRange(0, message.length());
                    SpanHelper.init();
                    spannable.setSpan(SpanFactory.createSpan(Typeface.MONOSPACE), range.start(), range.end(), 0x11);
                }
                sb.append(message);
                // The composed builder, notice plus diagnostic text, is the single message of the
                // dialog.
                CoroutineLauncher.addMessage(state, sb, false, true, 2);
                CharSequence okText = state.getText(R.string.button_okay);
                CoroutineLauncher.addButton(state, okText, null, false, false, false,
                        null, 0x3e);
                return;
            }
            // Case 17: confirms a fixed weather location.
            default: {
                CharSequence title = state.getText(R.string.weather_location_fixed);
                state.setTitle(title);
                // A fixed tag lets this dialog be identified by that string.
                state.tag = "WEATHER_LOCATION";
                LocationResult locResult = (LocationResult) capturedA;
                Address address = locResult.address;
                String addressLine = null;
                // Shows the first address line when the result has an address and that line is
                // non-null.
                if (address != null) {
                    addressLine = address.getAddressLine(0);
                }
                // Falls back to the coordinates text when there is no address or its first line is
                // null.
                if (addressLine == null) {
                    addressLine = locResult.coordinatesText();
                }
                CoroutineLauncher.addMessage(state, addressLine, false, false, 6);
                CharSequence okText = state.getText(R.string.button_okay);
                LocationViewModel locViewModel = (LocationViewModel) capturedB;
                // OK runs ActionCallback case 14 with the view model and this location result.
                ActionCallback action = new ActionCallback(
                        locViewModel, locResult, null, 14);
                CoroutineLauncher.addButton(state, okText, null, false, true,
                        false, action, 0x16);
                // Closing runs ActionCallback case 15, which holds the captured WeakReference
                // instead of the result itself.
                ActionCallback closeAction = new ActionCallback(
                        locViewModel, (WeakReference) capturedC, null, 15);
                state.setOnDialogClosed(closeAction);
                return;
            }
        }
    }

    /**
     * Draws a captured bitmap into the captured rect with an overlay tint from the captured
     * ColorResult, using the target's shared paint.
     */
    public final void drawBitmapTinted(DrawTarget target) {
        int caseId = this.caseId;
        Object capturedC = this.capturedC;
        Object capturedA = this.capturedA;
        Object capturedB = this.capturedB;
        switch (caseId) {
            // Same steps as the default branch except for the bitmap source and the final draw
            // flag, which is true here.
            case 2: {
                Bitmap bitmap = ((TintedBitmap) capturedA).bitmap;
                int color = ((ColorResult) capturedB).color0;
                Rect rect = (Rect) capturedC;
                // The color filter is set on the target's paint, so it stays in effect for
                // anything drawn with that paint until it is reset.
                PaintHolder paint = target.paintHolder;
                ((Paint) paint.paint).setColorFilter(
                        new PorterDuffColorFilter(color, PorterDuff.Mode.OVERLAY));
                // The filter is removed immediately after drawing so later draws on the shared
                // paint are not tinted with this color.
                target.draw(bitmap, rect, true);
                ((Paint) paint.paint).setColorFilter(null);
                return;
            }
            // Case 3: reads the bitmap from a BitmapSource and passes false as the draw flag.
            default: {
                Bitmap bitmap = ((BitmapSource) capturedA).bitmap;
                int color = ((ColorResult) capturedB).color0;
                Rect rect = (Rect) capturedC;
                PaintHolder paint = target.paintHolder;
                ((Paint) paint.paint).setColorFilter(
                        new PorterDuffColorFilter(color, PorterDuff.Mode.OVERLAY));
                // The filter is cleared after this call for the same reason as in case 2.
                target.draw(bitmap, rect, false);
                ((Paint) paint.paint).setColorFilter(null);
                return;
            }
        }
    }
}
