/*
 * ListIndexes subclass whose two constructors both pass 0, ignoring any given argument.
 */
package unnamed;

public class DefaultListIndexes extends ListIndexes {
    public DefaultListIndexes() {
        super(0);
    }

    public DefaultListIndexes(int i) {
        super(0);
    }
}
