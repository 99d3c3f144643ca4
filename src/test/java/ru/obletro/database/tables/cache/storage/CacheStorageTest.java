package ru.obletro.database.tables.cache.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import ru.obletro.domain.location.LocationInfo;

@RunWith(RobolectricTestRunner.class)
public class CacheStorageTest {

    private static Object run(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object> block)
            throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    @Test
    public void valuesAreKeptByKeyAndAMissingOneThrowsOrReadsAsNull() throws InterruptedException {
        CacheStorage<LocationInfo> storage = new CacheStorage<>(JvmClassMappingKt.getKotlinClass(LocationInfo.class),
                "cache_storage_test_prefs", "cache_storage_test_key", RuntimeEnvironment.getApplication(), new ExpirationPolicy(30L));
        LocationInfo barcelona = new LocationInfo(41.39, 2.05);

        run((scope, c) -> storage.set("bcn", barcelona, c));

        assertEquals(barcelona, run((scope, c) -> storage.get("bcn", c)));
        assertNull(run((scope, c) -> FlowKt.first(storage.getAsFlow("mad"), c)));
        try {
            run((scope, c) -> storage.get("mad", c));
            fail("a missing entry throws");
        } catch (java.util.NoSuchElementException expected) {
        }

        run((scope, c) -> storage.clear("bcn", c));
        assertNull(run((scope, c) -> FlowKt.first(storage.getAsFlow("bcn"), c)));
    }

    @Test
    public void anEntryExpiresOnlyAfterItsLifetimeInWholeUnits() {
        ExpirationPolicy week = new ExpirationPolicy(7L);
        long written = 1_000_000L;

        assertFalse(week.isExpired(written, written + TimeUnit.HOURS.toMillis(7 * 24 + 23)));
        assertTrue(week.isExpired(written, written + TimeUnit.DAYS.toMillis(8)));

        ExpirationPolicy sixHours = new ExpirationPolicy(6L, TimeUnit.HOURS);
        assertFalse(sixHours.isExpired(written, written + TimeUnit.MINUTES.toMillis(6 * 60 + 59)));
        assertTrue(sixHours.isExpired(written, written + TimeUnit.HOURS.toMillis(7)));
    }
}
