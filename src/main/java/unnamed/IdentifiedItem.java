/*
 * List item contract that also exposes a string id and a label.
 */
package unnamed;

public interface IdentifiedItem extends ListItem {

    String getId();

    String getLabel();
}
