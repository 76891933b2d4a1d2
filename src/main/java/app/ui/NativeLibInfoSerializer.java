package app.ui;

import java.io.IOException;

/**
 * Writes a NativeLibInfo as three keyed fields, in the order arch, libraryName, buildId.
 */
public final class NativeLibInfoSerializer implements Serializer {
    public static final Key ARCH_KEY = Key.of("arch");
    public static final Key LIBRARY_NAME_KEY = Key.of("libraryName");
    public static final Key BUILD_ID_KEY = Key.of("buildId");
    public static final NativeLibInfoSerializer INSTANCE = new NativeLibInfoSerializer();

    @Override
    public final void serialize(Object obj, Object obj2) throws IOException {
        LibInfo libInfo = (LibInfo) obj;
        Writer writer = (Writer) obj2;
        // The cast throws ClassCastException for any LibInfo that is not a NativeLibInfo.
        NativeLibInfo nativeLibInfo = (NativeLibInfo) libInfo;
        writer.write(ARCH_KEY, nativeLibInfo.arch);
        writer.write(LIBRARY_NAME_KEY, nativeLibInfo.libraryName);
        writer.write(BUILD_ID_KEY, nativeLibInfo.buildId);
    }
}
