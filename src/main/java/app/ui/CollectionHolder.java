package app.ui;

import java.util.Collection;

public abstract class CollectionHolder {
    /**
     * Computed once when the class is first loaded.
     */
    public static final Collection values = ((Collection) EmptyMarker.unwrap(
            ValueReader.read(PreferenceWriter.getInstance())));
}
