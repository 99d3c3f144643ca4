/*
 * Immutable holder for one NavigationSection, set once by the constructor.
 */
package unnamed;

public final class PageHolder {
    public final NavigationSection page;

    public PageHolder(NavigationSection page) {
        this.page = page;
    }

}
