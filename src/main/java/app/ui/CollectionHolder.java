package app.ui;

import java.util.Collection;
import java.util.ServiceLoader;

import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.CoroutineExceptionHandler;

public abstract class CollectionHolder {
    /**
     * The platform's coroutine exception handlers (found by ServiceLoader); computed once when the
     * class is first loaded.
     */
    public static final Collection values = ((Collection) SequencesKt.toList(
            SequencesKt.asSequence(ServiceLoader.load(CoroutineExceptionHandler.class, CoroutineExceptionHandler.class.getClassLoader()).iterator())));
}
