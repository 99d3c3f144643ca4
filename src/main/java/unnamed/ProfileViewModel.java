/*
 * Holds a profile repository; fetch returns a flow built from a FetchProfileTask over that
 * repository.
 */
package unnamed;

public final class ProfileViewModel extends ParcelWriter {
    public final ProfileRepository repository;

    public ProfileViewModel(ProfileRepository profileRepository) {
        this.repository = profileRepository;
    }

    public final Object fetch(RequestParams params) {
        // The repository must also be a CacheRetryHelper, or this cast throws ClassCastException.
        return FlowFactory.create(new FetchProfileTask((CacheRetryHelper) this.repository, null));
    }
}
