package unnamed;

/** Holds a fresh sentinel object. */
public final class EmptyValueHolder
    extends ObjectHolder {

  /**
   * Each holder wraps a distinct object, so it is equal only to itself.
   */
  public static final EmptyValueHolder EMPTY = new EmptyValueHolder(new Object());

  public EmptyValueHolder(Object value) {
    super(value);
  }

}
