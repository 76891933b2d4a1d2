/*
 * Watches one media controller until its session starts playing. At that point it stops listening,
 * reports the controller's package to the tracker and refreshes the tracker's sessions from the
 * active list.
 */
package app.ui;

import android.media.session.MediaController;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;

import java.util.List;

public final class SessionCallback extends MediaController.Callback {
  public final MediaSessionTracker owner;
  public final MediaController controller;

  public SessionCallback(MediaSessionTracker owner, MediaController controller) {
    this.owner = owner;
    this.controller = controller;
  }

  @Override
  public final void onPlaybackStateChanged(PlaybackState state) {
    super.onPlaybackStateChanged(state);
    if (MediaSessionTracker.isPlaying(state)) {
      // Unregisters first, so this callback reports the playing package only once.
      controller.unregisterCallback(this);
      owner.onPlayingPackage(controller.getPackageName());
      // Refresh the tracked sessions
      MediaSessionManager ssm = owner.sessionManager;
      if (ssm != null) {
        List<MediaController> controllers = ssm.getActiveSessions(
            owner.listenerComponent);
        if (controllers != null) {
          owner.updateSessions(controllers);
        }
      }
    }
  }

  @Override
  public final void onSessionDestroyed() {
    super.onSessionDestroyed();
    // A destroyed session sends no more updates, so the callback detaches.
    controller.unregisterCallback(this);
  }
}
