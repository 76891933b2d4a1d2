/*
 * Holds up to three pairs, each a key with a list of listener ids, and on release removes each
 * pair's listeners from a shared KeyedListenerRegistry. A pair whose key is null is skipped. This
 * constructor always leaves the second pair null, so only the first and third can act. accept
 * passes the task itself to a visitor.
 */
package app.ui;

public final class ReleaseTask extends app.ui.ReleasableTask {
    public final java.lang.Object firstKey;
    public final java.util.ArrayList firstListenerIds;
    public final app.ui.KeyedListenerRegistry registry;
    public final java.lang.Object secondKey;
    public final java.util.ArrayList secondListenerIds;
    public final java.lang.Object thirdKey;
    public final java.util.ArrayList thirdListenerIds;

    public ReleaseTask(app.ui.KeyedListenerRegistry listenerRegistry, java.lang.Object obj, java.util.ArrayList arrayList, java.lang.Object obj2, java.util.ArrayList arrayList2) {
        super();
        this.registry = listenerRegistry;
        this.firstKey = obj;
        this.firstListenerIds = arrayList;
        this.secondKey = null;
        this.secondListenerIds = null;
        this.thirdKey = obj2;
        this.thirdListenerIds = arrayList2;
    }

    @Override // app.ui.ReleasableTask
    public final void release() {
        app.ui.KeyedListenerRegistry listenerRegistry = this.registry;
        java.lang.Object obj = this.firstKey;
        // Pairs are removed in order, first to third, each only when its key is non-null; the id
        // list itself is passed on without a null check.
        if (obj != null) {
            listenerRegistry.removeListeners(obj, this.firstListenerIds, null);
        }
        java.lang.Object obj2 = this.secondKey;
        if (obj2 != null) {
            listenerRegistry.removeListeners(obj2, this.secondListenerIds, null);
        }
        java.lang.Object obj3 = this.thirdKey;
        if (obj3 != null) {
            listenerRegistry.removeListeners(obj3, this.thirdListenerIds, null);
        }
    }

    @Override // app.ui.ReleasableTask
    public final void accept(app.ui.ItemVisitor itemVisitor) {
        itemVisitor.visit(this);
    }
}
