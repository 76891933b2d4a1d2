package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.ui.RubberBandLayout;
import dralalio.launcher.ui.RubberBandListLayoutManager;

import java.io.IOException;
import java.util.WeakHashMap;

import okhttp3.internal.http2.ConnectionShutdownException;
import okhttp3.internal.http2.StreamResetException;

// The same fields serve two roles: binding a horizontal list (first constructors)
// and tracking one HTTP exchange (call/listener/finder/codec constructor).
public final class RecyclerBinder {
   /**
    * In the list role this flag records whether the background is shown; in the HTTP role it is
    * set once any failure is tracked.
    */
   public boolean noNewExchanges;

   public Object owner;

   public Object provider;

   public Object listener;

   public Object view;

   public Object controller;

   /**
    * Stays false until the first usable layout, so the first background update sets alpha directly
    * instead of animating.
    */
   public boolean laidOut;

   public RecyclerBinder(RecyclerView rv, ItemListAdapter adapter, ScopeProvider scope, RubberBandLayout rubberBandLayout, View backgroundView, DrawerController drawerController) {
      this(rv, adapter, scope, rubberBandLayout, backgroundView, drawerController, true);
   }

   /**
    * List role: owner is the RecyclerView, provider the scope, listener the rubber band layout,
    * view the background and controller the drawer controller.
    */
   public RecyclerBinder(final RecyclerView rv, final ItemAdapter adapter, final ScopeProvider scope, final RubberBandLayout rubberBandLayout, final View backgroundView, final DrawerController drawerController, final boolean disableItemAnimator) {
      this.owner = rv;
      this.provider = scope;
      this.listener = rubberBandLayout;
      this.view = backgroundView;
      this.controller = drawerController;
      final RubberBandCallback rubberBandCallback = new RubberBandCallback(rubberBandLayout);
      final DataChangeObserver observer = new DataChangeObserver(1, this);
      adapter.registerAdapterDataObserver(observer);
      rv.setAdapter(adapter);
      rv.setHasFixedSize(true);
      rv.setLayoutManager(new RubberBandListLayoutManager(rv.getContext(), rubberBandCallback, 0));
      rv.setEdgeEffectFactory(new RubberBandEdgeEffectFactory(rubberBandLayout));
      // Passing null to setItemAnimator turns off item change animations.
      if (disableItemAnimator) {
         rv.setItemAnimator(null);
      }
      if (LayoutDirection.isRtl) {
         final RecyclerView.LayoutManager layoutManager = rv.getLayoutManager();
         if (layoutManager != null) {
            layoutManager.scrollToPosition(0);
         }
      }
      rv.addOnScrollListener(new BinderScrollListener(rv, this));
      WeakHashMap map = SceneMap.views;
      // canScrollHorizontally is only meaningful after a layout pass. If one is already done,
      // alpha is applied now; otherwise the layout listener does it later. laidOut is set only
      // after the first update, so that update does not animate.
      if (ViewLayoutCompat.isLaidOut(rv) && !rv.isLayoutRequested()) {
         updateBackgroundAlpha(this);
         this.laidOut = true;
      }
      else {
         rv.addOnLayoutChangeListener(new LayoutChangeListener(2, this));
      }
   }

   // Shows the background only while the list can scroll back towards its start but not further.
   public static final void updateBackgroundAlpha(final RecyclerBinder recyclerBinder) {
      // Forward is +1 in LTR and -1 in RTL. The second flag means the list can scroll both ways,
      // so the background is visible only when forward is possible and backward is not.
      final boolean canScrollHorizontally = ((RecyclerView) recyclerBinder.owner).canScrollHorizontally(LayoutDirection.isRtl ? -1 : 1);
      final boolean canScrollHorizontally2 = canScrollHorizontally && ((RecyclerView) recyclerBinder.owner).canScrollHorizontally(LayoutDirection.isRtl ? 1 : -1);
      // An unchanged state returns early, so repeated scroll callbacks do not restart a running
      // fade.
      if (recyclerBinder.noNewExchanges == (canScrollHorizontally && !canScrollHorizontally2)) {
         return;
      }
      recyclerBinder.noNewExchanges = (canScrollHorizontally && !canScrollHorizontally2);
      // Once laid out, the background fades in over 300 ms or out over 250 ms.
      if (recyclerBinder.laidOut) {
         if (recyclerBinder.noNewExchanges) {
            ((View) recyclerBinder.view).animate().alpha(1.0f).setInterpolator(AccelerateInterpolators.fadeIn).setDuration(300L);
         }
         else {
            ((View) recyclerBinder.view).animate().alpha(0.0f).setInterpolator(AccelerateInterpolators.fadeOut).setDuration(250L);
         }
      }
      else {
         final View view = (View) recyclerBinder.view;
         float alpha = 0.0f;
         if (recyclerBinder.noNewExchanges) {
            alpha = 1.0f;
         }
         view.setAlpha(alpha);
      }
   }

