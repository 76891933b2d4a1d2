package app.ui;

import kotlin.reflect.KClass;
import org.koin.core.qualifier.Qualifier;

// Koin's Scope lookup as the definitions call it: get(qualifier, class, parameters).
public interface Scope {
    <T> T get(Qualifier qualifier, KClass<T> clazz, kotlin.jvm.functions.Function0 parameters);
}
