package unnamed;

/**
 * Holds the repository passed to the constructor.
 */
public final class RepositoryHolder2 implements RepositoryHolder {

    public final DefaultsHolder3 repository;

    public RepositoryHolder2(final DefaultsHolder3 repository) {
        super();

        this.repository = repository;
    }
}
