/*
 * Holds a task context and two parallel arrays, slots and thread-local values, both of the size
 * given to the constructor, plus a mutable index.
 */
package app.ui;

public final class CallFrame {
    public int index;
    public final TaskContext context;
    public final Object[] slots;
    public final ThreadLocalElement[] values;

    public CallFrame(TaskContext coroutineContext, int size) {
        this.context = coroutineContext;
        this.slots = new Object[size];
        this.values = new ThreadLocalElement[size];
    }
}