   /**
    * HTTP role: owner is the call, provider the event listener, listener the finder, view the
    * codec, and controller the codec's connection.
    */
   public RecyclerBinder(final HttpCall call, final CallEventListener eventListener, final ConnectionFinder finder, final StreamCodec codec) {
      this.owner = call;
      this.provider = eventListener;
      this.listener = finder;
      this.view = codec;
      this.controller = codec.connection();
   }

   /**
    * A missing Content-Type header leaves the type null. Any IOException is recorded through
    * trackFailure before it is rethrown.
    */
   public final HttpResponseBody responseBody(final HttpResponse response) {
      try {
         try {
            // Makes the checked IOException catchable below.
            if (false) {
               throw (IOException) null;
            }
            final String contentType = response.headers.get("Content-Type");
            final String fallback = null;
            String resolvedContentType;
            if (contentType == null) {
               resolvedContentType = fallback;
            }
            else {
               resolvedContentType = contentType;
            }
            final long contentLength = ((StreamCodec) this.view).contentLength(response);
            final ByteSource source = ((StreamCodec) this.view).openResponseBody(response);
            final ResponseBodySource bodySource = new ResponseBodySource(this, source, contentLength);
            return new HttpResponseBody(resolvedContentType, contentLength, new BufferedByteSource(bodySource));
         }
         catch (IOException ex) {
            ((CallEventListener) this.provider).getClass();
            this.trackFailure(ex);
            throw ex;
         }
      }
      catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * The failure is recorded first; the call's messageDone then decides which exception, if any,
    * to return.
    */
   public final IOException finishExchange(final boolean responseDone, final boolean requestDone, final IOException ex) {
      if (ex != null) {
         this.trackFailure(ex);
      }
      if (requestDone) {
         if (ex != null) {
            ((CallEventListener) this.provider).getClass();
         }
         else {
            ((CallEventListener) this.provider).getClass();
         }
      }
      if (responseDone) {
         if (ex != null) {
            ((CallEventListener) this.provider).getClass();
         }
         else {
            ((CallEventListener) this.provider).getClass();
         }
      }
      return ((HttpCall) this.owner).messageDone(this, requestDone, responseDone, ex);
   }

   /**
    * The codec may return null, and only a non-null builder is linked to this exchange.
    */
   public final ResponseBuilder newExchange(final boolean expectContinue) {
      try {
         try {
            // Makes the checked IOException catchable below.
            if (false) {
               throw (IOException) null;
            }
            final ResponseBuilder builder = ((StreamCodec) this.view).readResponseHeaders(expectContinue);
            if (builder != null) {
               builder.exchange = this;
            }
            return builder;
         }
         catch (IOException ex) {
            ((CallEventListener) this.provider).getClass();
            this.trackFailure(ex);
            throw ex;
         }
      }
      catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Counters on the shared connection are updated under its lock. A first REFUSED_STREAM is only
    * counted; a second and later one closes the connection to new exchanges and counts a failure.
    * A CANCEL reset on a canceled call changes nothing, while other resets close and count.
    * Non-stream errors close the connection when it is not HTTP/2 or is shut down, and record a
    * connect failure only if it never succeeded.
    */
   public final void trackFailure(final IOException ex) {
      this.noNewExchanges = true;
      ((ConnectionFinder) this.listener).trackFailure(ex);
      final ConnectionState connection = ((StreamCodec) this.view).connection();
      final HttpCall call = (HttpCall) this.owner;
      synchronized (connection) {
         if (ex instanceof StreamResetException) {
            if (((StreamResetException) ex).errorCode == ErrorCode.REFUSED_STREAM) {
               ++connection.refusedStreamCount;
               if (connection.refusedStreamCount > 1) {
                  connection.noNewExchanges = true;
                  ++connection.failureCount;
               }
            }
            else if (((StreamResetException) ex).errorCode != ErrorCode.CANCEL || !call.canceled) {
               connection.noNewExchanges = true;
               ++connection.failureCount;
            }
         }
         else {
            final boolean b = connection.http2Connection != null;
            if (!b || ex instanceof ConnectionShutdownException) {
               connection.noNewExchanges = true;
               if (connection.successCount == 0) {
                  ConnectionState.recordConnectFailure(call.client, connection.route, ex);
                  ++connection.failureCount;
               }
            }
         }
      }
   }

   public RecyclerBinder() {
   }

   /**
    * Rethrows any throwable unchanged without declaring it. It never returns; the return type only
    * lets callers write throw.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
