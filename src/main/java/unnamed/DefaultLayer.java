/*
 * A SequenceFactory subclass whose two constructors both pass 0 to the superclass.
 */
package unnamed;

public class DefaultLayer extends SequenceFactory {
    public DefaultLayer() {
        super(0);
    }

    public DefaultLayer(int i) {
        super(0);
    }
}
