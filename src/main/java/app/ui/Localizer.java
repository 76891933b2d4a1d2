/*
 * Builds a new TextNormalizer on every call, picking one of two implementations by the global
 * FeatureFlags.useNewNormalizer switch.
 */
package app.ui;

// Gives the text normalizer used for label matching (FunctionAdapter's arity-1 reference binds to it).
public final class Localizer {
    // The newer ICU-based normalizer where the platform has it, else the table-based one.
    public final TextNormalizer initializeTransliterator() {
        return FeatureFlags.useNewNormalizer ? new PlainNormalizer() : new SearchNormalizer();
    }
}
