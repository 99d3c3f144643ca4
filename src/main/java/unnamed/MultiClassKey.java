package unnamed;

/**
 * Mutable key of up to three classes for use in hash-based lookups. equals and hashCode both cover
 * all three classes, and only the third may be null. A null first or second class makes both
 * methods throw NullPointerException.
 */
public final class MultiClassKey {
  public Class firstClass;
  public Class secondClass;
  public Class thirdClass;

  /**
   * Create a new MultiClassKey.
   */
  public MultiClassKey(Class cls, Class<?> cls2, Class<?> cls3) {
    firstClass = cls;
    secondClass = cls2;
    thirdClass = cls3;
  }

  /**
   * Create a new, uninitialized MultiClassKey.
   */
  public MultiClassKey() {
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // Requires the exact class, so a subclass instance never equals a MultiClassKey.
    if (obj != null && MultiClassKey.class == obj.getClass()) {
      MultiClassKey multiClassKey = (MultiClassKey) obj;
      return firstClass.equals(multiClassKey.firstClass)
        && secondClass.equals(multiClassKey.secondClass) &&
        hdk.b(thirdClass, multiClassKey.thirdClass);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Combines as (h1 * 31 + h2) * 31 + h3, with h3 = 0 when thirdClass is null. For h1 = 1, h2 =
    // 2 and no third class, the result is (31 + 2) * 31 = 1023.
    int hashCode =
      ((firstClass.hashCode() * 31) + secondClass.hashCode()) *
        31;
    Class third =
      thirdClass;
    return hashCode + (third != null ? third.hashCode() : 0);
  }

  @Override
  public final String toString() {
    // thirdClass is not printed, so two keys that differ only there print the same.
    return "MultiClassKey{first=" + firstClass + ", second=" + secondClass + '}';
  }
}
