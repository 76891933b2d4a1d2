/*
 * Base for a coroutine context element identified by a fixed key: lookup, removal and combination
 * use the Kotlin interface's default implementations, while fold applies the operation once to the
 * initial value and this element, because a single element is a context with one entry.
 */
package app.ui;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext.Key;
import kotlin.jvm.functions.Function2;

public abstract class AbstractKeyedElement implements Element {
    /**
     * Set once in the constructor and returned by getKey, which the default get and minusKey match
     * against.
     */
    public final Key key;
    
    public AbstractKeyedElement(final Key key) {
        this.key = key;
    }
    
    @Override
    public Element get(final Key key) {
        return Element.DefaultImpls.get(this, key);
    }
    
    @Override
    public final Object fold(final Object value, final Function2 suspendFunction) {
        return suspendFunction.invoke(value, this);
    }
    
    @Override
    public CoroutineContext minusKey(final Key key) {
        return Element.DefaultImpls.minusKey(this, key);
    }
    
    @Override
    public final Key getKey() {
        return this.key;
    }
    
    @Override
    public final CoroutineContext plus(final CoroutineContext coroutineContext) {
        return Element.DefaultImpls.plus(this, coroutineContext);
    }
}
