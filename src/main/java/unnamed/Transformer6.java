/*
 * Contract for turning an emission into a result, either directly or with a TransformSource.
 */
package unnamed;

public interface Transformer6 {
    Object transform(Object emission);

    Object transformWith(TransformSource transformFlow, Object emission);
}
