package ru.obletro.byair.domain.mediator.notifications;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import ru.obletro.database.tables.db.AppDatabase;
import ru.obletro.i_notifications.feature_request.FlightUnfollowedRequest;
import ru.obletro.i_notifications.use_case.UnfollowFlightsUseCase.FlightType;

/**
 * What an unfollowed flight does to the stored trips, as the app's Koin gives the request: only a
 * complete unfollow removes the flight's row; a push-only unfollow keeps it.
 */
@RunWith(RobolectricTestRunner.class)
public class FlightUnfollowedRequestImplTest {

    private SupportSQLiteDatabase database() {
        AppDatabase database = KoinJavaComponent.get(AppDatabase.class);
        return database.getOpenHelper().getWritableDatabase();
    }

    @After
    public void clearTrips() {
        database().execSQL("DELETE FROM user_trips_table");
    }

    private void unfollow(FlightUnfollowedRequest request, FlightType.Single.Mode mode) throws InterruptedException {
        FlightUnfollowedRequest.Params params = new FlightUnfollowedRequest.Params(new FlightType.Single(1L, null, mode));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> request.invoke(params, c));
    }

    private long storedTrips() {
        try (Cursor cursor = database().query("SELECT COUNT(*) FROM user_trips_table")) {
            cursor.moveToFirst();
            return cursor.getLong(0);
        }
    }

    @Test
    public void onlyACompleteUnfollowRemovesTheStoredFlight() throws InterruptedException {
        for (long id = 1; id <= 2; id++) {
            database().execSQL("INSERT INTO user_trips_table (id, date, name, durationMinutes, distanceValue, distanceType, purpose, status, notificationLevel, sources, flights, connections, ownership, type) VALUES (?, '2026-12-13', '', 0, 0, '', '', '', NULL, '', '', '', 'Own', 'Active')", new Object[] {id});
        }
        FlightUnfollowedRequest request = KoinJavaComponent.get(FlightUnfollowedRequest.class);

        unfollow(request, FlightType.Single.Mode.Push.INSTANCE);
        assertEquals(2, storedTrips());

        unfollow(request, FlightType.Single.Mode.Completely.INSTANCE);
        assertEquals(1, storedTrips());
    }
}
