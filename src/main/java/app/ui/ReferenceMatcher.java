/*
 * invoke reads the referent once. Kind 1 matches when the referent is the very target object, by
 * identity rather than equals; any other kind matches a reference already cleared.
 */
package app.ui;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function1;

// Matches weak references: kind 1 to a given referent, otherwise cleared references.
public final class ReferenceMatcher implements Function1<WeakReference<?>, Boolean> {
    public final int kind;
    public final Object target;

    public ReferenceMatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Boolean invoke(WeakReference<?> reference) {
        Object referent = reference.get();
        return kind == 1 ? referent == target : referent == null;
    }
}
