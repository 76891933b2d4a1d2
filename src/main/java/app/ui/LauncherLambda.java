/*
 * A single class packs many small callbacks. Each instance stores a variant number, a receiver and
 * an argument. invoke switches on the variant and passes control to one helper: getMap, getIcon,
 * getDescriptor, createView or run. Each helper switches on the same variant again and casts the
 * receiver and argument to the types that branch expects. The work covers several kinds of task:
 * grouping installed packages into category flags through PackageManager queries, building
 * serialization name maps and enum descriptors, loading icons, creating views, and small side
 * effects whose callers get UnitResult.INSTANCE back.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dralalio.launcher.R;

import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.json.JsonNames;

/**
 * The variant alone decides the runtime types of receiver and argument, and the code checks this
 * only through casts. A pair that does not match its variant fails with ClassCastException when
 * invoke runs, not at construction.
 */
public final class LauncherLambda extends ArityLambda implements Producer {
    /**
     * Values 0 to 17 each have a case in invoke. Any other value falls through to run's default
     * branch, which removes a listener.
     */
    public final int variant;
    public final Object receiver;
    public final Object argument;

    /**
     * The receiver comes first in the parameter list and the variant second. The superclass gets
     * 0, which is the number of parameters invoke takes.
     */
    public LauncherLambda(Object obj, int i, Object obj2) {
        super(0);
        this.variant = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke() {
        // Every variant that only performs an action through run returns this unit value, not a
        // computed result.
        Object obj = UnitResult.INSTANCE;
        int i = this.variant;
        Object obj2 = this.argument;
        Object obj3 = this.receiver;
        // Variants 15, 12, 6 and 14 reach the default branch of getMap, getIcon, createView and
        // getDescriptor respectively, because none of those helpers names them in a case.
        switch (i) {
            case 0:
                run();
                return obj;
            case 1:
                return getMap();
            case 2:
                return getIcon();
            case 3:
                run();
                return obj;
            case 4:
                run();
                return obj;
            case 5:
                return createView();
            case 6:
                return createView();
            case 7:
                run();
                return obj;
            case 8: {
                // A non-null receiver is a list computed earlier and is returned as is. When it is
                // null, the item's name is parsed into a fresh list. That list is not stored,
                // because the field is final, so every call with a null receiver parses again.
                List list = (List) obj3;
                if (list == null) {
                    String text = ((SortableItem) obj2).name;
                    list = new ArrayList<>();
                    ParseState state = new ParseState();
                    TextParser.parse(text, new IndexedCallback(list, 8, state));
                }
                return list;
            }
            case 9:
                return getIcon();
            case 10:
                run();
                return obj;
            case 11: {
                // Extras from the producer win. The activity's defaults are used both when no
                // producer exists and when the producer yields null.
                Producer extrasProducer = (Producer) obj3;
                CreationExtras extras;
                if (extrasProducer != null) {
                    extras = (CreationExtras) extrasProducer.invoke();
                    if (extras != null) {
                        return extras;
                    }
                }
                // Fall back to the activity's own extras
                extras = ((androidx.activity.ComponentActivity) obj2).getDefaultViewModelCreationExtras();
                return extras;
            }
            case 12:
                return getIcon();
            case 13:
                return getDescriptor();
            case 14:
                return getDescriptor();
            case 15:
                return getMap();
            case 16: {
                SerialDescriptor descriptor = (SerialDescriptor) obj3;
                int count = descriptor.getElementsCount();
                String[] names = new String[count];
                if (count > 0) {
                    descriptor.getElementName(0);
                    RuntimeChecks.verify(obj2);
                    throw null;
                }
                return names;
            }
            case 17:
                run();
                return obj;
            default:
                run();
                return obj;
        }
    }

    /**
     * Variant 1 builds the package-category map. Any other variant, in practice 15, builds the
     * JSON name-to-index map for a descriptor.
     */
    public final Map getMap() {
        int i = this.variant;
        Object obj2 = this.argument;
        Object obj3 = this.receiver;
        switch (i) {
            case 1: {
                // Each category flag maps to the packages that handle its intent
                LinkedHashMap map = new LinkedHashMap<>();
                // Each flag is a single bit, for example 64 = 1 << 6 and 2097152 = 1 << 21.
                // Because the map is a LinkedHashMap, its iteration order follows the order of
                // these putCategory calls. A VIEW intent on a plain web address finds the packages
                // that can open web links.
                Intent intent = new Intent("android.intent.action.VIEW").setData(Uri.parse("http://example.org/"));
                AppCategoryResolver resolver = (AppCategoryResolver) obj3;
                AppCategoryResolver.putCategory(resolver, map, 64L, resolver.queryPackages(intent));
                AppCategoryResolver.putCategory(resolver, map, 512L,
                        resolver.queryPackages(AppCategoryResolver.categoryIntent(resolver, "android.intent.category.APP_GALLERY")));
                AppCategoryResolver.putCategory(resolver, map, 256L,
                        resolver.queryPackages(new Intent("android.media.action.IMAGE_CAPTURE")));
                AppCategoryResolver.putCategory(resolver, map, 4096L,
                        resolver.queryPackages(AppCategoryResolver.categoryIntent(resolver, "android.intent.category.APP_MESSAGING")));
                AppCategoryResolver.putCategory(resolver, map, 32768L,
                        resolver.queryPackages(new Intent("android.intent.action.SHOW_ALARMS")));
                AppCategoryResolver.putCategory(resolver, map, 8192L,
                        resolver.queryPackages(AppCategoryResolver.categoryIntent(resolver, "android.intent.category.APP_EMAIL")));
                AppCategoryResolver.putCategory(resolver, map, 1024L,
                        resolver.queryPackages(new Intent("android.intent.action.DIAL")));
                AppCategoryResolver.putCategory(resolver, map, 16384L,
                        resolver.queryPackages(AppCategoryResolver.categoryIntent(resolver, "android.intent.category.APP_CALENDAR")));
                AppCategoryResolver.putCategory(resolver, map, 16L,
                        resolver.queryPackages(AppCategoryResolver.categoryIntent(resolver, "android.intent.category.APP_MUSIC")));
                AppCategoryResolver.putCategory(resolver, map, 524288L,
                        resolver.queryPackages(AppCategoryResolver.categoryIntent(resolver, "android.intent.category.APP_MAPS")));
                AppCategoryResolver.putCategory(resolver, map, 2097152L,
                        resolver.queryPackages(AppCategoryResolver.categoryIntent(resolver, "android.intent.category.APP_MARKET")));
                AppCategoryResolver.putCategory(resolver, map, 2048L,
                        resolver.queryPackages(AppCategoryResolver.categoryIntent(resolver, "android.intent.category.APP_CONTACTS")));
                AppCategoryResolver.putCategory(resolver, map, 1048576L,
                        resolver.queryPackages(new Intent("com.google.android.gms.actions.CREATE_NOTE")));
                AppCategoryResolver.putCategory(resolver, map, 262144L,
                        resolver.queryPackages(new Intent("android.intent.action.SET_WALLPAPER")));
                // Every string in the resource array is used as an intent action. The packages
                // that answer any of these actions are merged into one list under flag 131072 (1
                // << 17).
                Iterable iterable = (Iterable) Arrays.asList(((Context) obj2).getResources()
                        .getStringArray(R.array.icon_pack_launchers));
                // The value passed here is only the list's initial capacity and places no limit on
                // its size.
                ArrayList intents = new ArrayList<>(IterableSizes.sizeOrDefault(iterable, 10));
                for (String action : (Iterable<String>) iterable) {
                    intents.add(new Intent(action));
                }
                ArrayList iconPackPackages = new ArrayList<>();
                for (Intent iconPackIntent : (ArrayList<Intent>) intents) {
                    CollectionAdditions.addAll(resolver.queryPackages(iconPackIntent), iconPackPackages);
                }
                AppCategoryResolver.putCategory(resolver, map, 131072L, iconPackPackages);
                // Input methods are services rather than activities, so they are queried with
                // queryIntentServices. From Tiramisu on, the flags object overload is used;
                // earlier versions use the int overload with 0.
                Intent inputMethodIntent = new Intent(new Intent("android.view.InputMethod"));
                boolean atLeastTiramisu = SdkVersions.atLeastTiramisu;
                PackageManager manager = resolver.packageManager;
                Iterable<ResolveInfo> services = (Iterable) (atLeastTiramisu
                        ? manager.queryIntentServices(inputMethodIntent, ResolveFlags.defaultFlags())
                        : manager.queryIntentServices(inputMethodIntent, 0));
                ArrayList inputMethodPackages = new ArrayList<>();
                // Entries without a serviceInfo, or whose package name is null, are skipped, so
                // the list holds only non-null names.
                for (ResolveInfo info : services) {
                    ServiceInfo serviceInfo = info.serviceInfo;
                    String packageName;
                    if (serviceInfo != null) {
                        packageName = serviceInfo.packageName;
                    } else {
                        packageName = null;
                    }
                    if (packageName != null) {
                        inputMethodPackages.add(packageName);
                    }
                }
                AppCategoryResolver.putCategory(resolver, map, 8388608L, inputMethodPackages);
                // The settings result stays in a variable because the home-app entry below
                // subtracts it. That subtraction is why this query must run first.
                ArrayList settingsPackages = resolver.queryPackages(new Intent("android.settings.SETTINGS"));
                AppCategoryResolver.putCategory(resolver, map, 4194304L, settingsPackages);
                // Home apps, without the settings apps
                AppCategoryResolver.putCategory(resolver, map, 65536L,
                        (Collection) CollectionOps.minus(resolver.queryPackages(AppCategoryResolver.categoryIntent(resolver,
                        "android.intent.category.HOME")), CollectionOps.toSet(settingsPackages)));
                return map;
            }
            default: {
                // Example: element 2 carries JsonNames("Colour", "color") and enums are decoded
                // case-insensitively. Then "colour" is recorded for index 2 twice, once from each
                // alias after lower-casing. The lower-cased declared name is also recorded for
                // index 2.
                SerialDescriptor descriptor = (SerialDescriptor) obj3;
                TextFormat json = (TextFormat) obj2;
                LinkedHashMap map = new LinkedHashMap<>();
                Map result = map;
                // Names are lower-cased when enums are decoded case-insensitively
                boolean lowerCase = json.configuration.getDecodeEnumsCaseInsensitive()
                        && SharedFunctions.areEqual(descriptor.getKind(),
                        SerialKindValues.ENUM_KIND);
                // The check is called once, before any name is put into the map.
                JsonNameMaps.checkNames(descriptor, json);
                int count = descriptor.getElementsCount();
                for (int index = 0; index < count; index++) {
                    // Annotations are filtered by type, so annotations of other kinds on the same
                    // element have no effect.
                    Iterable annotations = (Iterable) descriptor.getElementAnnotations(index);
                    ArrayList matching = new ArrayList<>();
                    for (Object annotation : annotations) {
                        if (annotation instanceof JsonNames) {
                            matching.add(annotation);
                        }
                    }
                    // The alternative names are used only when exactly one JsonNames
                    // annotation is present; with none or several, the element keeps only its
                    // declared name.
                    JsonNames alternativeNames = (JsonNames) (matching.size() == 1 ? matching.get(0) : null);
                    if (alternativeNames != null) {
                        String[] names = alternativeNames.names();
                        if (names != null) {
                            for (String s : names) {
                                if (lowerCase) {
                                    s = s.toLowerCase(Locale.ROOT);
                                }
                                JsonNameMaps.putName(map, descriptor, s, index);
                            }
                        }
                    }
                    // The declared name is added here only in the lower-casing case. Otherwise
                    // only the alternative names go into the map.
                    String s;
                    if (lowerCase) {
                        s = descriptor.getElementName(index).toLowerCase(Locale.ROOT);
                    } else {
                        s = null;
                    }
                    if (s != null) {
                        JsonNameMaps.putName(map, descriptor, s, index);
                    }
                }
                // When no name was added, the shared empty instance is returned in place of the
                // new map.
                return result.isEmpty() ? EmptyMapHolder.INSTANCE : result;
            }
        }
    }

    /**
     * Variant 2 loads a launcher activity icon at the icon pack's density. Variant 9 uses a search
     * provider's icon loader. The default branch, reached by variant 12, loads a widget icon.
     */
    public final Drawable getIcon() {
        int i = this.variant;
        Object obj2 = this.argument;
        Object obj3 = this.receiver;
        switch (i) {
            case 2: {
                LauncherActivityInfo info = (LauncherActivityInfo) obj3;
                int density = ((IconPack2) obj2).density;
                Drawable drawable = null;
                try {
                    // Any of the three caught exceptions leaves the drawable null, so callers must
                    // handle a null icon.
                    drawable = info.getIcon(density);
                } catch (SecurityException | Resources.NotFoundException | IndexOutOfBoundsException e) {
                    // No icon available; null is returned
                }
                return drawable;
            }
            case 9:
                return (Drawable) ((SearchProvider) obj3).iconLoader
                        .load((Context) obj2);
            default:
                return ResizableWidget.loadWidgetIcon((ResizableWidget) obj3,
                        (Context) obj2);
        }
    }

    public final SerialDescriptor getDescriptor() {
        int i = this.variant;
        Object obj2 = this.argument;
        Object obj3 = this.receiver;
        switch (i) {
            case 13: {
                // An overridden descriptor on the serializer takes priority. Otherwise an
                // EnumDescriptor named by the argument is built with one element per constant,
                // each named by Enum.name() and added with false. Example: three constants give a
                // descriptor of size 3.
                Status serializer = (Status) obj3;
                SerialDescriptor descriptor = (SerialDescriptor) serializer.overriddenDescriptor;
                if (descriptor == null) {
                    String serialName = (String) obj2;
                    Enum[] values = (Enum[]) serializer.values;
                    // The built descriptor is not stored back on the serializer, so each call
                    // without an override builds a new one.
                    EnumDescriptor enumDescriptor = new EnumDescriptor(serialName, values.length);
                    descriptor = enumDescriptor;
                    for (Enum value : values) {
                        enumDescriptor.addElement(value.name(), false);
                    }
                }
                return descriptor;
            }
            default:
                // The receiver is the serial name. The descriptor has ENUM kind and no
                // type-parameter descriptors, and its elements are filled by a builder callback of
                // variant 10 that holds the Status argument.
                return SharedFunctions.buildDescriptor((String) obj3,
                        EnumKinds.ENUM, new SerialDescriptor[0],
                        new DescriptorBuilderLambda(10, (Status) obj2));
        }
    }

    public final View createView() {
        int i = this.variant;
        Object obj2 = this.argument;
        Object obj3 = this.receiver;
        switch (i) {
            case 5: {
                // The Chip is created with null attributes, and its only styling here is a
                // typeface taken from the config's fonts.
                TextView view = new Chip((Context) obj3, null);
                view.setTypeface(((CoinFlipConfig) obj2)
                        .getFonts().select(true, true).typeface);
                return view;
            }
            default: {
                // The default branch, reached by variant 6, inflates the conversation item layout
                // for the given parent.
                View view = ViewInflation.inflate((ViewGroup) obj3,
                        R.layout.popup_tile_notification_conversation_item);
                CacheInvalidator invalidator = (CacheInvalidator) obj2;
                // The tag ties the inflated view to its holder (the views that NotificationItem binds).
                view.setTag(new PopupViewHolder(invalidator, view));
                return view;
            }
        }
    }

    public final void run() {
        int i = this.variant;
        Object obj2 = this.argument;
        Object obj3 = this.receiver;
        switch (i) {
            // Variant 0 registers the dispatcher, 3 releases the timeout manager, and 4 calls the
            // action with the settings state.
            case 0:
                ((ActionHost) obj3).registry
                        .register((ActionDispatcher) obj2);
                return;
            case 3:
                ((TimeoutOwner) obj3).handler
                        .release((TimeoutManager) obj2);
                return;
            case 4: {
                ((Action) obj3).invoke((SettingsState) obj2);
                return;
            }
            case 7: {
                FloatingActionButton button = (FloatingActionButton) obj3;
                ButtonState styler = (ButtonState) obj2;
                // The badge drawable is set before applyTint gets the button and the theme's
                // colors.
                button.setImageDrawable(styler.badge);
                styler.applyTint(button,
                        ((dralalio.launcher.theming.Theme) styler.theme)
                        .getColors());
                return;
            }
            case 10: {
                // Example: keywords "weather" and "today" join to "weather today".
                String text = TextJoiner.join(((SearchProvider) obj3).keywords,
                        " ");
                SearchController controller = (SearchController) obj2;
                // The query is only touched when the joined text differs from its current text. An
                // equal text leaves the changed flag and listeners alone.
                if (!SharedFunctions.areEqual(controller.query.text, text)) {
                    QueryState query = controller.query;
                    // The changed flag and the new text are both set before notifyChanged runs, so
                    // anything notified sees the updated state.
                    query.changed = true;
                    query.text = text;
                    query.notifyChanged();
                }
                return;
            }
            case 17: {
                CachedValue cached = (CachedValue) obj3;
                // The value is computed at most once while it stays non-null. If compute returns
                // null, the next call computes again.
                if (cached.value == null) {
                    cached.value = cached.compute((ValueSource) obj2);
                }
                return;
            }
            default:
                ((ListenerOwner) obj3).listeners
                        .remove((Listener) obj2);
                return;
        }
    }
}
