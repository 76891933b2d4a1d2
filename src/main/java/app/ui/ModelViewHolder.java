/*
 * Abstract and adds nothing to BaseViewHolder: the constructor just passes the row view up.
 */
package app.ui;

import android.view.View;

// List row holder whose bound view model is a ViewModelHolder (row controller with its own scope and job).
public abstract class ModelViewHolder extends BaseViewHolder {
    public ModelViewHolder(View itemView) {
        super(itemView);
    }
}
