/*
 * Binds a RecyclerView to an adapter, a rubber-band layout manager and edge effect, then fades a
 * background view in or out as the list's scroll limits change. The other construction path wraps
 * an okhttp call, event listener, exchange finder and codec. In that role responseBody and
 * newExchange read through the codec, and any IOException runs trackFailure before it is rethrown
 * unchanged. noNewExchanges holds background visibility in the list role and the failure flag in
 * the HTTP role.
 */
package app.ui;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.ui.RubberBandLayout;
import dralalio.launcher.ui.RubberBandListLayoutManager;

import java.io.IOException;

import okhttp3.EventListener;
import okhttp3.Response;
import okhttp3.internal.connection.ExchangeFinder;
import okhttp3.internal.connection.RealCall;
import okhttp3.internal.connection.RealConnection;
import okhttp3.internal.http.ExchangeCodec;
import okhttp3.internal.http.RealResponseBody;
import okhttp3.internal.http2.ConnectionShutdownException;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.StreamResetException;

import okio.RealBufferedSource;
import okio.Source;

// The same fields serve two roles: binding a horizontal list (first constructors)
// and tracking one HTTP exchange (call/listener/finder/codec constructor).
public final class RecyclerBinder {
   /**
    * List role: true while the background is shown, and updateBackgroundAlpha compares against it
    * to skip repeats. HTTP role: set true by trackFailure on any failure.
    */
   public boolean noNewExchanges;

   /**
    * RecyclerView in the list role, RealCall in the HTTP role.
    */
   public Object owner;

   /**
    * ScopeProvider or EventListener, depending on the constructor used.
    */
   public Object provider;

   /**
    * RubberBandLayout or ExchangeFinder, depending on the constructor used.
    */
   public Object listener;

   /**
    * Background View faded by updateBackgroundAlpha, or the ExchangeCodec that every HTTP method
    * reads through.
    */
   public Object view;

   /**
    * DrawerController, or the codec's RealConnection captured at construction.
    */
   public Object controller;

   /**
    * While false, updateBackgroundAlpha sets the alpha at once instead of animating it.
    */
   public boolean laidOut;

