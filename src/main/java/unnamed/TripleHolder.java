/*
 * Stores a type parameter with two Kotlin types and performs no checks on them.
 */
package unnamed;

public final class TripleHolder {
    public final TypeParameter2 typeParameter;
    public final KotlinType firstType;
    public final KotlinType secondType;

    public TripleHolder(TypeParameter2 typeParameter2, KotlinType kotlinType, KotlinType kotlinType2) {
        this.typeParameter = typeParameter2;
        this.firstType = kotlinType;
        this.secondType = kotlinType2;
    }
}
