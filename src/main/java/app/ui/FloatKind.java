/*
 * Keeps a static reference to the library's FLOAT kind singleton; the class cannot be
 * instantiated.
 */
package app.ui;

import kotlinx.serialization.descriptors.PrimitiveKind;

/** The serial kind of floats (kotlinx.serialization PrimitiveKind.FLOAT). */
public final class FloatKind {
    public static final PrimitiveKind kind = PrimitiveKind.FLOAT.INSTANCE;

    private FloatKind() {
    }
}
