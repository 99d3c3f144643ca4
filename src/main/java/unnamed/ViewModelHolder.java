package unnamed;

/**
 * Holds the remote config that tells whether flight compensations are enabled.
 */
public final class ViewModelHolder {

    public final RemoteConfigProvider remoteConfigProvider;

    public ViewModelHolder(RemoteConfigProvider state) {
        this.remoteConfigProvider = state;
    }
}
