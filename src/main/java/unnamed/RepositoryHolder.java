/*
 * Wraps one ItemData; DEFAULT holds a freshly constructed ItemData.
 */
package unnamed;

public final class RepositoryHolder {
    public static final RepositoryHolder DEFAULT = new RepositoryHolder(new ItemData());
    public final ItemData repository;

    public RepositoryHolder(ItemData repository) {
        this.repository = repository;
    }
}
