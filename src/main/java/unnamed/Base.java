/*
 * Class with two empty constructors; the int passed to the second is ignored.
 */
package unnamed;

public class Base {
  public Base() {
  }

  public Base(int param) {
  }
}
