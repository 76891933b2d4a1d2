package app.ui;

import java.util.Collection;

public final class FunctionAdapter extends FunctionReference implements Provider2 {
    public final int arity;

    public FunctionAdapter(int i, Object obj) {
        // Arity 1 binds to the transliterator factory on Localizer; any other value binds to
        // expandList on AppOptionsPanel.
        super(0, obj, i != 1 ? AppOptionsPanel.class : Localizer.class, i != 1 ? "expandList" : "initializeTransliterator", i != 1 ? "expandList()V" : "initializeTransliterator()Lbitpit/launcher/localization/LabelTransliterator;");
        this.arity = i;
    }

    @Override
    public final Object invoke() {
        switch (arity) {
            case 0:
                AppOptionsPanel appOptionsPanel = (AppOptionsPanel) this.receiver;
                TransitionScenes.beginDelayedTransition(appOptionsPanel.root, null);
                SortedItemList sortedItemList = appOptionsPanel.adapter.items;
                // A fresh id from the shared counter keeps each divider distinct in the sorted
                // list.
                sortedItemList.add(new AppOption(OptionType.EXPANDED_DIVIDER, IdGenerator.nextId.getAndIncrement(), DividerType.DVT_DIVIDER));
                sortedItemList.addAll((Collection) appOptionsPanel.pinnedItems);
                AppOption appOption = (AppOption) appOptionsPanel.presenter.state.getValue();
                // Sorting must be in place before the binary search, or the returned index is
                // unreliable.
                sortedItemList.ensureSorted();
                int binarySearch = sortedItemList.binarySearch(appOption, sortedItemList.elements, sortedItemList.size, 2);
                if (binarySearch != -1) {
                    Object[] objArr = sortedItemList.elements;
                    // Shifts the tail left by one to close the gap, then nulls the freed last slot
                    // so the array holds no stale reference.
                    System.arraycopy(objArr, binarySearch + 1, objArr, binarySearch, (sortedItemList.size - binarySearch) - 1);
                    int n = sortedItemList.size - 1;
                    sortedItemList.size = n;
                    sortedItemList.elements[n] = null;
                    // The observer must hear of the removal at the same index so the adapter view
                    // stays in step with the list.
                    sortedItemList.observer.notifyRemoved(binarySearch, 1);
                }
                return UnitResult.INSTANCE;
            default:
                ((Localizer) this.receiver).getClass();
                boolean useNewNormalizer = FeatureFlags.useNewNormalizer;
                // The flag is read on each call, so a change picks the other normalizer next time.
                return useNewNormalizer ? new PlainNormalizer() : new SearchNormalizer();
        }
    }
}
