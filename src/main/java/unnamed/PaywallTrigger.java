/*
 * Paywall trigger kinds, each carrying a fixed snake_case string key.
 */
package unnamed;

public enum PaywallTrigger {
    ConnectEmail("connect_email"),
    UpgradePro("upgrade_pro");

    PaywallTrigger(String key) {
        this.key = key;
    }
    public final String key;

}
