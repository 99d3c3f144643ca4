/*
 * TextSource.StringSource that keeps a fixed String and returns it unchanged from getValue.
 */
package unnamed;

import ru.obletro.uikit.TextSource;

public final class StringValue7
implements TextSource.StringSource {
    public final String value;

    public StringValue7(String string) {
        this.value = string;
    }

    public final String getValue() {
        return this.value;
    }
}
