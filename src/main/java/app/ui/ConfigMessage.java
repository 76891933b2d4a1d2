/*
 * Holds a small config record whose version, name and kind are set through static setters, each of
 * which also marks its own bit in bitField. One default instance is created and registered when
 * the class loads. newBuilder and dynamicMethod derive builders, fresh instances and the layout
 * info from it.
 */
package app.ui;

public final class ConfigMessage extends ProtoMessage {
    private static final ConfigMessage defaultInstance;
    /**
     * Bit 1 marks version, bit 2 marks name and bit 4 marks kind as set.
     */
    private int bitField;
    private int version;
    private String name = "";
    private int kind;
    private String tag = "";

    public static void setVersion(ConfigMessage message, int version) {
        message.bitField |= 1;
        message.version = version;
    }

    public static ConfigMessage getDefaultInstance() {
        return defaultInstance;
    }

    public static void setName(ConfigMessage message, String value) {
        // A null value throws NullPointerException here, before any field changes.
        value.getClass();
        message.bitField |= 2;
        message.name = value;
    }

    public static ConfigMessageBuilder newBuilder() {
        return (ConfigMessageBuilder) defaultInstance.createBuilder();
    }

    @Override
    public Object dynamicMethod(int i) {
        // Operation numbers start at 1. 1 returns byte 1, 3 the layout info, 4 a new message, 5 a
        // new builder and 6 the shared default, while 2 and all others return null.
        switch (i - 1) {
            case 0:
                byte b = 1;
                return b;
            case 1:
                return null;
            case 2:
                Object[] objs = new Object[]{
                        "",
                        "",
                        "",
                        "",
                        KindVerifier.INSTANCE,
                        ""
                };
                return new ProtoMessageInfo(defaultInstance, "", objs);
            case 3:
                return new ConfigMessage();
            case 4:
                ConfigMessageBuilder builder = new ConfigMessageBuilder();
                return builder;
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }

    static {
        defaultInstance = new ConfigMessage();
        ProtoMessage.registerDefaultInstance(ConfigMessage.class, defaultInstance);
    }

    public static void setKind(ConfigMessage message, int value) {
        // Stores one less than the given number, so setKind(message, 3) keeps 2.
        message.kind = value - 1;
        message.bitField |= 4;
    }
}
