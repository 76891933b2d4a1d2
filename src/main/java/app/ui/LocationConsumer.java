/*
 * Bridges a location callback to a suspended coroutine. It resumes the coroutine with the
 * location, or with a failure when the location is null.
 */
package app.ui;

import android.location.Location;

import dralalio.launcher.weather.location.ExpectedNoLocationException;

import java.util.function.Consumer;

import kotlinx.coroutines.CancellableContinuation;

public final class LocationConsumer implements Consumer {
  public final CancellableContinuation target;

  public LocationConsumer(CancellableContinuation target) {
    this.target = target;
  }

  @Override
  public final void accept(Object o) {
    Location location = (Location) o;
    if (location != null) {
      target.resumeWith(location);
    } else {
      // A null location is reported as an expected no-location error wrapped in the result,
      // instead of being thrown here.
      ExpectedNoLocationException e = new ExpectedNoLocationException(1, null,
          new NullPointerException("location null"));
      target.resumeWith(kotlin.ResultKt.createFailure(e));
    }
  }
}
