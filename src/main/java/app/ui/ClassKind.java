/*
 * Holds that object in a static field, and the private constructor keeps the class from being
 * instantiated.
 */
package app.ui;

import kotlinx.serialization.descriptors.SerialKind;

// kotlinx.serialization's SerialKind.CONTEXTUAL.
public final class ClassKind {
    public static final SerialKind INSTANCE = SerialKind.CONTEXTUAL.INSTANCE;

    private ClassKind() {
    }
}
