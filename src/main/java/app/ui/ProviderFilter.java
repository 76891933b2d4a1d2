/*
 * invoke casts its argument to SearchProvider and answers a Boolean for kind 13. A filter built
 * with any other kind only fails when it is invoked.
 */
package app.ui;

// Predicates over search providers, chosen by kind; kind 13 keeps the ones whose URL pattern has the
// query slot (%s), so a search can be sent to them (ProviderTask tag 24).
public final class ProviderFilter extends FunctionBase implements Action {
    public final int kind;

    public ProviderFilter(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 13: {
                String url = ((SearchProvider) obj).url;
                // A null URL counts as lacking the slot: a URL ending in "?q=%s" passes, and one
                // with no %s fails.
                return Boolean.valueOf(url != null && url.contains("%s"));
            }
            default:
                throw new IllegalStateException("No provider filter of kind " + kind);
        }
    }
}
