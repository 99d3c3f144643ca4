package unnamed;

/**
 * Pairs an attach result with the package entry it routes to.
 */
public final class RouteActionPair implements ResultAction {

    public final AttachResult source;
    public final PackageEntry target;

    public RouteActionPair(AttachResult source, PackageEntry action) {
        this.source = source;
        this.target = action;
    }

    public final AttachResult getSource() {
        return this.source;
    }

    public final PackageEntry getTarget() {
        return this.target;
    }
}
