package app;

// androidx LifecycleOwner under the name the files use; the launcher's activities are ones.
public interface LifecycleOwner extends androidx.lifecycle.LifecycleOwner {
}
