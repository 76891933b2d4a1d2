/*
 * Pairs a Target, which only wraps a View, with the State to leave it in; State.applyState carries
 * out that state on the view it is given.
 */
package app.ui;

import android.view.View;

/** A pending view change of a fragment: the fragment's view and the state it ends in. */
public final class RemoveAnimation {
    public final Target fragment;
    public final State finalState;

    public RemoveAnimation(Target fragment, State finalState) {
        this.fragment = fragment;
        this.finalState = finalState;
    }

    /** The fragment whose view changes. */
    public static final class Target {
        public final View view;

        public Target(View view) {
            this.view = view;
        }
    }

    /** The state a fragment's view is left in. */
    public enum State {
        REMOVED, VISIBLE, GONE, INVISIBLE;

        /**
         * REMOVED detaches the view only when its parent is a ViewGroup, and does nothing for a
         * view with no parent. The other three states only change visibility and keep the view
         * attached.
         */
        public void applyState(View view) {
            switch (this) {
                case REMOVED:
                    if (view.getParent() instanceof android.view.ViewGroup) ((android.view.ViewGroup) view.getParent()).removeView(view);
                    break;
                case VISIBLE:
                    view.setVisibility(View.VISIBLE);
                    break;
                case GONE:
                    view.setVisibility(View.GONE);
                    break;
                case INVISIBLE:
                    view.setVisibility(View.INVISIBLE);
                    break;
            }
        }
    }
}
