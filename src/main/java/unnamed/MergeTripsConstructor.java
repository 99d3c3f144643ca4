/*
 * Kotlin function reference to the MergeTrips constructor, shared as one static instance: invoke
 * wraps a list of trips in a new FriendsFlightsStoreCommand.MergeTrips.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import ru.obletro.byair.features.friends_flights.store.commands.FriendsFlightsStoreCommand;

public final class MergeTripsConstructor extends FunctionReferenceImpl implements Function1 {
    public static final MergeTripsConstructor mergeTripsFactory;

    static {
        // Arity 1, owner class, name and JVM signature describe the one-List constructor being
        // referenced.
        mergeTripsFactory = new MergeTripsConstructor(1, FriendsFlightsStoreCommand.MergeTrips.class, "<init>", "<init>(Ljava/util/List;)V", 0);
    }

    public MergeTripsConstructor(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object trips) {
        return new FriendsFlightsStoreCommand.MergeTrips((List) trips);
    }
}
