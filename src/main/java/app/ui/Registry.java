package app.ui;

// Base of the registries components are built with; ProfileRegistry is the user-profile one.
public abstract class Registry {
}
