/*
 * TabSelectionSource that only holds one TabSelection and adds no behaviour.
 */
package unnamed;

public final class TabSelectionHolder implements TabSelectionSource {
    public final TabSelection inner;

    public TabSelectionHolder(TabSelection inner) {
        this.inner = inner;
    }
}
