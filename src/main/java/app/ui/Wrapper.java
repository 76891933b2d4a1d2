/*
 * One reference fixed at construction; the field is named viewModel whatever it holds.
 */
package app.ui;

// Holds one object for a dependency binding or a callback (a text classifier, a settings view model, a card context).
public final class Wrapper {
    public final Object viewModel;

    public Wrapper(Object viewModel) {
        this.viewModel = viewModel;
    }
}
