/*
 * A BaseEntry that is always built with 0. The int constructor ignores its argument.
 */
package unnamed;

public class DefaultBaseEntry extends BaseEntry {
    public DefaultBaseEntry() {
        super(0);
    }

    public DefaultBaseEntry(int i) {
        this();
    }
}
