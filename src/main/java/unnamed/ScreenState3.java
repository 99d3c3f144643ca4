/*
 * An immutable ScreenStateSource snapshot holding user info, settings, an enabled flag, a Notice
 * and a Card. The constructor sets each field once, and getters read them.
 */
package unnamed;

public final class ScreenState3 implements ScreenStateSource {
    public final UserInfo viewState;
    public final UserSettingsInfo config;
    public final boolean isEnabled;
    public final Notice actions;
    public final Card callbacks;

    /**
     * No argument is checked for null; each is stored as given.
     */
    public ScreenState3(
            UserInfo viewState,
            UserSettingsInfo config,
            boolean isEnabled,
            Notice actions,
            Card callbacks) {
        this.viewState = viewState;
        this.config = config;
        this.isEnabled = isEnabled;
        this.actions = actions;
        this.callbacks = callbacks;
    }

    public final UserInfo getViewState() {
        return viewState;
    }

    public final Notice getActions() {
        return actions;
    }

    public final UserSettingsInfo getConfig() {
        return config;
    }

    public final boolean isEnabled() {
        return isEnabled;
    }

    public final Card getCallbacks() {
        return callbacks;
    }
}
