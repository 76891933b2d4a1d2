/*
 * Acts as a single-argument function whose behaviour is fixed by the variant passed to the
 * constructor. Variant 0 takes the application container. It first loads a module that binds the
 * stored context, then loads the two app modules. Variant 1 is a database migration that
 * attributes every row to the current Android user. Any other variant receives a module registry
 * and adds the context binding to it through defineModule.
 */
package app.ui;

import android.app.Application;
import android.content.Context;
import android.os.UserManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.KoinContainer;
import kotlin.reflect.KClass;

public final class DatabaseMigrator extends FunctionBase implements Action {

    /**
     * Read on every invoke and again inside defineModule, so one instance always takes the same
     * branch.
     */
    public final int variant;
    public final Context context;

    public DatabaseMigrator(Context context, int i) {
        super(1);
        this.variant = i;
        this.context = context;
    }

    // Variant 3 binds the Application (also as Context), any other variant binds only the Context.
    public final void defineModule(HandlerRegistry module) {
        Context context = this.context;
        int i = this.variant;
        // An Application is registered once but must be found under both Context and Application.
        if (i == 3) {
            int i2 = 0;
            ContextSupplier supplier = new ContextSupplier(context, 0);
            BindingDescriptor definition = new BindingDescriptor(ClassRefs.of(Application.class), supplier, 1);
            SingletonProvider provider = PreferenceWriter.createSingleton(definition, module);
            // The singleton is queued for eager creation only when the module asks for it.
            // Otherwise it is built on first lookup.
            if (module.createdAtStart) {
                module.addEagerInstance(provider);
            }
            // Context and Application are appended after whatever secondary types the descriptor
            // already lists. The list is sized for the two extra entries.
            KClass[] types = {ClassRefs.of(Context.class), ClassRefs.of(Application.class)};
            Collection collection = (Collection) definition.secondaryTypes;
            ArrayList arrayList = new ArrayList(collection.size() + 2);
            arrayList.addAll(collection);
            arrayList.addAll(Arrays.asList(types));
            definition.secondaryTypes = arrayList;
            // Puts the same provider under one root-scope key per type, so a lookup of Context or
            // of Application yields the same instance.
            while (i2 < 2) {
                KClass type = types[i2];
                String key = DependencyDsl.indexKey(type, null, ScopeQualifiers.ROOT);
                module.mappings.put(key, provider);
                i2++;
            }
            return;
        }
        // A plain Context gets a single primary binding, with no secondary types and no extra
        // keys.
        ContextSupplier supplier = new ContextSupplier(context, 1);
        SingletonProvider provider = PreferenceWriter.createSingleton(new BindingDescriptor(ClassRefs.of(Context.class), supplier, 1), module);
        if (module.createdAtStart) {
            module.addEagerInstance(provider);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        UnitResult unit = UnitResult.INSTANCE;
        switch (this.variant) {
            case 0: {
                KoinContainer application = (KoinContainer) obj;
                DependencyContainer container = application.container;
                boolean loggable = container.logger.isLoggable(2);
                DependencyLogger logger = container.logger;
                if (loggable) {
                    logger.isLoggable(2);
                }
                Context context = this.context;
                // Picks the module variant by the context's runtime type: an Application leads to
                // variant 3, anything else to variant 4. The context module is loaded before the
                // app modules.
                if (context instanceof Application) {
                    container.loadModules(Collections.singletonList(DependencyDsl.module(new DatabaseMigrator(context, 3))), true);
                } else {
                    container.loadModules(Collections.singletonList(DependencyDsl.module(new DatabaseMigrator(context, 4))), true);
                }
                List modules = CollectionUtils.listOf(new HandlerRegistry[]{AppModule.INSTANCE, AppExtrasModule.INSTANCE});
                boolean timed = logger.isLoggable(2);
                boolean allowOverride = application.allowOverride;
                DependencyContainer appContainer = application.container;
                // When level 2 is loggable, the load is timed by dividing the nanosecond
                // difference by 1E06 to get milliseconds, e.g. 2,500,000 ns gives 2.5.
                if (timed) {
                    long nanoTime = System.nanoTime();
                    appContainer.loadModules(modules, allowOverride);
                    Double.valueOf((System.nanoTime() - nanoTime) / 1E06).doubleValue();
                    ((Map) container.registry.definitions).size();
                } else {
                    appContainer.loadModules(modules, allowOverride);
                }
                return unit;
            }
            case 1: {
                // Adds the owning user to every entity and makes the app index unique per user.
                MigrationDatabase database = (MigrationDatabase) obj;
                // The serial number identifies the user profile the process runs in. It becomes
                // the default owner of rows that already exist.
                long serialNumberForUser = ((UserManager) this.context.getSystemService("user")).getSerialNumberForUser(android.os.Process.myUserHandle());
                // SQLite only accepts ADD COLUMN with NOT NULL when a non-null DEFAULT is given,
                // so the serial is also what fills existing rows.
                database.execSql("ALTER TABLE ShortcutEntity ADD COLUMN user INTEGER NOT NULL DEFAULT " + serialNumberForUser);
                database.execSql("ALTER TABLE WidgetEntity ADD COLUMN user INTEGER NOT NULL DEFAULT " + serialNumberForUser);
                database.execSql("ALTER TABLE AppEntity ADD COLUMN user INTEGER NOT NULL DEFAULT " + serialNumberForUser);
                database.execSql("ALTER TABLE NSCEntity ADD COLUMN user INTEGER NOT NULL DEFAULT " + serialNumberForUser);
                // The old index must go before the new one is created. Including user lets the
                // same package and class name exist once per user profile.
                database.execSql("DROP INDEX index_AppEntity_package_name_class_name");
                database.execSql("CREATE UNIQUE INDEX index_AppEntity_package_name_class_name_user ON `AppEntity` (package_name, class_name, user)");
                return unit;
            }
            // Variant 3 and every other variant both defer to defineModule, which checks the
            // variant again itself.
            case 3:
                defineModule((HandlerRegistry) obj);
                return unit;
            default:
                defineModule((HandlerRegistry) obj);
                return unit;
        }
    }
}
