/*
 * Wraps a TextSource.StringSource as a HasText value with value-style equality; getText returns
 * the wrapped source unchanged.
 */
package unnamed;

import ru.obletro.uikit.TextSource;

public final class SomeText
implements HasText {
    public final TextSource.StringSource textValue;

    public SomeText(TextSource.StringSource stringSource) {
        this.textValue = stringSource;
    }

    /**
     * The same instance is equal at once; otherwise only another SomeText with an equal wrapped
     * source matches, so null or any other type gives false.
     */
    @Override
    public final boolean equals(Object object) {
        boolean bl = true;
        if (this != object) {
            boolean bl2 = object instanceof SomeText;
            if (bl2) {
                Object object2 = this.textValue;
                object = (SomeText)object;
                object = ((SomeText)object).textValue;
                boolean bl3 = object2.equals(object);
                if (bl3) {
                    return bl;
                }
            }
            return false;
        }
        return bl;
    }

    @Override
    public final TextSource getText() {
        return this.textValue;
    }

    /**
     * Hashes the source's value field rather than the source object.
     */
    @Override
    public final int hashCode() {
        return this.textValue.value.hashCode();
    }

    @Override
    public final String toString() {
        // Produces Some(text=...) with the source's own string form inside.
        TextSource.StringSource stringSource = this.textValue;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Some(text=");
        stringBuilder.append(stringSource);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
