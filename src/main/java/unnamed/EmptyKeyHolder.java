/*
 * Class initialisation calls IntListFactory.listOf with 0 to 4 and IndexFactory.create with 5 and
 * 6, keeping no result; equals answers true for the same instance and false for other types.
 */
package unnamed;

public final class EmptyKeyHolder {
  static {
    IntListFactory.listOf(0, 1, 2, 3, 4);
    IndexFactory.create(5);
    IndexFactory.create(6);
  }
  
  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o instanceof EmptyKeyHolder) {
      throw null;
    }
    return false;
  }
  
  @Override
  public final int hashCode() {
    throw null;
  }
}
