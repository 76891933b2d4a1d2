/*
 * Exposes the library's ENUM kind singleton as a static constant; the class can't be instantiated.
 */
package app.ui;

import kotlinx.serialization.descriptors.SerialKind;

// kotlinx.serialization's SerialKind.ENUM.
public final class SerialKindValues {
    public static final SerialKind ENUM_KIND = SerialKind.ENUM.INSTANCE;

    private SerialKindValues() {
    }
}
