/*
 * A slash command whose run only shows a short toast and then reports the unit result. copy makes
 * the same command bound to another completion listener, keeping the same handler.
 */
package app.ui;

// Shows the analytics id.
public final class AnalyticsIdCommand extends SecretCommand {
    public AnalyticsIdCommand(SecretCommandHandler handler, ResultListener2 completion) {
        super(handler, completion);
    }

    @Override
    protected Object run() {
        // No analytics service is in this build, so there is no analytics id.
        android.widget.Toast.makeText(handler.context, "/analyticsid: not available in this build", android.widget.Toast.LENGTH_SHORT).show();
        // The unit result tells the completion that the command finished and has no value.
        return UnitResult.INSTANCE;
    }

    @Override
    protected SecretCommand copy(ResultListener2 completion) {
        return new AnalyticsIdCommand(handler, completion);
    }
}
