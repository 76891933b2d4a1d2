/*
 * Replies to the system's gesture navigation request with the rectangle where the closing app
 * should land. The reply is a copy of the request message, carrying only the position as its data.
 */
package app.ui;

import android.graphics.RectF;
import android.os.Bundle;
import android.os.Message;
import android.os.RemoteException;

// The system's gesture navigation contract: the launcher answers with where the closing app lands.
public final class GestureNavContract {
    /**
     * The key under which the rectangle is put in the reply's data.
     */
    public static final String EXTRA_ICON_POSITION = "gesture_nav_contract_icon_position";

    public final ComponentKey componentKey;
    public final Message callback;

    public GestureNavContract(ComponentKey componentKey, Message callback) {
        this.componentKey = componentKey;
        this.callback = callback;
    }

    public final void sendEndPosition(RectF position) {
        Message message = Message.obtain();
        // copyFrom takes what, the arguments and replyTo from the system's message. setData then
        // replaces any copied data with the position alone.
        message.copyFrom(callback);
        Bundle data = new Bundle();
        data.putParcelable(EXTRA_ICON_POSITION, position);
        message.setData(data);
        try {
            message.replyTo.send(message);
        } catch (RemoteException e) {
            Logging.log.debug("gesture nav contract reply failed: " + e);
        }
    }
}
