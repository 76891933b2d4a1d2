/*
 * Lottie failure listener that logs the reported Throwable as a warning and drops it when it is
 * one of the listed network or I/O exception types; any other Throwable is rethrown inside an
 * IllegalStateException.
 */
package app.ui;

import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieLogger;
import com.airbnb.lottie.utils.LogcatLogger;

import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.nio.channels.ClosedChannelException;

import javax.net.ssl.SSLException;

public final class CompositionLoadErrorHandler implements LottieListener {
    @Override
    public final void onResult(Object obj) {
        // The listener's result is cast directly, so a value that is not a Throwable ends in
        // ClassCastException.
        Throwable th = (Throwable)obj;
        CompositionLoadErrorHandler defaultListener = this;
        LottieLogger logger = new LogcatLogger();
        // network failures are only logged; anything else is treated as a parse error
        boolean z = th instanceof SocketException || th instanceof ClosedChannelException || th instanceof InterruptedIOException || th instanceof ProtocolException || th instanceof SSLException || th instanceof UnknownHostException || th instanceof UnknownServiceException;
        if (z) {
            logger.warning("Unable to load composition.", th);
            return;
        }
        // The original Throwable is kept as the cause.
        throw new IllegalStateException("Unable to parse composition", th);
    }
}
