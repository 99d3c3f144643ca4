/*
 * Builds a flow of all friends' trips by looking up the service registered under the
 * "all_friends_trips" key and wrapping it in a TransformingFlow2.
 */
package unnamed;

public final class AllFriendsTripsSource extends ParcelWriter {
    public final ProfileRepository source;

    public AllFriendsTripsSource(ProfileRepository source) {
        this.source = source;
    }

    public final Object allFriendsTrips(Continuation continuation) {
        RecentsService service = ((CacheRetryHelper) source).api.checkConnection.forKey("all_friends_trips");
        return new TransformingFlow2(service, 1);
    }
}
