/*
 * Lists every WorkManager job as its tags, state and run attempt count, one per line, under the
 * title Work.
 */
package app.ui;

// Shows the app's WorkManager jobs with their state.
public final class WorkCommand extends SecretCommand {
    public WorkCommand(SecretCommandHandler handler, ResultListener2 completion) {
        super(handler, completion);
    }

    @Override
    protected Object run() {
        // Passing all states lists finished, cancelled and blocked jobs as well as running ones.
        androidx.work.WorkQuery query = androidx.work.WorkQuery.fromStates(java.util.Arrays.asList(androidx.work.WorkInfo.State.values()));
        StringBuilder text = new StringBuilder();
        try {
            // get() blocks the calling thread until WorkManager answers.
            java.util.List<androidx.work.WorkInfo> infos = androidx.work.WorkManager.getInstance(handler.context).getWorkInfos(query).get();
            for (androidx.work.WorkInfo info : infos) {
                text.append(info.getTags()).append(": ").append(info.getState())
                        .append(" (attempt ").append(info.getRunAttemptCount()).append(")\n");
            }
        } catch (java.util.concurrent.ExecutionException e) {
            text.append(e.getCause());
        } catch (InterruptedException e) {
            // Restores the interrupt flag that catching the exception cleared, so callers further
            // up still see it.
            Thread.currentThread().interrupt();
            text.append(e);
        }
        // trim drops the last newline; with no jobs and no error the text is none.
        showText("Work", text.length() == 0 ? "none" : text.toString().trim());
        return UnitResult.INSTANCE;
    }

    @Override
    protected SecretCommand copy(ResultListener2 completion) {
        return new WorkCommand(handler, completion);
    }
}
