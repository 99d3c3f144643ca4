/*
 * Immutable Event holding a text and an enabled flag, each set once by the constructor and exposed
 * through a getter.
 */
package unnamed;

public final class TextFlagState implements Event {
    public final String text;
    public final boolean enabled;

    public TextFlagState(String str, boolean z) {
        this.text = str;
        this.enabled = z;
    }

    public final String getText() {
        return this.text;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }
}
