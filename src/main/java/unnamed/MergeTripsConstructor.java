package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import ru.obletro.byair.features.friends_flights.store.commands.FriendsFlightsStoreCommand;

/**
 * Function reference to the MergeTrips constructor, so a list of trips can be mapped straight to a
 * store command.
 */
public final class MergeTripsConstructor extends FunctionReferenceImpl implements Function1 {
    public static final MergeTripsConstructor mergeTripsFactory;

    static {
        mergeTripsFactory = new MergeTripsConstructor(1, FriendsFlightsStoreCommand.MergeTrips.class, "<init>", "<init>(Ljava/util/List;)V", 0);
    }

    public MergeTripsConstructor(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to List without checking; any other type throws ClassCastException.
        return new FriendsFlightsStoreCommand.MergeTrips((List) obj);
    }
}
