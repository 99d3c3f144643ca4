/*
 * Lists two layout directions, Ltr and Rtl, with no extra state.
 */
package unnamed;

public enum LayoutDirection2 {
    Ltr,
    Rtl;

    private LayoutDirection2()
    {
    }

}
