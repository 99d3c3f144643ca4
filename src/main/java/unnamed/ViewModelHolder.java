package unnamed;

/**
 * Holds one remote source state.
 */
public final class ViewModelHolder extends InstrumentationUtils {

    public final RemoteSource2 state;

    public ViewModelHolder(RemoteSource2 state) {
        this.state = state;
    }
}
