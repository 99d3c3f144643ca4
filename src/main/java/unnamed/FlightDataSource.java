/*
 * Exposes the preference store's scope flow, taken from getScope, as a RecentsResult; fetchData
 * returns it directly without suspending, and the continuation is not used.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class FlightDataSource extends ParcelWriter {

    public final UserPreferencesRepository provider;

    public FlightDataSource(UserPreferencesRepository provider) {
        super();
        this.provider = provider;
    }

    public final Object fetchData(Continuation continuation) {

        Flow mainFlow = this.provider.store.getScope();

        return new RecentsResult(15, mainFlow);

    }
}
