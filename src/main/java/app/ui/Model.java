package app.ui;

// A view model: AndroidX ViewModel.
public abstract class Model extends androidx.lifecycle.ViewModel {
}
