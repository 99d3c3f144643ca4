/*
 * Immutable pairing of an AuthResult with a name, both stored as given.
 */
package unnamed;

public final class TypedValue3 {
    public final AuthResult type;
    public final String name;

    public TypedValue3(AuthResult type, String name) {
        this.type = type;
        this.name = name;
    }
}
