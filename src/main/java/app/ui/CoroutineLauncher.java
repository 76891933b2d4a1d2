package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import dralalio.launcher.R;
import dralalio.launcher.dialog.DialogManagerImpl;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.internal.JsonDecodingException;
import kotlinx.serialization.json.internal.JsonEncodingException;
import kotlinx.serialization.json.internal.JsonException;

public abstract class CoroutineLauncher {
    public static final IndexedComparator SPAN_ORDER = new IndexedComparator(1);
    public static final SharedConfig KEY_ATTRIBUTE = new SharedConfig(24);
    public static final SharedHandler SHARED_HANDLER = new SharedHandler(2);

    public static HeaderController createHeaderController(CoroutineContextHolder dialogManager, Action headerAction) {
        DialogManagerImpl internalManager = (DialogManagerImpl) dialogManager;
        HeaderSource headerSource = new HeaderSource(internalManager, internalManager.headerText, internalManager.headerIcon);
        HeaderController controller = new HeaderController(internalManager.headerAction, headerSource, headerAction);
        // The controller is shown before being returned, so callers receive one already on screen.
        internalManager.show(controller, null);
        return controller;
    }

    public static void openCustomTab(Context context, String url) {
        Intent intent = new Intent("android.intent.action.VIEW");

        ColorParams defaultColors = new ColorParams(1);
        // This bundle animates the tab's opening. The one stored in the extras is used when the
        // tab closes.
        Bundle animatedToolbar = TransitionOptions.makeCustomAnimation(context, R.anim.slide_in_bottom, R.anim.slide_out_top).toBundle();
        intent.putExtra("android.support.customtabs.extra.EXIT_ANIMATION_BUNDLE", TransitionOptions.makeCustomAnimation(context, R.anim.slide_in_top, R.anim.slide_out_bottom).toBundle());
        ColorParams toolbar = new ColorParams(1);
        // OR-ing in 0xff000000 forces the toolbar colour fully opaque.
        toolbar.toolbarColor = ThemeColors.getColor(context, R.color.niagara_ocean) | 0xff000000;
        Integer toolbarColor = (Integer) toolbar.toolbarColor;
        Bundle toolbarColors = new ColorSchemeBuilder(toolbarColor, (Integer) toolbar.secondaryColor, (Integer) toolbar.navigationColor, (Integer) toolbar.bottomColor).build();

        intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
        intent.putExtra("android.support.customtabs.extra.ENABLE_URLBAR_HIDING", true);
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            Bundle sessionBundle = new Bundle();
            // A SESSION extra, even with a null binder, marks the intent as a Custom Tabs launch
            // when no session is bound.
            BundleHelper.putBinder(sessionBundle, "android.support.customtabs.extra.SESSION", null);
            intent.putExtras(sessionBundle);
        }
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        // Default colours go in first so that toolbarColors, added next, overwrites any shared
        // keys.
        intent.putExtras(new ColorSchemeBuilder((Integer) defaultColors.toolbarColor, (Integer) defaultColors.secondaryColor, (Integer) defaultColors.navigationColor, (Integer) defaultColors.bottomColor).build());
        intent.putExtras(toolbarColors);
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
        if (Build.VERSION.SDK_INT >= 24) {
            String languageTag = LocaleUtils.getDefaultLanguageTag();
            if (!TextUtils.isEmpty(languageTag)) {
                Bundle headers;
                if (intent.hasExtra("com.android.browser.headers")) {
                    headers = intent.getBundleExtra("com.android.browser.headers");
                } else {
                    headers = new Bundle();
                }
                // An Accept-Language header already present in the extras is kept.
                if (!headers.containsKey("Accept-Language")) {
                    headers.putString("Accept-Language", languageTag);
                    intent.putExtra("com.android.browser.headers", headers);
                }
            }
        }
        ActivityScopeProvider.configure(intent, false);

