package app.ui;

import android.view.ViewGroup;

// Activity that shows dialogs and sheets in its dialog container; radio and check tiles take their style from it.
public abstract class SheetHost extends InputHost {
    public final ConstantFlag radioStyle = new ConstantFlag(true);
    public final ConstantFlag checkStyle = new ConstantFlag(false);

    public abstract ViewGroup getDialogContainer();
}
