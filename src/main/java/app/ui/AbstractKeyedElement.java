package app.ui;

public abstract class AbstractKeyedElement implements Element {
    public final Key key;
    
    public AbstractKeyedElement(final Key key) {
        this.key = key;
    }
    
    @Override
    public CoroutineContext get(final Key key) {
        return CoroutineLauncher2.get(this, key);
    }
    
    @Override
    public final Object fold(final Object value, final SuspendFunction suspendFunction) {
        // Folding a single element applies the function once with this element.
        return suspendFunction.invoke(value, this);
    }
    
    @Override
    public Element minusKey(final Key key) {
        return CoroutineLauncher2.minusKey(this, key);
    }
    
    @Override
    public final Key getKey() {
        return this.key;
    }
    
    @Override
    public final CoroutineContext plusContext(final CoroutineContext coroutineContext) {
        // Combining contexts is delegated; this element keeps its own key.
        return ListUtils.plus(this, coroutineContext);
    }
}
