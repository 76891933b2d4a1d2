/*
 * Bound function reference with no arguments whose target is picked by the integer given at
 * construction. One target expands an options panel's list, and the other builds a search
 * normalizer on a Localizer receiver. The receiver is kept by FunctionReference and cast back on
 * each invoke.
 */
package app.ui;

import java.util.Collection;

public final class FunctionAdapter extends FunctionReference implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the target method. It is not the arity passed to the superclass, which is always 0.
     */
    public final int arity;

    public FunctionAdapter(int i, Object obj) {
        // The value 1 names Localizer.initializeTransliterator, and any other value names
        // AppOptionsPanel.expandList. The name and JVM signature strings must match those methods.
        super(0, obj, i != 1 ? AppOptionsPanel.class : Localizer.class, i != 1 ? "expandList" : "initializeTransliterator", i != 1 ? "expandList()V" : "initializeTransliterator()Lbitpit/launcher/localization/LabelTransliterator;");
        this.arity = i;
    }

    @Override
    public final Object invoke() {
        switch (arity) {
            case 0:
                AppOptionsPanel appOptionsPanel = (AppOptionsPanel) this.receiver;
                // Starts a delayed transition on the panel root before the list changes, so the
                // insertions and the removal below are animated together.
                TransitionScenes.beginDelayedTransition(appOptionsPanel.root, null);
                androidx.recyclerview.widget.SortedList sortedItemList = appOptionsPanel.adapter.items;
                // Inserts an expanded divider with an id from IdGenerator.nextId, which
                // getAndIncrement then advances, so each divider gets a distinct id.
                sortedItemList.add(new AppOption(OptionType.EXPANDED_DIVIDER, IdGenerator.nextId.getAndIncrement(), TileKind.DVT_DIVIDER));
                sortedItemList.addAll((Collection) appOptionsPanel.pinnedItems);
                // Takes the current back-action option from the presenter so it can be removed
                // from the expanded list.
                AppOption appOption = (AppOption) appOptionsPanel.presenter.backAction.getValue();
                // The list finds the entry by binary search and tells its observer of the removal
                // at that index, so the adapter view stays in step with the list.
                sortedItemList.remove(appOption);
                return UnitResult.INSTANCE;
            default:
                ((Localizer) this.receiver).getClass();
                boolean useNewNormalizer = FeatureFlags.useNewNormalizer;
                // The feature flag is read on each call, so the choice of normalizer follows its
                // current value.
                return useNewNormalizer ? new PlainNormalizer() : new SearchNormalizer();
        }
    }
}
