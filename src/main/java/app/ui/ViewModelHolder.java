/*
 * item, actionContainer and job are mutable, while scope and selectionController stay fixed; job
 * is null until it is assigned.
 */
package app.ui;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

// Per-row controller of a model view holder: the row's item, its action container, the scope its work runs in and the running job.
public final class ViewModelHolder {
    public final CoroutineScope scope;
    public final SelectionController selectionController;
    public Object item;
    public Object actionContainer;
    public Job job;

    public ViewModelHolder(CoroutineScope scope, SelectionController selectionController, Object item, Object actionContainer) {
        this.scope = scope;
        this.selectionController = selectionController;
        this.item = item;
        this.actionContainer = actionContainer;
    }
}
