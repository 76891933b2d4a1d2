/*
 * Records where each segment starts. Each call appends the current position to the target list,
 * then moves the shared ParseState forward by the segment's length. Calls must therefore come in
 * segment order.
 */
package app.ui;

import java.util.List;

// One-argument callback; variant 8 adds each parsed segment's start in the display name (marks removed) to the list.
public final class IndexedCallback extends FunctionBase implements kotlin.jvm.functions.Function1<Object, Object> {
    public final Object target;
    public final int variant;
    public final Object state;

    public IndexedCallback(Object target, int variant, Object state) {
        super(1);
        this.target = target;
        this.variant = variant;
        this.state = state;
    }

    @Override
    public Object invoke(Object arg) {
        String segment = (String) arg;
        ParseState parseState = (ParseState) state;
        ((List) target).add(parseState.position);
        // Starting from position 0, the segments "ab" and then "cde" add 0 and 2 to the list and
        // leave the position at 5.
        parseState.position += segment.length();
        return kotlin.Unit.INSTANCE;
    }
}
