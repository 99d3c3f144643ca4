/*
 * Wraps one Substitution in a final field as a ContentBase subtype.
 */
package unnamed;

public final class ContentHolder2 extends ContentBase {
    public final Substitution content;

    public ContentHolder2(Substitution substitution) {
        this.content = substitution;
    }
}
