/*
 * Holds one StateHolder5 model, set in the constructor and never replaced.
 */
package unnamed;

public final class ModelHolder2 {
    public final StateHolder5 model;

    public ModelHolder2(StateHolder5 model) {
        this.model = model;
    }
}
