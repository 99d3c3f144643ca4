/*
 * Immutable carrier grouping a Clock, an alert level and EditRules. All three are fixed in the
 * constructor and exposed through getters.
 */
package unnamed;

public final class ClockAlertBundle
{
    public final Clock key;
    public final AlertSettings.AlertLevel token;
    public final EditRules config;
    
    public ClockAlertBundle(final Clock key, final AlertSettings.AlertLevel token, final EditRules config) {
        this.key = key;
        this.token = token;
        this.config = config;
    }
    
    public final EditRules getConfig() {
        return this.config;
    }

    public final AlertSettings.AlertLevel getToken() {
        return this.token;
    }

    public final Clock getKey() {
        return this.key;
    }
}
