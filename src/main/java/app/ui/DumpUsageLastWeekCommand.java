/*
 * Usage dump command for a seven-day span; the listing and sorting are left to DumpUsageCommand.
 */
package app.ui;

// Shows the apps' foreground time of the last week, longest first.
public final class DumpUsageLastWeekCommand extends DumpUsageCommand {
    public DumpUsageLastWeekCommand(SecretCommandHandler handler, ResultListener2 completion) {
        super(handler, completion, 7);
    }

    @Override
    protected SecretCommand copy(ResultListener2 completion) {
        // Each copy keeps the same handler but reports to its own completion.
        return new DumpUsageLastWeekCommand(handler, completion);
    }
}
