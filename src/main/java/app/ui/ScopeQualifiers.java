/*
 * Reads Koin's root scope qualifier once, when this class is first loaded.
 */
package app.ui;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

// Koin's scope qualifiers: ROOT is the root scope's qualifier.
public final class ScopeQualifiers {
    public static final Qualifier ROOT = ScopeRegistry.Companion.getRootScopeQualifier();

    private ScopeQualifiers() {
    }
}
