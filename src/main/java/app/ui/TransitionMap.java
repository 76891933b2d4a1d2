/*
 * An ArrayMap subclass with a no-argument constructor and nothing added.
 */
package app.ui;

// AndroidX's ArrayMap under a project name: a memory-efficient key-value map.
public class TransitionMap extends androidx.collection.ArrayMap {
    public TransitionMap() {
        super();
    }
}
