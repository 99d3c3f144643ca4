/*
 * Empty base class whose two constructors do nothing; the int argument is ignored.
 */
package unnamed;

public class PlaceholderBase {
    public PlaceholderBase() {}

    public PlaceholderBase(int i) {}
}
