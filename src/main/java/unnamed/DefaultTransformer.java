/*
 * Final TransformTarget implementation that declares no members of its own.
 */
package unnamed;

public final class DefaultTransformer implements TransformTarget {
}
