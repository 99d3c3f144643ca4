/*
 * Value wrapper around one string. Equality and hashing delegate to that string, so a null value
 * makes both of them throw.
 */
package unnamed;

public final class StringHeaderFactory {

    public final String value;

    public StringHeaderFactory(String str) {
        this.value = str;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (!(obj instanceof StringHeaderFactory)) {
            return false;
        }
        return this.value.equals(((StringHeaderFactory) obj).value);
    }

    @Override // java.lang.Object
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        // Starts the builder with the prefix, then passes the value and the closing "'}" to
        // StringBuilderUtils.appendAndBuild.
        StringBuilder builder = new StringBuilder("StringHeaderFactory{value='");
        return StringBuilderUtils.appendAndBuild(this.value, "'}", builder);
    }
}
