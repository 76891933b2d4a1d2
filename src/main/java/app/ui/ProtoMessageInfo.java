/*
 * Holds the three values exactly as they were passed; the info string is neither decoded nor
 * checked here, and the array is not copied.
 */
package app.ui;

/** The schema of a lite message: its default instance, the encoded field info and its objects. */
public final class ProtoMessageInfo {
    public final ProtoMessage defaultInstance;
    public final String info;
    public final Object[] objects;

    public ProtoMessageInfo(ProtoMessage defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
