package app.ui

/**
 * Runs scrollViewAndFinish on the recycler, then puts the text into the edit field with the cursor at its end.
 */
internal suspend fun TextApplier(
    viewHolder: ResultsHolder, shortcuts: ShortcutsApplier,
    text: CharSequence?) {
    // Scrolling finishes first, because this call suspends until it returns.
    viewHolder.scroll.scrollViewAndFinish(viewHolder.recycler, shortcuts)
    // A null text leaves the field untouched; the cursor goes after the last character.
    text?.also { viewHolder.editText.apply { setText(it); setSelection(it.length) } }
}
