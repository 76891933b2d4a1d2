/*
 * Binds the teaser video inside a dialog's content view, looping it once it is prepared and
 * sending taps to onClick.
 */
package app.ui;

import android.net.Uri;
import android.view.View;
import android.widget.VideoView;

import dralalio.launcher.R;

// Content binder of a teaser dialog (dialog, view): plays the raw video in a loop (hidden if it cannot be played); a tap on it runs the action.
public final class VideoContent extends FunctionBase implements SuspendFunction {
    public final Action onClick;
    public final int videoRes;
    public final SettingsState dialog;

    public VideoContent(Action onClick, int videoRes, SettingsState dialog) {
        super(2);
        this.onClick = onClick;
        this.videoRes = videoRes;
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object dialogView, Object view) {
        VideoView video = (VideoView) ((View) view).findViewById(R.id.video_view);
        video.setVideoURI(Uri.parse("android.resource://" + dialog.context.getPackageName() + "/" + videoRes));
        video.setOnPreparedListener(player -> player.setLooping(true));
        // A video that cannot be played is hidden rather than reported.
        video.setOnErrorListener((player, what, extra) -> {
            video.setVisibility(View.GONE);
            // Returning true marks the error handled, so VideoView shows no error dialog of its
            // own.
            return true;
        });
        video.setOnClickListener(v -> onClick.invoke(v));
        // start may come before preparation; VideoView begins playback once the source is ready.
        video.start();
        return UnitResult.UNIT;
    }
}
