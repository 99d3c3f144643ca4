/*
 * AccessChecker that grants access exactly when the FeatureProvider's current state reports
 * active; the stored UserSession is not consulted by hasAccess.
 */
package unnamed;

public final class SubscriptionChecker
implements AccessChecker {
    public UserSession session;
    public final FeatureProvider featureChecker;

    public SubscriptionChecker(UserSession userSession, FeatureProvider featureProvider) {
        this.session = userSession;
        this.featureChecker = featureProvider;
    }

    @Override
    public final boolean hasAccess() {
        return this.featureChecker.getState().isActive();
    }
}
