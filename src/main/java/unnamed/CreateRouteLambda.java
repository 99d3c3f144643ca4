package unnamed;

import android.os.Bundle;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import ru.obletro.byair.features.airport_tips.sub_features.create.CreateAirportTipScreenKt;

/**
 * The create tip route's content as a composable lambda: hands the key and arguments to the
 * create tip screen.
 */
public final class CreateRouteLambda implements Function4<String, Bundle, Composer, Integer, Unit> {
    @Override
    public Unit invoke(String key, Bundle arguments, Composer composer, Integer changed) {
        CreateAirportTipScreenKt.CreateAirportTipScreen(key, arguments, composer, 0);
        return Unit.INSTANCE;
    }
}
