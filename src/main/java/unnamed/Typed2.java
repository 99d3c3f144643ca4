/*
 * A type parameter that also exposes its KotlinType through getType.
 */
package unnamed;

public interface Typed2 extends TypeParameter {
    KotlinType getType();
}
