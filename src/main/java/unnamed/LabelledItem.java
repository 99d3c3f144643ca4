/*
 * BaseViewModel2 subclass that adds one mutable label string, which is null until it is set.
 */
package unnamed;

public final class LabelledItem extends BaseViewModel2 {
    public String label;
}
