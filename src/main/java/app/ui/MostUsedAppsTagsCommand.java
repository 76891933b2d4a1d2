/*
 * A SecretCommand whose run only shows a short toast naming the command and returns Unit. copy
 * builds a new command with the same handler, for another completion.
 */
package app.ui;

// Shows the categorization tags of the most used apps.
public final class MostUsedAppsTagsCommand extends SecretCommand {
    public MostUsedAppsTagsCommand(SecretCommandHandler handler, ResultListener2 completion) {
        super(handler, completion);
    }

    @Override
    protected Object run() {
        // The app tags come from the backend's app categorization, which can't be reached from this build.
        android.widget.Toast.makeText(handler.context, "/showmostusedappstagsinternal: not available in this build", android.widget.Toast.LENGTH_SHORT).show();
        return UnitResult.INSTANCE;
    }

    @Override
    protected SecretCommand copy(ResultListener2 completion) {
        return new MostUsedAppsTagsCommand(handler, completion);
    }
}
