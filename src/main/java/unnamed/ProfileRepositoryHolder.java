/*
 * Holds one ProfileRepository2 reference, which is set once at construction.
 */
package unnamed;

public final class ProfileRepositoryHolder {

    public final ProfileRepository2 repository;

    public ProfileRepositoryHolder(ProfileRepository2 repository) {
        this.repository = repository;
    }

}
