/*
 * Immutable banner state that carries one string source. Equality compares the sources with
 * equals, while the hash is taken from the source's inner text field.
 */
package unnamed;

import ru.obletro.uikit.TextSource;

public final class EmailsCount implements BannerState {

    public final TextSource.StringSource text;

    public EmailsCount(TextSource.StringSource text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EmailsCount)) return false;
        return this.text.equals(((EmailsCount) o).text);
    }

    @Override
    public int hashCode() {
        // A null inner text makes this throw NullPointerException.
        return this.text.text.hashCode();
    }

    @Override
    public String toString() {
        return StringConcat.of("EmailsCount(text=", this.text, ")");
    }
}
