package ru.obletro.byair.domain.mediator.auth;

import static org.junit.Assert.assertTrue;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import ru.obletro.domain.common.MeasureUnit;
import unnamed.RequestResult;

/**
 * The distance unit that the anonymous token request sends, from the system's measurement system:
 * only the US system gives miles; the UK's system, like the metric one, gives km.
 */
@RunWith(RobolectricTestRunner.class)
public class ProvideSystemDistanceUnitsRequestImplTest {

    private final Locale saved = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(saved);
    }

    private Object unitFor(Locale locale) throws InterruptedException {
        Locale.setDefault(locale);
        ProvideSystemDistanceUnitsRequestImpl request = new ProvideSystemDistanceUnitsRequestImpl();
        RequestResult<?> result = (RequestResult<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> request.invoke(c));
        return ((RequestResult.Success<?>) result).getData();
    }

    @Test
    public void onlyTheUsSystemGivesMiles() throws InterruptedException {
        assertTrue(unitFor(Locale.US) instanceof MeasureUnit.DistanceUnit.Miles);
        assertTrue(unitFor(Locale.UK) instanceof MeasureUnit.DistanceUnit.Km);
        assertTrue(unitFor(Locale.GERMANY) instanceof MeasureUnit.DistanceUnit.Km);
    }
}
