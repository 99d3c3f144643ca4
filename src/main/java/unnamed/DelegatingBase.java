/*
 * Subclass of InsetsApplier with no members of its own; each constructor defers to the superclass.
 */
package unnamed;

public class DelegatingBase extends InsetsApplier {
    public DelegatingBase() {
    }

    public DelegatingBase(InsetsSource insetsSource) {
        super(insetsSource);
    }
}