        try {
            // Uri.parse sits inside the try, so any failure here or in starting the activity shows
            // a toast.
            intent.setData(Uri.parse(url));
            ActivityStarter.start(context, intent, animatedToolbar);
        } catch (ActivityNotFoundException e) {
            // No app can handle the link: a specific message is shown and nothing is reported.
            PreferenceWriter.showToast(context, R.string.error_app_not_available, context, 0);
        } catch (Exception e) {
            Toast.makeText(context, context.getString(R.string.error_something_went_wrong), Toast.LENGTH_SHORT).show();
            ErrorReporter.report(e);
        }
    }

    public static File getIconCacheDir(Context context) {
        File cacheDir = new File(context.getFilesDir(), "sesame_lib/icon_cache");
        // The mkdirs result is ignored. The path is returned whether or not the directory exists.
        cacheDir.mkdirs();
        return cacheDir;
    }

    public static final JsonDecodingException unexpectedJsonToken(int position, String message) {
        String description;
        // A negative position means the offset is unknown, and the message is used without the
        // offset prefix.
        if (position >= 0) {
            description = "Unexpected JSON token at offset " + position + ": " + message;
        } else {
            description = message;
        }
        return new JsonDecodingException(description);
    }

    // Repeatedly splits each range at the middle snake found by searching from both ends.
    public static DiffResult computeDiff(DiffInput input) {
        int sizeA = input.lowA.size();
        int sizeB = input.highA.size();
        ArrayList diffs = new ArrayList();
        List stack = new ArrayList();
        stack.add(new DiffRange(sizeA, sizeB));
        int kMaxX = sizeA + sizeB;
        // Arrays must cover diagonals from -middleOfX to middleOfX, because k±1 is read with k up
        // to searchSteps-1. For example, sizes 3 and 4 give kMaxX 7, searchDiameter 8, arrays of 9
        // entries and middleOfX 4.
        int searchDiameter = ((kMaxX + 1) / 2) * 2;
        int searchDiameter2 = searchDiameter + 1;
        int[] x = new int[searchDiameter2];
        int middleOfX = searchDiameter2 / 2;
        int[] y = new int[searchDiameter2];
        List pool = new ArrayList();
        while (!stack.isEmpty()) {
            DiffRange range = (DiffRange) stack.remove(stack.size() - 1);
            int rangeWidth = range.highA - range.lowA;
            SpanBounds result = null;
            if (rangeWidth >= 1 && range.highB - range.lowB >= 1) {
                // Each pass covers half of the edit distance, so half the total length, rounded
                // up, bounds the steps needed to meet. For example, widths 3 and 4 give (4+3+1)/2
                // = 4 steps.
                int searchSteps = (range.highB - range.lowB + rangeWidth + 1) / 2;
                // Seeds the k=1 slot so that step 0 on diagonal 0 starts the forward path at lowA.
                // y[middleOfX+1] likewise starts the reverse path at highA.
                x[middleOfX + 1] = range.lowA;
                y[middleOfX + 1] = range.highA;
                int step = 0;
                while (true) {
                    if (step >= searchSteps) {
                        break;
                    }
                    // Forward paths are tested against reverse paths only when the size difference
                    // is odd. The reverse pass tests only when it is even, so exactly one pass can
                    // detect the overlap.
                    boolean checkForwards = Math.abs((range.highA - range.lowA) - (range.highB - range.lowB)) % 2 == 1;
                    int kForward = (range.highA - range.lowA) - (range.highB - range.lowB);
                    int offset = -step;
                    int k = offset;
                    while (true) {
                        if (k > step) {
                            break;
                        }
                        int yStart;
                        int xStart;
                        // On the lowest diagonal, or when the k+1 neighbour got further, continue
                        // from k+1 with x unchanged. Otherwise continue from k-1 with x advanced
                        // by one.
                        if (k == offset || (k != step && x[(k + 1) + middleOfX] > x[(k - 1) + middleOfX])) {
                            xStart = x[(k + 1) + middleOfX];
                            yStart = xStart;
                        } else {
                            xStart = x[(k - 1) + middleOfX];
                            yStart = xStart + 1;
                        }
                        // Diagonal k is measured from (lowA, lowB): y = lowB + (x - lowA) - k.
                        int yEnd = (range.lowB + yStart) - range.lowA;
                        int curY = yEnd - k;
                        // startY is the y before this step's single edit. At step 0 there is no
                        // edit, so the span starts where the match starts.
                        int startY = step != 0 && yStart == xStart ? curY - 1 : curY;
                        int xStart2 = yStart;
                        // Follows the run of equal elements along the diagonal as far as it goes.
                        while (xStart2 < range.highA && curY < range.highB && input.equals(xStart2, curY)) {
                            xStart2++;
                            curY++;
                        }
                        x[middleOfX + k] = xStart2;
                        int kRev;
                        // The matching reverse diagonal is delta - k. Reverse paths have only
                        // reached step-1 so far, so valid reverse diagonals lie in [-(step-1),
                        // step-1]. Paths overlap once the reverse x is at or left of the forward
                        // x.
                        if (!checkForwards || (kRev = kForward - k) < offset + 1 || kRev > step - 1 || y[kRev + middleOfX] > xStart2) {
                            k += 2;
                        } else {
                            SpanBounds candidate = new SpanBounds();
                            candidate.left = xStart;
                            candidate.top = startY;
                            candidate.right = xStart2;
                            candidate.bottom = curY;
                            candidate.forward = false;
                            result = candidate;
                            break;
                        }
                    }
                    if (result != null) {
                        break;
                    }
                    int kReverse = (range.highA - range.lowA) - (range.highB - range.lowB);
                    boolean checkBackwards = kReverse % 2 == 0;
                    int k2 = offset;
                    while (k2 <= step) {
                        int xEnd;
                        int yEnd;
                        // Mirror of the forward choice, working back from (highA, highB).
                        if (k2 != offset && (k2 == step || y[(k2 + 1) + middleOfX] >= y[(k2 - 1) + middleOfX])) {
                            xEnd = y[(k2 - 1) + middleOfX];
                            yEnd = xEnd - 1;
                        } else {
                            xEnd = y[(k2 + 1) + middleOfX];
                            yEnd = xEnd;
                        }
                        // Reverse diagonals are measured from (highA, highB): y = highB - ((highA
                        // - x) - k2).
                        int curY2 = range.highB - ((range.highA - yEnd) - k2);
                        int endY2 = step != 0 && yEnd == xEnd ? curY2 + 1 : curY2;
                        int xEnd2 = yEnd;
                        while (xEnd2 > range.lowA && curY2 > range.lowB && input.equals(xEnd2 - 1, curY2 - 1)) {
                            xEnd2--;
                            curY2--;
                        }
                        y[k2 + middleOfX] = xEnd2;
                        int kFwd;
                        // The forward pass for this step has already run, so forward diagonals in
                        // [-step, step] are valid here.
                        if (!checkBackwards || (kFwd = kReverse - k2) < offset || kFwd > step || x[kFwd + middleOfX] < xEnd2) {
                            k2 += 2;
                        } else {
                            SpanBounds candidate2 = new SpanBounds();
                            candidate2.left = xEnd2;
                            candidate2.top = curY2;
                            candidate2.right = xEnd;
                            candidate2.bottom = endY2;
                            candidate2.forward = true;
                            result = candidate2;
                            break;
                        }
                    }
                    if (result != null) {
                        break;
                    }
                    step++;
                }
            }
            if (result != null) {
                // Only spans with a positive minSpan() produce a recorded match. Either way, the
                // range is still split around the span.
                if (result.minSpan() > 0) {
                    // Unequal width and height mean the span holds one insertion or deletion
                    // besides the match. With forward set, the edit is at the end, so the match
                    // starts at (left, top). Otherwise the edit comes first and the match starts
                    // one past it on the longer axis.
                    if (result.bottom - result.top != result.right - result.left) {
                        diffs.add(result.forward ? new DiffOp(result.left, result.top, result.minSpan()) : result.bottom - result.top > result.right - result.left ? new DiffOp(result.left, result.top + 1, result.minSpan()) : new DiffOp(result.left + 1, result.top, result.minSpan()));
                    } else {
                        diffs.add(new DiffOp(result.left, result.top, result.right - result.left));
                    }
                }
                // DiffRange objects are recycled through pool to avoid allocating one per split.
                // Ranges with an empty side yield no span and are returned to the pool.
                DiffRange leftRange = pool.isEmpty() ? new DiffRange() : (DiffRange) pool.remove(pool.size() - 1);
                leftRange.lowA = range.lowA;
                leftRange.lowB = range.lowB;
                leftRange.highA = result.left;
                leftRange.highB = result.top;
                stack.add(leftRange);
                // The popped range object is reused as the right half. Only its low bounds move,
                // to the span's end.
                DiffRange rightRange = range;
                rightRange.highA = range.highA;
                rightRange.highB = range.highB;
                rightRange.lowA = result.right;
                rightRange.lowB = result.bottom;
                stack.add(rightRange);
            } else {
                pool.add(range);
            }
        }
        // Spans are found in stack order, and the right half is popped before the left, so they
        // are sorted before returning.
        Collections.sort(diffs, SPAN_ORDER);
        return new DiffResult(input, diffs, x, y);
    }

    public static final JsonEncodingException unexpectedSpecialFloat(Number value, String output) {
        // -1 makes abbreviateAround show the tail of the output written so far.
        return new JsonEncodingException("Unexpected special floating-point value " + value + ". By default, non-finite floating point values are prohibited because they do not conform JSON specification. It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'\nCurrent output: " + abbreviateAround(-1, output));
    }

    public static boolean dismissIfMatches(CoroutineContextHolder dialogManager, DialogValue value, boolean bypassDeferred, ActivityType activityType, int i) {
        // Each set bit in i means the matching parameter was omitted and takes its default. The
        // same scheme is used by the other helpers taking a trailing int.
        if ((i & 1) != 0) {
            value = null;
        }
        if ((i & 4) != 0) {
            activityType = null;
        }
        DialogManagerImpl manager = (DialogManagerImpl) dialogManager;
        MutableValue valueHolder = manager.valueHolder;
        DialogValue current = (DialogValue) valueHolder.getValue();
        if (current == null) {
            return false;
        }
        if (value != null && !CoroutineLauncher2.areEqual(value, current)) {
            return false;
        }
        if (activityType != null && activityType != current.owner) {
            return false;
        }
        // With bypassDeferred, a DeferredValue is left showing and reported as not dismissed.
        if (bypassDeferred && (current instanceof DeferredValue)) {
            return false;
        }
        // The consumed flag makes the consume callbacks run at most once per value, even if
        // dismissal is requested again.
        if (!current.consumed) {
            current.consumed = true;
            if (current.notifyOnConsume) {
                current.onConsumed();
            }
            current.afterConsume();
        }
        // The callbacks above may have replaced the holder's value. Only a value that is still
        // current is swapped for its result, so one set during those callbacks is not overwritten.
        if (CoroutineLauncher2.areEqual(valueHolder.getValue(), current)) {
            valueHolder.setValue(current.getResult());
        }
        return true;
    }

    public static void addMessageItem(BottomSheetBuilder builder, Object value, CharSequence title, CharSequence focusTitleResolver, DialogCallback onFocus, DialogCallback longCallback, boolean showPopup, boolean disabledEffect, int i) {
        if ((i & 4) != 0) {
            focusTitleResolver = null;
        }
        if ((i & 8) != 0) {
            onFocus = null;
        }
        if ((i & 16) != 0) {
            longCallback = null;
        }
        if ((i & 64) != 0) {
            disabledEffect = false;
        }
        builder.addSwitch(value, title, focusTitleResolver, onFocus, longCallback, showPopup, disabledEffect);
    }

    public static void addCheckboxItem(BottomSheetBuilder builder, Object value, String focusTitleResolver, String showPopup, DialogCallback disabledEffect, int i) {
        String longCallback = (i & 4) != 0 ? null : showPopup;
        DialogCallback subtitleResolver = (i & 8) != 0 ? null : disabledEffect;
        // 640 is 512|128: initialState falls back to the host's check style and textAlphaEffect to
        // true.
        addTileItem(builder, SheetType.CHECKBOX, value, focusTitleResolver, longCallback, subtitleResolver, null, false, false, false, null, 640);
    }

    public static final JsonEncodingException unsupportedMapKey(SerialDescriptor descriptor) {
        return new JsonEncodingException("Value of type '" + descriptor.getSerialName() + "' can't be used in JSON as a key in the map. It should have either primitive or enum kind, but its kind is '" + descriptor.getKind() + "'.\nUse 'allowStructuredMapKeys = true' in 'Json {}' builder to convert such maps to [key1, value1, key2, value2,...] arrays.");
    }

    public static final JsonDecodingException unexpectedJsonInput(int position, String description, String json) {
        return unexpectedJsonToken(position, description + "\nJSON input: " + abbreviateAround(position, json));
    }

    public static final int findElementIndex(SerialDescriptor descriptor, TextFormat format, String name) {
        // Values of kind ExecutionMode.SECONDARY, which putAlternativeName labels "enum value",
        // are matched case-insensitively when allowStructuredKeys is on.
        boolean isEnumValue = format.configuration.getDecodeEnumsCaseInsensitive() && CoroutineLauncher2.areEqual(descriptor.getKind(), ExecutionMode.SECONDARY);
        SharedConfig key = KEY_ATTRIBUTE;
        if (isEnumValue) {
            // Locale.ROOT keeps the lowercasing independent of the device locale.
            String lower = name.toLowerCase(Locale.ROOT);
            LauncherLambda compute = new LauncherLambda(descriptor, 15, format);
            SchemaCache scope = format.scratch;
            // The name-to-index map is built once per descriptor and cached in format.scratch
            // under KEY_ATTRIBUTE.
            Map cache = (Map) ((Map) scope.entries).get(descriptor);
            Object local = cache == null ? null : cache.get(key);
            if (local == null) {
                local = compute.invoke();
                Map map = (Map) scope.entries;
                Object registry = map.get(descriptor);
                if (registry == null) {
                    registry = new ConcurrentHashMap(2);
                    map.put(descriptor, registry);
                }
                ((Map) registry).put(key, local);
            }
            Integer idx = (Integer) ((Map) local).get(lower);
            if (idx != null) {
                return idx.intValue();
            }
            // -3 is the not-found result. getElementIndexOrThrow turns it into a
            // SerializationException.
            return -3;
        }
        checkNotContextual(descriptor, format);
        int index = descriptor.getElementIndex(name);
        // An exact element name wins. The cached alternative names are consulted only when
        // allowsIndexLookup is set.
        if (index != -3) {
            return index;
        }
        if (!format.configuration.getUseAlternativeNames()) {
            return index;
        }
        LauncherLambda compute2 = new LauncherLambda(descriptor, 15, format);
        SchemaCache scope = format.scratch;
        Map cache = (Map) ((Map) scope.entries).get(descriptor);
        Object local = cache == null ? null : cache.get(key);
        if (local == null) {
            local = compute2.invoke();
            Map map = (Map) scope.entries;
            Object registry = map.get(descriptor);
            if (registry == null) {
                registry = new ConcurrentHashMap(2);
                map.put(descriptor, registry);
            }
            ((Map) registry).put(key, local);
        }
        Integer idx = (Integer) ((Map) local).get(name);
        if (idx != null) {
            return idx.intValue();
        }
        return -3;
    }

    public static void configureDisableDialog(SettingsState settings, FeatureToggle toggle, FeatureOfferProvider reason, boolean disable, boolean keepState, SuspendFunction listener, Function3 scope, int i) {
        if ((i & 8) != 0) {
            keepState = false;
        }
        SuspendFunction resolvedListener = (i & 16) != 0 ? null : listener;
        settings.featurePreview = true;
        if (((FeatureToggleImpl) toggle).isEnabled()) {
            settings.setToggleButtons(disable, resolvedListener, scope);
        } else {
            settings.setFeaturePreviewButton(reason, keepState);
            ToggleChoiceAction action = new ToggleChoiceAction(disable, scope, resolvedListener, null, 2);
            // i=2 marks the button as negative while keeping the given label and callback.
            setNegativeButton(settings, settings.getText(disable ? R.string.button_disable : R.string.button_keep_disabled), action, 2);
        }
    }

    public static void setMessage(SettingsState settings, CharSequence body, boolean selectable, boolean formatted, int i) {
        if ((i & 2) != 0) {
            selectable = false;
        }
        if ((i & 4) != 0) {
            formatted = false;
        }
        // The message may be set once. A null body leaves bodyText null, so a later call is then
        // accepted.
        if (!(settings.message == null)) {
            throw new IllegalStateException("You already set the message; it cannot be set twice.".toString());
        }
        settings.message = body;
        settings.messageSelectable = selectable;
        settings.messageCentered = formatted;
    }

    public static void pruneIconCache(Context context, ArrayList keepNames, String nameFilter) {
        try {
            File cacheDir = getIconCacheDir(context);
            // listFiles returns null when the directory cannot be read. Arrays.asList then throws,
            // and the catch below logs it and abandons the prune.
            File[] files = TextUtils.isEmpty(nameFilter) ? cacheDir.listFiles() : cacheDir.listFiles(new NameFilter(nameFilter, 1));
            List candidates = new LinkedList<>(Arrays.asList(files));
            Iterator iterator = candidates.iterator();
            while (iterator.hasNext()) {
                File file = (File) iterator.next();
                // Directories, hidden files and names in keepNames are removed from the list, so
                // only the remaining files are deleted.
                boolean skip = file.isDirectory() || file.isHidden();
                boolean keep = keepNames.contains(file.getName());
                if (!skip && !keep) {
                    continue;
                }
                iterator.remove();
            }
            for (File file : (List<File>) candidates) {
                // Deletion failures are ignored. A file that cannot be deleted simply stays in the
                // cache.
                file.delete();
            }
        } catch (Throwable throwable) {
            CoroutineLauncher2.logError(throwable);
        }
    }

    public static final void checkNotContextual(SerialDescriptor descriptor, TextFormat format) {
        if (CoroutineLauncher2.areEqual(descriptor.getKind(), ClassKind.INSTANCE)) {
            format.configuration.getClass();
        }
    }

    public static void addTileItem(BottomSheetBuilder builder, SheetType sheetType, Object value, CharSequence stateChangeCallback, CharSequence colorResolver, DialogCallback iconResolver, DialogCallback dimEffect, boolean disabledEffect, boolean textAlphaEffect, boolean showPopup, ConstantFlag initialState, int i) {
        CharSequence iconResolver2 = (i & 8) != 0 ? null : colorResolver;
        DialogCallback dimEffect2 = (i & 32) != 0 ? null : dimEffect;
        boolean disabledEffect2 = (i & 64) != 0 ? false : disabledEffect;
        // Unlike the other flags, an omitted textAlphaEffect defaults to true.
        boolean textAlphaEffect2 = (i & 128) != 0 ? true : textAlphaEffect;
        boolean showPopup2 = (i & 256) != 0 ? false : showPopup;
        ConstantFlag initialState2 = (i & 512) != 0 ? null : initialState;
        builder.getClass();
        int layoutId;
        switch (sheetType) {
            case SWITCH:
                layoutId = R.layout.dialog_sheet_tile_switch;
                break;
            case RADIO_BUTTON:
                layoutId = R.layout.dialog_sheet_tile_radio_button;
                break;
            case CHECKBOX:
                layoutId = R.layout.dialog_sheet_tile_checkbox;
                break;
            case NO_INDICATOR:
                layoutId = R.layout.dialog_sheet_tile_no_selection_indicator;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        boolean isRadio = sheetType == SheetType.RADIO_BUTTON;
        // A supplied initialState must have value true exactly for radio tiles. Otherwise the
        // host's radio or check style is used.
        if (initialState2 != null) {
            if (!(initialState2.value == isRadio)) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
        } else {
            SheetHost host = builder.host;
            initialState2 = isRadio ? host.radioStyle : host.checkStyle;
        }
        ArrayList list = builder.items;
        // The list size before the add gives each item its zero-based position.
        list.add(new SheetToggleItem(stateChangeCallback, iconResolver2, iconResolver, dimEffect2, list.size(), value, disabledEffect2, layoutId, initialState2, textAlphaEffect2, showPopup2));
    }

    public static void setSelectedItem(BottomSheetBuilder builder, SelectionCallback colorResolver) {
        builder.titleHolder = colorResolver;
        // Clears the custom-indicator flag that setCustomIndicator sets.
        builder.hasCustomIndicator = false;
    }

    public static final CharSequence abbreviateAround(int centerIndex, CharSequence value) {
        int charsBefore = 30;
        int charsAfter = 30;
        int maxWidth = 200;

        // Inputs shorter than 200 characters are returned whole.
        if (value.length() < maxWidth) {
            return value;
        }
        // -1 means no position: the last 60 characters are kept after a "....." marker.
        if (centerIndex == -1) {
            int tailStart = value.length() - 60;
            if (tailStart <= 0) {
                return value;
            }
            return "....." + value.subSequence(tailStart, value.length()).toString();
        }
        // Keeps 30 characters on each side of centerIndex, marking cut ends with ".....". For
        // example, center 100 in 250 characters gives ".....", then characters 70 to 129, then
        // ".....".
        int rangeStart = centerIndex - charsBefore;
        int rangeEnd = centerIndex + charsAfter;
        String prefix = rangeStart <= 0 ? "" : ".....";
        String suffix = rangeEnd >= value.length() ? "" : ".....";
        StringBuilder sb = PreferenceWriter.newStringBuilder(prefix);
        int start = rangeStart < 0 ? 0 : rangeStart;
        int end = rangeEnd > value.length() ? value.length() : rangeEnd;
        return sb.append(value.subSequence(start, end).toString()).append(suffix).toString();
    }

    public static final int getElementIndexOrThrow(SerialDescriptor descriptor, TextFormat format, String name, String suffix) {
        int index = findElementIndex(descriptor, format, name);
        if (index == -3) {
            throw new SerializationException(descriptor.getSerialName() + " does not contain element with name '" + name + '\'' + suffix);
        }
        return index;
    }

    public static final void throwSpecialFloat(JsonTokenizer writer, Number value) {
        JsonTokenizer.fail(writer, "Unexpected special floating-point value " + value + ". By default, non-finite floating point values are prohibited because they do not conform JSON specification", 0, "It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'", 2);
        throw null;
    }

    public static void addMessage(SettingsState settings, CharSequence body, boolean selectable, boolean formatted, int i) { setMessage(settings, body, selectable, formatted, i); }

    public static void addCloseButton(BottomSheetBuilder builder) { builder.addNegativeButton(builder.getText(R.string.button_cancel), null); }

    public static void addButton(SettingsState settings, CharSequence text, CharSequence subtitle, boolean prominent, boolean enabled, boolean dismisses, DialogCallback callback, int i) { setPositiveButton(settings, text, subtitle, prominent, enabled, dismisses, callback, i); }

    public static void setPositiveButton(SettingsState settings, CharSequence checkText, CharSequence messageText, boolean remember, boolean checkEnabled, boolean showCheckbox, DialogCallback callback, int i) {
        CharSequence appliedCheckText = (i & 1) != 0 ? null : checkText;
        CharSequence appliedMessageText = (i & 2) != 0 ? null : messageText;
        boolean appliedRemember = (i & 4) != 0 ? false : remember;
        boolean appliedCheckEnabled = (i & 8) != 0 ? false : checkEnabled;
        // An omitted showCheckbox defaults to true.
        boolean appliedShowCheckbox = (i & 16) != 0 ? true : showCheckbox;
        DialogCallback appliedCallback = (i & 32) != 0 ? null : callback;
        // The check row may be configured once. A null checkText leaves the guard open for a later
        // call.
        if (!(settings.positiveButtonText == null)) {
            throw new IllegalStateException("Check failed.".toString());
        }
        settings.positiveButtonText = appliedCheckText;
        settings.positiveButtonSubtitle = appliedMessageText;
        settings.positiveButtonProminent = appliedRemember;
        settings.positiveButtonEnabled = appliedCheckEnabled;
        settings.positiveButtonAction = appliedCallback;
        settings.positiveButtonDismisses = appliedShowCheckbox;
    }

    public static final void clearPoolingListeners(View root) {
        ViewTreeWalker walker = new ViewTreeWalker(root, null);
        ViewIterator iterator = new ViewIterator();
        iterator.contentLayoutId = ResultHelper.startSequence(iterator, iterator, walker);

        while (iterator.hasNext()) {
            View view = (View) iterator.next();
            PoolingListenerHolder holder = (PoolingListenerHolder) view.getTag(R.id.pooling_container_listener_holder_tag);
            if (holder == null) {
                holder = new PoolingListenerHolder();
                view.setTag(R.id.pooling_container_listener_holder_tag, holder);
            }

            ArrayList listeners = holder.listeners;
            for (int index = ListUtils.lastIndex(listeners); -1 < index; index--) {
                Object listener = listeners.get(index);
                PreferenceWriter.warn(listener);
                throw null;
            }
        }
    }

    public static final void logDebug(LogMessage message, LogTag tag, String prefix) {
        TaskLog.loggerHolder.getClass();
        // The prefix is left-justified and padded to 22 characters so messages line up.
        TaskLog.logger.fine(tag.tag + " " + String.format("%-22s", Arrays.copyOf(new Object[]{prefix}, 1)) + ": " + message.message);
    }

    public static final String formatDuration(long nanos) {
        String formatted;
        // Rounds half away from zero to the nearest whole unit. The 999500 boundaries switch unit
        // where rounding would reach 1000: 999499 ns gives "999 µs" and 999500 ns gives "1 ms".
        // Negative values use the same bounds mirrored, so -1500 ns gives "-2 µs".
        if (nanos <= -999500000L) {
            // The trailing space after "s" gives every unit two characters, so values line up.
            formatted = (nanos - 500000000) / 1000000000 + " s ";
        } else if (nanos <= -999500L) {
            formatted = (nanos - 500000) / 1000000 + " ms";
        } else if (nanos <= 0L) {
            formatted = (nanos - 500) / 1000 + " µs";
        } else if (nanos < 999500L) {
            formatted = (nanos + 500) / 1000 + " µs";
        } else if (nanos < 999500000L) {
            formatted = (nanos + 500000) / 1000000 + " ms";
        } else {
            formatted = (nanos + 500000000) / 1000000000 + " s ";
        }
        // Right-aligns the result in 6 characters.
        return String.format("%6s", Arrays.copyOf(new Object[]{formatted}, 1));
    }

    public static void setNegativeButton(SettingsState settings, CharSequence label, DialogCallback callback, int i) {
        CharSequence resolvedLabel = (i & 1) != 0 ? null : label;
        boolean negative = (i & 2) != 0;
        DialogCallback resolvedCallback = (i & 4) != 0 ? null : callback;
        settings.setNegativeButton(resolvedLabel, negative, resolvedCallback);
    }

    public static void addTextInput(SettingsState settings, String text, String hint, String label, int maxLength, int inputType, boolean selectAll, CharSequence confirmLabel, TextInputFilter filter, DialogCallback onConfirm, DialogCallback onChange, int i) {
        String appliedText = (i & 1) != 0 ? null : text;
        String appliedHint = (i & 2) != 0 ? null : hint;
        String appliedLabel = (i & 4) != 0 ? null : label;
        // A maxLength of 0 is the omitted default.
        int appliedMaxLength = (i & 16) != 0 ? 0 : maxLength;
        if ((i & 32) != 0) {
            // The default input type 1 is InputType.TYPE_CLASS_TEXT.
            inputType = 1;
        }
        boolean appliedSelectAll = (i & 64) != 0 ? false : selectAll;
        CharSequence appliedConfirmLabel;
        // Only an omitted label falls back to "okay". An explicit null label adds no confirm
        // button.
        if ((i & 128) != 0) {
            appliedConfirmLabel = settings.getText(R.string.button_okay);
        } else {
            appliedConfirmLabel = confirmLabel;
        }
        TextInputFilter appliedFilter = (i & 256) != 0 ? null : filter;
        DialogCallback appliedOnConfirm = (i & 512) != 0 ? null : onConfirm;
        DialogCallback appliedOnChange = (i & 1024) != 0 ? null : onChange;
        // The low four bits hold the input type class and must not be zero.
        if (!((inputType & 0xf) != 0)) {
            throw new IllegalArgumentException("You need to set the class of the input type, e.g. InputType.TYPE_CLASS_TEXT".toString());
        }
        settings.hasTextInput = true;
        settings.setContentView(R.layout.dialog_content_text_input,
                new TextInputContent(inputType, appliedOnChange, appliedMaxLength, appliedFilter, appliedOnConfirm, appliedText, appliedHint, appliedLabel, null, appliedSelectAll));
        if (appliedConfirmLabel != null) {
            settings.setNegativeButton(appliedConfirmLabel, false, new TextInputConfirmAction(appliedOnConfirm, null, 4));
        }
    }

    public static void showDialog(CoroutineContextHolder dialogManager, DialogValue value) {
        ((DialogManagerImpl) dialogManager).show(value, null);
    }

    public static Enum showForResult(CoroutineContextHolder dialogManager, Action action, ResultContinuation continuation) {
        return (Enum) ((DialogManagerImpl) dialogManager).awaitResult(null, action, continuation);
    }

    public static void addAnimation(SettingsState settings, int animationRes, boolean loop, int i) {
        // autoPlay is true only when bit 2 is set. Likewise, fit becomes AnimationFit.DEFAULT only
        // when bit 8 is set, otherwise null.
        boolean autoPlay = (i & 2) != 0;
        boolean appliedLoop = (i & 4) != 0 ? false : loop;
        AnimationFit fit = (i & 8) != 0 ? AnimationFit.DEFAULT : null;
        settings.setContentView(R.layout.dialog_content_animation, new AnimationContent(animationRes, fit, autoPlay, appliedLoop));
    }

    public static final void putAlternativeName(LinkedHashMap names, SerialDescriptor descriptor, String name, int index) {
        String kindLabel;
        if (CoroutineLauncher2.areEqual(descriptor.getKind(), ExecutionMode.SECONDARY)) {
            kindLabel = "enum value";
        } else {
            kindLabel = "property";
        }
        // Each alternative name may map to one element only. A repeat throws, naming both elements
        // that claim it.
        if (names.containsKey(name)) {
            throw new JsonException("The suggested name '" + name + "' for " + kindLabel + " "
                    + descriptor.getElementName(index) + " is already one of the names for " + kindLabel + " "
                    + descriptor.getElementName(((Number) MapUtils.getValue(names, name)).intValue()) + " in " + descriptor);
        }
        names.put(name, index);
    }

    public static void addCancelButton(BottomSheetBuilder builder) {
        builder.addNegativeButton(builder.getText(R.string.button_cancel), null);
    }

    public static void addRadioItem(BottomSheetBuilder builder, Object stateChangeCallback, CharSequence title, CharSequence subtitleResolver, DialogCallback iconResolver, DialogCallback colorResolver, boolean dimEffect, boolean disabledEffect, ConstantFlag tooltipText, int i) {
        CharSequence subtitleResolver2 = (i & 4) != 0 ? null : subtitleResolver;
        DialogCallback iconResolver2 = (i & 8) != 0 ? null : iconResolver;
        DialogCallback colorResolver2 = (i & 16) != 0 ? null : colorResolver;
        boolean dimEffect2 = (i & 32) != 0 ? false : dimEffect;
        boolean disabledEffect2 = (i & 64) != 0 ? false : disabledEffect;
        ConstantFlag tooltipText2 = (i & 128) != 0 ? null : tooltipText;
        builder.getClass();
        // 128 makes textAlphaEffect true regardless of the false passed in this position.
        addTileItem(builder, SheetType.RADIO_BUTTON, stateChangeCallback, title, subtitleResolver2, iconResolver2, colorResolver2, dimEffect2, false, disabledEffect2, tooltipText2, 128);
    }

    // A plain tile with an icon and a click action; bits of i: 4 no subtitle, 32 textAlphaEffect (true), 64 showPopup (false).
    public static void addItem(BottomSheetBuilder builder, Object value, CharSequence title, CharSequence subtitle, DialogCallback icon, DialogCallback onClick, boolean textAlphaEffect, boolean showPopup, int i) {
        CharSequence appliedSubtitle = (i & 4) != 0 ? null : subtitle;
        boolean appliedTextAlphaEffect = (i & 32) != 0 ? true : textAlphaEffect;
        boolean appliedShowPopup = (i & 64) != 0 ? false : showPopup;
        addTileItem(builder, SheetType.NO_INDICATOR, value, title, appliedSubtitle, icon, onClick, false, appliedTextAlphaEffect, appliedShowPopup, null, 512);
    }

    // Ends the add-item dialog on the dialog manager once it was answered (DEFAULT: closes it if it still shows).
    public static void addItem(Object dialogManager, ItemFlags flags) {
        dismissIfMatches((CoroutineContextHolder) dialogManager, null, false, ActivityType.ADD_ITEM, 1);
    }

    public static void setCustomIndicator(BottomSheetBuilder builder, TwoArgFunction callback) {
        builder.getClass();
        builder.titleHolder = new ActionDispatcher(8, callback);
        builder.hasCustomIndicator = true;
    }

    public static void setIconHeader(SettingsState settings, int iconRes, boolean tinted, int i) {
        boolean large = (i & 2) != 0;
        boolean appliedTinted = (i & 4) != 0 ? false : tinted;
        settings.setHeader(large, appliedTinted, new IconHeader(iconRes, null));
    }

    public static Bitmap toBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        try {
            if (drawable instanceof BitmapDrawable) {
                return ((BitmapDrawable) drawable).getBitmap();
            }
            // Drawables without an intrinsic size report a non-positive width or height. Those
            // sides fall back to 48dp in pixels.
            int fallbackSize = (int) (48 * Resources.getSystem().getDisplayMetrics().density);
            int width = drawable.getIntrinsicWidth();
            int height = drawable.getIntrinsicHeight();
            Bitmap bitmap = Bitmap.createBitmap(width <= 0 ? fallbackSize : width, height <= 0 ? fallbackSize : height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        } catch (Throwable throwable) {
            CoroutineLauncher2.logError(throwable);
            return null;
        }
    }

    public static void addPlainItem(BottomSheetBuilder builder, Object value, CharSequence title, CharSequence subtitle, DialogCallback callback, SelectionCallback longCallback, boolean textAlphaEffect, boolean showPopup, int i) {
        CharSequence appliedSubtitle = (i & 4) != 0 ? null : subtitle;
        DialogCallback appliedCallback = (i & 8) != 0 ? null : callback;
        SelectionCallback appliedLongCallback;
        if ((i & 16) != 0) {
            appliedLongCallback = null;
        } else {
            appliedLongCallback = longCallback;
        }
        boolean appliedTextAlphaEffect = (i & 32) != 0 ? true : textAlphaEffect;
        boolean appliedShowPopup = (i & 64) != 0 ? false : showPopup;
        addTileItem(builder, SheetType.NO_INDICATOR, value, title, appliedSubtitle, appliedCallback,
                appliedLongCallback != null ? new CallbackAdapter(0, appliedLongCallback) : null, false, appliedTextAlphaEffect, appliedShowPopup, null, 512);
    }

    public static void appendLearnMore(Context context, SpannableStringBuilder builder, String url) {
        Drawable drawable = DrawableLoader.getDrawable(context, R.drawable.ic_unthemed_launch);
        IconSpan iconSpan = new IconSpan(drawable, 1.2F, true);
        int length = builder.length();
        CharSequence text = context.getText(R.string.button_learn_more);
        // "?" is only a placeholder covered by the icon span.
        builder.append("?").append('\u202f').append(text);
        int iconEnd = length + 1;
        int textStart = iconEnd + 1;
        // 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE.
        builder.setSpan(new LinkSpan(new OpenUrlAction(context, 7, url)), textStart, text.length() + textStart, 17);
        builder.setSpan(iconSpan, length, iconEnd, 17);
    }

    // Shows the dialog (or dialog builder) through the dialog manager.
    public static void dispatch(CoroutineContextHolder dialogManager, Object dialog) {
        ((DialogManagerImpl) dialogManager).show(dialog);
    }
    // Appends one space drawn by the given span (e.g. an icon).
    public static SpannableStringBuilder appendSpan(SpannableStringBuilder builder, Object span) { return builder.append(" ", span, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); }
}
