/*
 * Two-argument factory that builds a PreferenceStore from SharedPreferences, Context and
 * AppConfig, each looked up by type in the given dependency scope.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceStoreFactory extends ArityLambda implements BinaryFunction {
    /**
     * Holds no state, so one shared instance serves every call.
     */
    public static final PreferenceStoreFactory INSTANCE = new PreferenceStoreFactory();

    public PreferenceStoreFactory() {
        // Declares an arity of two, matching create's two parameters.
        super(2);
    }

    @Override
    public final Object create(Object obj, Object obj2) {
        DependencyScope scope = (DependencyScope) obj;
        ParameterSet parameters = (ParameterSet) obj2;
        Object preferences = scope.get(null, Types.typeOf(SharedPreferences.class), null);
        return new PreferenceStore((SharedPreferences) preferences, (Context) scope.get(null, Types.typeOf(Context.class), null), (AppConfig) scope.get(null, Types.typeOf(AppConfig.class), null));
    }
}
