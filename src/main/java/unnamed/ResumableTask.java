/*
 * Final subclass of BaseDelegate that only passes its item data to the base constructor.
 */
package unnamed;

public final class ResumableTask extends BaseDelegate {
    public ResumableTask(ItemData itemData) {
        super(itemData);
    }
}
