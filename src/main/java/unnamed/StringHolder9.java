/*
 * Text source backed by a fixed string that is set once in the constructor and returned unchanged
 * by getValue.
 */
package unnamed;

import ru.obletro.uikit.TextSource;

public final class StringHolder9 implements TextSource.StringSource {

    public final String value;

    public StringHolder9(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
