/*
 * Provider that always reports the with-confirmation navigation mode, and builds new settings from
 * 0 on each call.
 */
package unnamed;

public final class ConfirmationConfig implements Provider3 {
    @Override
    public final ConfirmationSettings getConfig() {
        return new ConfirmationSettings(0);
    }

    @Override
    public final NavigationAction getMode() {
        return NavigationAction.WithConfirmation;
    }
}
