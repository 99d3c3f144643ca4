/*
 * Holds one UserSettingsInfo as a DataWrapper and returns it unchanged.
 */
package unnamed;

public final class WrappedData implements DataWrapper {

    public final UserSettingsInfo value;

    public WrappedData(UserSettingsInfo value) {
        this.value = value;
    }

    public final UserSettingsInfo getValue() {
        return this.value;
    }
}
