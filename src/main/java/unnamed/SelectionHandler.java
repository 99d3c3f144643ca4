/*
 * Contract to set and query the selected state of a menu item.
 */
package unnamed;

public interface SelectionHandler {

    void setSelected(MenuBuilder item, boolean selected);
    boolean isSelected(MenuBuilder item);

}
