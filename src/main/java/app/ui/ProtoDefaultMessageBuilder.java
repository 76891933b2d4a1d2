/*
 * Each builder asks the shared default instance for dynamicMethod(4), a new instance, so the
 * builder works on its own message rather than on the default; kind is only stored.
 */
package app.ui;

/** Builder of a ProtoDefaultMessage (kind 0, the only kind): holds the new message. */
public final class ProtoDefaultMessageBuilder {
    public final int kind;
    public final ProtoDefaultMessage instance;

    public ProtoDefaultMessageBuilder(int kind) {
        this.kind = kind;
        this.instance = (ProtoDefaultMessage) ProtoDefaultMessage.getDefaultInstance().dynamicMethod(4);
    }
}
