/*
 * Lite message holding two string fields that default to empty and are read through getters.
 * dispatch answers numeric requests from the runtime. Depending on the code it returns the byte 1,
 * a RawMessageInfo built on the default instance, a new instance, a Builder, the shared default
 * instance, or a lazily built parser.
 */
package unnamed;

/** Protobuf-lite message with two string fields */
public final class StringPairMessage extends ViewRef2 {
  private static volatile MessageParser parser;
  private static final StringPairMessage DEFAULT_INSTANCE = new StringPairMessage();
  private int bitField0_;
  private String primaryText_ = "";
  private String secondaryText_ = "";

  static {
    ViewRef2.registerDefaultInstance(StringPairMessage.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dispatch(int method) {
    // Subtracting 1 shifts the request codes, so code 1 reaches case 0 and code 7 reaches case 6.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2: {
          Object[] objects = new Object[] {"", "", ""};
          StringPairMessage defaultInstance = DEFAULT_INSTANCE;
          return new RawMessageInfo(defaultInstance, "", objects);
        }
      case 3:
        return new StringPairMessage();
      case 4:
        return new Builder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
          // Double-checked locking. The volatile field lets readers skip the lock once the parser
          // exists, and the second check inside the lock stops two threads from each creating a
          // parser.
          MessageParser result = parser;
          if (result == null) {
            synchronized (StringPairMessage.class) {
              result = parser;
              if (result == null) {
                result = new DefaultInstanceParser(DEFAULT_INSTANCE);
                parser = result;
              }
            }
          }
          return result;
      }
      // Any unlisted code, including 2, throws NullPointerException through throw null.
      default: throw null;
    }
  }

  public final String getPrimaryText() {
    return primaryText_;
  }

  public final String getSecondaryText() {
    return secondaryText_;
  }
}
