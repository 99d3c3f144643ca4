/*
 * vdc node implementing ntd whose s method ignores both arguments and returns the node itself.
 */
package unnamed;

public final class SelfReturningNode extends vdc implements ntd {
    public vg0 modifier;
    public boolean flag;

    @Override
    public final Object s(g85 density, Object obj) {
        return this;
    }
}
