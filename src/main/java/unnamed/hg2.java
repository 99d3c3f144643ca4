/*
 * Holds the constant a = 0; the static block also calls qlb.d once with a fixed tag string when
 * the class loads.
 */
package unnamed;

public abstract class hg2 {
  public static final int a;

  static {
    a = 0;
    qlb.d("BrdcstRcvrCnstrntTrckr");
  }
}