   public RecyclerBinder(RecyclerView rv, ItemListAdapter adapter, ScopeProvider scope, RubberBandLayout rubberBandLayout, View backgroundView, DrawerController drawerController) {
      // Delegates with disableItemAnimator set to true.
      this(rv, adapter, scope, rubberBandLayout, backgroundView, drawerController, true);
   }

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
      // A null item animator makes adapter changes apply without item animations.
      if (disableItemAnimator) {
         rv.setItemAnimator(null);
      }
      // In right-to-left layouts the list is moved to its first item.
      if (AppGlobals.isRtl) {
         final RecyclerView.LayoutManager layoutManager = rv.getLayoutManager();
         if (layoutManager != null) {
            layoutManager.scrollToPosition(0);
         }
      }
      rv.addOnScrollListener(new BinderScrollListener(rv, this));
      // Scroll limits are only meaningful after layout, so the alpha is computed now only if
      // layout is complete and none is pending; otherwise it waits for a layout change.
      if (ViewCompat.isLaidOut(rv) && !rv.isLayoutRequested()) {
         // Runs before laidOut is set, so this first alpha is applied instantly rather than
         // animated.
         updateBackgroundAlpha(this);
         this.laidOut = true;
      }
      else {
         rv.addOnLayoutChangeListener(new LayoutChangeListener(2, this));
      }
   }

   // Shows the background only while the list can scroll back towards its start but not further.
   public static final void updateBackgroundAlpha(final RecyclerBinder recyclerBinder) {
      // The forward direction is +1 in LTR and -1 in RTL. For example, at the first item with more
      // items ahead, forward is true and backward false, so the background shows. In the middle
      // both are true, so it hides. If everything fits, forward is false, so it hides.
      final boolean canScrollHorizontally = ((RecyclerView) recyclerBinder.owner).canScrollHorizontally(AppGlobals.isRtl ? -1 : 1);
      final boolean canScrollHorizontally2 = canScrollHorizontally && ((RecyclerView) recyclerBinder.owner).canScrollHorizontally(AppGlobals.isRtl ? 1 : -1);
      // Unchanged state returns early, so scroll events don't restart the animation.
      if (recyclerBinder.noNewExchanges == (canScrollHorizontally && !canScrollHorizontally2)) {
         return;
      }
      recyclerBinder.noNewExchanges = (canScrollHorizontally && !canScrollHorizontally2);
      if (recyclerBinder.laidOut) {
         // Fades in over 300 ms or out over 250 ms.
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
    * Also stores the codec's connection in controller, while trackFailure asks the codec again
    * each time.
    */
   public RecyclerBinder(final RealCall call, final EventListener eventListener, final ExchangeFinder finder, final ExchangeCodec codec) {
      this.owner = call;
      this.provider = eventListener;
      this.listener = finder;
      this.view = codec;
      this.controller = codec.getConnection();
   }

   /**
    * The content type comes from the header, or null when it is absent. The length and source come
    * from the codec, and the source is wrapped in a ResponseBodySource and then a buffered source.
    */
   public final RealResponseBody responseBody(final Response response) {
      try {
         try {
            // Makes the checked IOException catchable below.
            if (false) {
               throw (IOException) null;
            }
            final String contentType = response.headers().get("Content-Type");
            final String fallback = null;
            String resolvedContentType;
            if (contentType == null) {
               resolvedContentType = fallback;
            }
            else {
               resolvedContentType = contentType;
            }
            final long contentLength = ((ExchangeCodec) this.view).reportedContentLength(response);
            final Source source = ((ExchangeCodec) this.view).openResponseBodySource(response);
            final ResponseBodySource bodySource = new ResponseBodySource(this, source, contentLength);
            return new RealResponseBody(resolvedContentType, contentLength, new RealBufferedSource(bodySource));
         }
         catch (IOException ex) {
            ((EventListener) this.provider).getClass();
            // The failure is recorded before rethrowing, so the finder and connection see it even
            // if the caller swallows the exception.
            this.trackFailure(ex);
            throw ex;
         }
      }
      catch (Throwable thrown) {
         // sneakyThrow never returns; the throw only satisfies the compiler, and the original
         // exception propagates without being declared.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * The failure is recorded first, then the exception, if any, is returned.
    */
   public final IOException finishExchange(final boolean responseDone, final boolean requestDone, final IOException ex) {
      // A null exception records nothing and comes back as null; the two flags never change the
      // returned value.
      if (ex != null) {
         this.trackFailure(ex);
      }
      if (requestDone) {
         if (ex != null) {
            ((EventListener) this.provider).getClass();
         }
         else {
            ((EventListener) this.provider).getClass();
         }
      }
      if (responseDone) {
         if (ex != null) {
            ((EventListener) this.provider).getClass();
         }
         else {
            ((EventListener) this.provider).getClass();
         }
      }
      // RealCall.messageDone acts only on the call's own okhttp Exchange, which this binder is not,
      // and hands any other exchange's exception back as it is.
      return ex;
   }

   /**
    * The codec may return null.
    */
   public final Response.Builder newExchange(final boolean expectContinue) {
      try {
         try {
            // Makes the checked IOException catchable below.
            if (false) {
               throw (IOException) null;
            }
            // expectContinue is passed straight to the codec.
            final Response.Builder builder = ((ExchangeCodec) this.view).readResponseHeaders(expectContinue);
            // okhttp's Response.Builder links only its own Exchange type, so the builder stays unlinked.
            return builder;
         }
         catch (IOException ex) {
            ((EventListener) this.provider).getClass();
            this.trackFailure(ex);
            throw ex;
         }
      }
      catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public final void trackFailure(final IOException ex) {
      // Set first, so the flag is already true when the finder and connection are notified.
      this.noNewExchanges = true;
      ((ExchangeFinder) this.listener).trackFailure(ex);
      final RealConnection connection = ((ExchangeCodec) this.view).getConnection();
      final RealCall call = (RealCall) this.owner;
      // okhttp keeps these counters private to the connection, so its own trackFailure updates them.
      connection.trackFailure$okhttp(call, ex);
   }

   /**
    * Leaves every reference field null and both flags false.
    */
   public RecyclerBinder() {
   }

   /**
    * The cast to the erased T is unchecked, so the throwable, checked or not, is thrown as it is.
    * The RuntimeException return type lets callers write throw sneakyThrow(...).
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
