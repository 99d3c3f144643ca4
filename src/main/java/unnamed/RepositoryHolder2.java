/*
 * RepositoryHolder that keeps the CallResult given at construction in a public final field.
 */
package unnamed;

public final class RepositoryHolder2 implements RepositoryHolder {

    public final CallResult repository;

    public RepositoryHolder2(final CallResult repository) {
        super();

        this.repository = repository;
    }
}
