/*
 * Immutable ResultAction that holds a RequestResult as source and an AvailablePackageInfoV2 as
 * target, each exposed through a getter.
 */
package unnamed;

import ru.obletro.domain.subscriptions.AvailablePackageInfoV2;

/**
 * Pairs a purchase's result with the package bought.
 */
public final class RouteActionPair implements ResultAction {

    public final RequestResult source;
    public final AvailablePackageInfoV2 target;

    /**
     * The constructor parameter named action is stored as target.
     */
    public RouteActionPair(RequestResult source, AvailablePackageInfoV2 action) {
        this.source = source;
        this.target = action;
    }

    public final RequestResult getSource() {
        return this.source;
    }

    public final AvailablePackageInfoV2 getTarget() {
        return this.target;
    }
}
