/*
 * Lets code that holds a Kotlin Function2 call an implementation written against
 * tWzLL2vlOysHY43MxQ2FRId, with no separate invoke body.
 */
package app.ui;

// Two-argument function (Kotlin's Function2) whose body is tWzLL2vlOysHY43MxQ2FRId; invoke hands on to it.
public interface Vx3j04UcD2ohk7WuN9isMq extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object tWzLL2vlOysHY43MxQ2FRId(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        // Only forwards, so both names always give the same result.
        return tWzLL2vlOysHY43MxQ2FRId(first, second);
    }
}
