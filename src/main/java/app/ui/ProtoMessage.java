/*
 * Keeps one default instance per message class and routes the generated operations through
 * dynamicMethod; createBuilder is just the kind-5 call.
 */
package app.ui;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the generated lite protocol-buffer messages. dynamicMethod(kind) answers the generated
 * operations; kind is protobuf's MethodToInvoke ordinal + 1 (3 message info, 4 new instance, 5 new
 * builder, 6 default instance).
 */
public abstract class ProtoMessage {
    private static final Map<Class<?>, ProtoMessage> defaultInstances = new ConcurrentHashMap<>();

    /**
     * The concurrent map takes registrations from any thread without extra locking; a later
     * registration for the same class replaces the earlier one.
     */
    public static void registerDefaultInstance(Class<?> type, ProtoMessage instance) {
        defaultInstances.put(type, instance);
    }

    public abstract Object dynamicMethod(int kind);

    /** A new builder of this message type. */
    public Object createBuilder() {
        return dynamicMethod(5);
    }
}
