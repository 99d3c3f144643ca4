/*
 * Holds a ModelImpl, stored at construction and exposed through its ModelContract type.
 */
package unnamed;

public final class ModelHolder4 {
    public final ModelContract model;

    public ModelHolder4(ModelImpl n) {
        model = n;
    }
}
