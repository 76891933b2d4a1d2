/*
 * Holds one constant, DEFAULT_FLAGS, set to zero when the class initializes.
 */
package app.ui;

import libcore.io.Memory;

public abstract class MemoryProbe {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        // References libcore.io.Memory during class initialization.
        Class<Memory> memoryClass = Memory.class;
    }
}
