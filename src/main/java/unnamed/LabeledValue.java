/*
 * Contract for an item that exposes a text label and a float weight.
 */
package unnamed;

public interface LabeledValue {
    String getLabel();

    float getWeight();
}
