/*
 * Message type with one shared default instance, registered with its base class when the class
 * loads. dynamicMethod answers numbered requests with a byte value, message info, a new instance,
 * a wrapper, the default instance or a lazily built parser.
 */
package unnamed;

public final class FlightStatsShareRequest extends ViewRef2 {
  private static final FlightStatsShareRequest DEFAULT_INSTANCE = new FlightStatsShareRequest();
  private static volatile MessageParser PARSER;
  private int bitField0;
  private String text = "";
  private long timestamp;

  static {
    ViewRef2.registerDefaultInstance(FlightStatsShareRequest.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dynamicMethod(int methodToInvoke) {
    // Case k answers request k+1: 1 gives byte 1, 3 message info, 4 a new instance, 5 a wrapper
    // around the default, 6 the default, 7 the parser. Request 2 and anything else reach default.
    switch (methodToInvoke - 1) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 2:
        return new MessageInfo(DEFAULT_INSTANCE, "", new Object[] { "", "", "" });
      case 3:
        return new FlightStatsShareRequest();
      case 4:
        return new ScopedWrapper(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        MessageParser parser = PARSER;

        if (parser == null) {
          // Double-checked creation on the volatile field, so concurrent callers share one parser.
          synchronized (FlightStatsShareRequest.class) {
            MessageParser existing = PARSER;

            if (existing == null) {
              existing = new DefaultParser(DEFAULT_INSTANCE);
              PARSER = existing;
            }

            parser = existing;
          }
        }

        return parser;
      default:
        // throw null raises NullPointerException.
        throw null;
    }
  }
}
