/*
 * Holds one WidgetCreator.createWidget call across suspension. invokeSuspend stores the resumed
 * result, sets the top bit of label and re-enters createWidget with this object. The creator and
 * index fields carry values between resumptions.
 */
package app.ui;

import dralalio.launcher.widget.WidgetCreationException;

public final class WidgetCreationState extends BaseRequest {
    public WidgetCreator creator;
    public Object result;
    public int label;
    public int index;
    public final WidgetCreator owner;

    public WidgetCreationState(WidgetCreator owner, ResultListener2 listener) {
        super(listener);
        this.owner = owner;
    }

    @Override // app.ui.BaseRequest
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.createWidget(0, this);
    }
}
