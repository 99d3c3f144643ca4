/*
 * Wraps a fixed string as a text source whose value is returned unchanged.
 */
package unnamed;

import ru.obletro.uikit.TextSource;

public final class StringWrapper implements TextSource.StringSource {
    public final String value;

    public StringWrapper(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
