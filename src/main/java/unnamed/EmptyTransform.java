/*
 * Transform with no members of its own, used through INSTANCE.
 */
package unnamed;

public final class EmptyTransform implements Transform {
    public static final EmptyTransform INSTANCE = new EmptyTransform();
}
