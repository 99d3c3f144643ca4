/*
 * Mutable holder of public fields: a count, label, price and untyped item list.
 */
package unnamed;

import java.util.ArrayList;

public final class SearchState3 {
    public int count;
    public String label;
    public float price;
    public ArrayList items;
}
