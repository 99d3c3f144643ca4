package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

/** Simple supplier lambda that returns the wrapped list. */
public final class ListSupplier implements Function0 {

  /** Lambda variant; every variant returns the wrapped list. */
  public final int kind;
  /** Wrapped list instance. */
  public final ArrayList list;

  public ListSupplier(int kind, ArrayList list) {
    this.kind = kind;
    this.list = list;
  }

  /**
   * Every kind returns the same wrapped list instance, not a copy, so callers share its mutations.
   */
  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        return list;
      default:
        return list;
    }
  }
}
