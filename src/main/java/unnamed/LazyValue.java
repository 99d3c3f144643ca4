package unnamed;

/** Interface for lazy values. */
public interface LazyValue {

  /** Returns the value of the lazy holder. */
  Object getValue();

  /** Returns true if the value has been computed. */
  boolean isComputed();

}
