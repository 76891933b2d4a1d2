/*
 * Non-instantiable static alias for kotlinx.serialization's SerialKind.ENUM singleton.
 */
package app.ui;

import kotlinx.serialization.descriptors.SerialKind;

// kotlinx.serialization's SerialKind.ENUM.
public final class EnumKinds {
    public static final SerialKind ENUM = SerialKind.ENUM.INSTANCE;

    private EnumKinds() {
    }
}
