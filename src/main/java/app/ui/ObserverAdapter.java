/*
 * Bridges LiveData's Observer to a Kotlin function, so a lambda receives each emitted value.
 */
package app.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

// A LiveData observer that hands each value to a function.
public final class ObserverAdapter implements Observer<Object> {
    public final int kind;
    public final Function1<Object, ?> function;

    @SuppressWarnings("unchecked")
    public ObserverAdapter(int kind, Function1<?, ?> function) {
        this.kind = kind;
        // The cast is unchecked: a function expecting another type fails with ClassCastException
        // only when a value arrives.
        this.function = (Function1<Object, ?>) function;
    }

    @Override
    public void onChanged(Object value) {
        function.invoke(value);
    }
}
