/*
 * Two create overloads: one also takes extra creation arguments, the other takes only the model
 * class.
 */
package app.ui;

// Creates view models: AndroidX ViewModelProvider.Factory.
public interface ModelFactory extends androidx.lifecycle.ViewModelProvider.Factory {
    Model create(Class cls, AttributeBase extras);

    Model create(Class cls);
}
