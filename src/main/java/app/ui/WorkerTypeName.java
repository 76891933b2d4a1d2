/*
 * A shared one-argument function; invoke casts its argument to WorkSpec, so any other value throws
 * ClassCastException, and returns Periodic only for periodic specs.
 */
package app.ui;

// The worker kind named in WorkManager's update errors: "Periodic" or "OneTime".
public final class WorkerTypeName extends FunctionBase implements kotlin.jvm.functions.Function1<Object, Object> {
    public static final WorkerTypeName INSTANCE = new WorkerTypeName();

    public WorkerTypeName() {
        super(1);
    }

    @Override
    public Object invoke(Object spec) {
        return ((androidx.work.impl.model.WorkSpec) spec).isPeriodic() ? "Periodic" : "OneTime";
    }
}
