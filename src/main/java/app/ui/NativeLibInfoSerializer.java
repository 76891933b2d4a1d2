/*
 * Encodes a native library record as three named fields (architecture, library name and build
 * identifier) through one stateless shared instance.
 */
package app.ui;

import java.io.IOException;

public final class NativeLibInfoSerializer implements ValueEncoder {
    public static final FieldKey ARCH_KEY = FieldKey.of("arch");
    public static final FieldKey LIBRARY_NAME_KEY = FieldKey.of("libraryName");
    public static final FieldKey BUILD_ID_KEY = FieldKey.of("buildId");
    public static final NativeLibInfoSerializer INSTANCE = new NativeLibInfoSerializer();

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        LibInfo libInfo = (LibInfo) obj;
        EncoderContext writer = (EncoderContext) obj2;
        // The LibInfo is cast to NativeLibInfo, so any other LibInfo type fails with
        // ClassCastException before anything is written.
        NativeLibInfo nativeLibInfo = (NativeLibInfo) libInfo;
        // Fields go to the writer in the fixed order arch, libraryName, buildId, using keys
        // created once when the class loads.
        writer.add(ARCH_KEY, nativeLibInfo.arch);
        writer.add(LIBRARY_NAME_KEY, nativeLibInfo.libraryName);
        writer.add(BUILD_ID_KEY, nativeLibInfo.buildId);
    }
}
