/*
 * Holds a fixed set of 26 dependencies, from Android Context and SharedPreferences to widget,
 * theming, coroutine and search services, all assigned once in the constructor. It does no work of
 * its own; each field is a public final reference for other code to read.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.theming.ThemeManager;

public final class FlagConfig {
    /**
     * Field names do not follow their types, e.g. the ThemeManager is stored as parser and the
     * TaskTarget as mapper, so find a dependency by its type.
     */
    public final WidgetRepository widgets;
    public final Context context;
    public final ConfigHolder settings;
    public final TaskTarget mapper;
    public final ErrorHandler errorHandler;
    public final AppSettings listener;
    public final ClockSource clock;
    public final PurchaseParams resolver;
    public final ThemeManager parser;
    public final HandlerScope handler;
    public final CoroutineScope2 scope;
    public final AppSearchIndex stats;
    public final WriterFactory writer;
    public final IconLoader loader;
    public final TimerFactory timer;
    public final ValidatorFactory validator;
    public final CodecFactory codec;
    public final CoroutineContextHolder contextHolder;
    public final JobDispatcher dispatcher;
    public final ModelBundle finder;
    public final CallbackMarker queue;
    public final ReaderSource reader;
    public final SharedPreferences preferences;
    public final AppCoroutineScope decoder;
    public final CacheKeyFactory cacheKeys;
    public final SesameClientRegistry registry;

    /**
     * Parameters come in a different order from the fields, but each has its own declared type, so
     * match by type when adding or moving one; no argument is checked, and values, including null,
     * are stored as given.
     */
    public FlagConfig(SesameClientRegistry registry, CacheKeyFactory cacheKeys, IconLoader loader, CoroutineScope2 scope,
            WidgetRepository widgets, ClockSource clock, CoroutineContextHolder contextHolder, AppSearchIndex stats,
            AppSettings listener, AppCoroutineScope decoder, CallbackMarker queue, SharedPreferences preferences,
            HandlerScope handler, Context context, ConfigHolder settings, ModelBundle finder,
            PurchaseParams resolver, ReaderSource reader, WriterFactory writer, ThemeManager parser,
            ValidatorFactory validator, ErrorHandler errorHandler, TaskTarget mapper, CodecFactory codec,
            JobDispatcher dispatcher, TimerFactory timer) {
        this.registry = registry;
        this.cacheKeys = cacheKeys;
        this.loader = loader;
        this.scope = scope;
        this.widgets = widgets;
        this.clock = clock;
        this.contextHolder = contextHolder;
        this.stats = stats;
        this.listener = listener;
        this.decoder = decoder;
        this.queue = queue;
        this.preferences = preferences;
        this.handler = handler;
        this.context = context;
        this.settings = settings;
        this.finder = finder;
        this.resolver = resolver;
        this.reader = reader;
        this.writer = writer;
        this.parser = parser;
        this.validator = validator;
        this.errorHandler = errorHandler;
        this.mapper = mapper;
        this.codec = codec;
        this.dispatcher = dispatcher;
        this.timer = timer;
    }
}
