package app.ui;

import kotlin.jvm.functions.Function1;

// A source of list items that loads them in the background and hands the loaded List to onLoaded.
public interface CreditsStore {
    // Loads at most count items; onLoaded receives them as a java.util.List.
    void loadItems(int count, Function1<Object, Object> onLoaded);
}
