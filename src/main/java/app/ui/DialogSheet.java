package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import dralalio.launcher.R;
import dralalio.launcher.dialog.DialogDismissView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * A dialog that appears as a bottom sheet.
 */
public abstract class DialogSheet extends BaseDialog {
    /**
     * Level of the dialog, returned by getLevel().
     */
    public final int level;
    /**
     * Dimmed background placed behind the sheet.
     */
    public final DialogDismissView dimView;
    /**
     * The top-level view of the whole dialog. Added to the main view hierarchy.
     */
    public final ViewGroup container;
    /**
     * The content view of the sheet.
     */
    public final ViewGroup sheetView;
    /**
     * The bottom sheet behavior attached to the sheetView.
     */
    public final BottomSheetBehavior sheetBehavior;

    /**
     * Set once the sheet has been dismissed; both dismiss() and settleSheet() read it.
     */
    public boolean dismissed;
    public boolean laidOut;
    public boolean hardwareLayerEnabled;
    public boolean removed;
    public boolean locked;


    /**
     * Inflate view and set up data but don't show it.
     * 
     * @param host host of the dialog views
     * @param config configuration
     * @param store dialog store
     * @param level level of the dialog
     */
    public DialogSheet(
            SheetHost host,
            DialogConfig config,
            DialogStore store,
            int level) {
        super(host, config, store);

        // Store the level
        this.level = level;

        // Create the child views
        dimView = (DialogDismissView) inflater.inflate(
                R.layout.dialog_background_dimm,
                host.getDialogContainer(),
                false);
        // Inflated with the dialog container as parent only for layout params; attachToRoot is
        // false so the explicit addView below controls order.
        ViewGroup container = (ViewGroup) inflater.inflate(
                R.layout.dialog_sheet_root,
                host.getDialogContainer(),
                false);

        // Install the child views
        host.getDialogContainer().addView(dimView);
        // Added after dimView so the sheet container draws above the dimmed background.
        host.getDialogContainer().addView(container);

        // Set up default not shown state
        dimView.setAlpha(0);

        // Set up the container view listener
        container.setOnClickListener(v -> {
            // Taps outside the sheet close the dialog only when a subclass enables swipe
            // dismissal; by default this returns false.
            if (isSwipeDismissEnabled()) {
                requestClose();
            }
        });
        this.container = container;

        // Inflate and set up desired content view
        this.sheetView = createSheetView();
        hardwareLayerEnabled = true;

        // Get access to the sheet view behavior
        ViewGroup.LayoutParams existingLayoutParams = this.sheetView.getLayoutParams();
        // The sheet view must be laid out in a CoordinatorLayout with a BottomSheetBehavior,
        // otherwise construction fails with IllegalArgumentException.
        if (existingLayoutParams instanceof CoordinatorLayout.LayoutParams) {
            CoordinatorLayout.LayoutParams existingCoordinatorParams =
                    (CoordinatorLayout.LayoutParams) existingLayoutParams;
            CoordinatorLayout.Behavior existingBehavior = existingCoordinatorParams.getBehavior();
            if (existingBehavior instanceof BottomSheetBehavior) {
                BottomSheetBehavior<?> materialBehavior = (BottomSheetBehavior<?>) existingBehavior;
                // Start hidden
                materialBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                materialBehavior.setHideable(true);
                // Subscribe to state changes
                SheetStateCallback callback = new SheetStateCallback(this);
                // addBottomSheetCallback skips a callback that is already registered.
                materialBehavior.addBottomSheetCallback(callback);

                // Save the behavior
                this.sheetBehavior = materialBehavior;
            } else {
                throw new IllegalArgumentException("The view is not associated with "
                        + "BottomSheetBehavior");
            }
        } else {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }

        // Hide the soft keyboard
        InputMethodManager inputMethodManager =
                ((InputHost) host).getInputMethodManager();
        // Runs after the sheet view exists; if the view is not attached yet its window token may
        // be null.
        inputMethodManager.hideSoftInputFromWindow(
                this.sheetView.getWindowToken(),
                0);
    }


    /**
     * @return the container root view of the sheet
     */
    @Override
    public final ViewGroup getContainer() {
        return container;
    }

    public boolean isSwipeDismissEnabled() {
        return false;
    }

    /**
     * Remove the container root view and background from the view hierarchy.
     */
    public void removeViews() {
        // Removing twice would call removeView on views no longer in the container, so a second
        // call fails fast.
        if (removed) throw new IllegalStateException("Check failed.");

        SheetHost host = this.host;

        // Remove the views from the UI hierarchy
        host.getDialogContainer().removeView(container);
        host.getDialogContainer().removeView(dimView);

        // Keep track of removal to prevent duplicate removal
        removed = true;
    }

    /**
     * Throws if called a second time. If the sheet is visible it is animated to hidden and view
     * removal is posted 200 ms later; if it is already hidden the views are removed at once.
     */
    @Override
    public void dismiss() {
        // Only dismiss once
        if (dismissed) throw new IllegalArgumentException("Failed requirement.");
        // Update super class state
        super.dismiss();

        // Keep track of the dismissal
        dismissed = true;

        BottomSheetBehavior<?> sheetBehavior = this.sheetBehavior;

        // Hide the sheet
        if (sheetBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN) {
            sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);

            // Post the follow-up task with a delay
            ProviderTask ProviderTask = new ProviderTask(
                    6,
                    this);
            StartActionTask sStartAction = new StartActionTask(
                    4,
                    ProviderTask);
            // The 200 ms delay lets the hide animation run before the follow-up task acts on the
            // views.
            ViewTasks.postDelayed(
                    container,
                    sStartAction,
                    200);
        } else if (!removed) {
            removeViews();
        }
    }

    @Override
    public final int getLevel() {
        return this.level;
    }

    /**
     * Drop the layer type of the sheet and the background.
     */
    public void clearLayers() {
        sheetView.setLayerType(
                View.LAYER_TYPE_NONE,
                null);
        dimView.setLayerType(
                View.LAYER_TYPE_NONE,
                null);
        hardwareLayerEnabled = false;
    }

    @Override
    public final void onGlobalLayout() {
        super.onGlobalLayout();
        // Keep track of layout completion, some calculations require fully
        // laid out views.
        laidOut = true;
        SheetLayoutTask task = new SheetLayoutTask(1, this);
        // Follow-up sheet work is deferred until the container has finished layout.
        CreditsListReader.afterLayout(
                container,
                task);
    }

    public View getSheetView() {
        return sheetView;
    }

    /**
     * Does nothing once dismissed, while locked, or before the first global layout. A hidden or
     * settling sheet is moved to expanded or collapsed; a sheet already at rest only gets its dim
     * fully shown.
     */
    public final void settleSheet(boolean expanded) {
        if (!dismissed && !locked && laidOut) {
            BottomSheetBehavior<?> sheetBehavior = this.sheetBehavior;
            switch (sheetBehavior.getState()) {
                case BottomSheetBehavior.STATE_SETTLING:
                case BottomSheetBehavior.STATE_HIDDEN:
                    int targetState = expanded
                            ? BottomSheetBehavior.STATE_EXPANDED
                            : BottomSheetBehavior.STATE_COLLAPSED;
                    sheetBehavior.setState(targetState);
                    break;
                case BottomSheetBehavior.STATE_EXPANDED:
                case BottomSheetBehavior.STATE_COLLAPSED:
                    this.dimView.setAlpha(1);
                    break;
            }
        }
    }

    public static final DialogSheetCompanion Companion =
            new DialogSheetCompanion();
}
