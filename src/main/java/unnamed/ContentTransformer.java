/*
 * Interface for turning one TransformableContent into another under the given Options.
 */
package unnamed;

public interface ContentTransformer {
    TransformableContent transform(TransformableContent content, Options options);
}
