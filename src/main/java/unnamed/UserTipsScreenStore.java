/*
 * Holds one boolean enabled flag fixed at construction.
 */
package unnamed;

public final class UserTipsScreenStore {

    public final boolean enabled;

    public UserTipsScreenStore(boolean enabled) {
        this.enabled = enabled;
    }
}
