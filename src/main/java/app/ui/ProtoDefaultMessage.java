/*
 * Defines a message type with one shared default instance, built and registered with ProtoMessage
 * once in the static initializer. dynamicMethod returns objects chosen by an operation index,
 * including fresh instances, a builder and that shared default.
 */
package app.ui;

public final class ProtoDefaultMessage extends ProtoMessage {

  private int locale_;

  /**
   * Dispatches the generated message operations by their index.
   */
  @Override
  public final Object dynamicMethod(
      int method) {
    Object result;
    // Cases are offset by one: method 1 hits case 0, method 6 hits case 5, and any other value
    // falls through to null.
    switch (method - 1) {
      case 0: {
        result = (byte) 1;
        break;
      }
      case 1: {
        result = null;
        break;
      }
      case 2: {
        Object[] objects = new Object[3];
        objects[0] = "";
        objects[1] = "";
        objects[2] = ProtoFieldInfo.value;
        result = new ProtoMessageInfo(DEFAULT_INSTANCE, "", objects);
        break;
      }
      case 3: {
        result = new ProtoDefaultMessage();
        break;
      }
      case 4: {
        result = new ProtoDefaultMessageBuilder(0);
        break;
      }
      case 5: {
        result = DEFAULT_INSTANCE;
        break;
      }
      default: {
        result = null;
      }
    }
    return result;
  }

  public static ProtoDefaultMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Returns the shared instance rather than building a new one, the same as getDefaultInstance.
   */
  public static ProtoDefaultMessage newDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final ProtoDefaultMessage DEFAULT_INSTANCE;

  private int bitField0_;

  static {
    ProtoDefaultMessage instance = new ProtoDefaultMessage();
    DEFAULT_INSTANCE = instance;
    ProtoMessage.registerDefaultInstance(ProtoDefaultMessage.class, instance);
  }
}
