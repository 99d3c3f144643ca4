package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;
import ru.obletro.domain.weather.WeatherState;

/** A clear sky has its own icon at night; rain keeps one icon day and night. */
public class WeatherIconMapperTest {

    @Test
    public void onlyTheClearSkyChangesItsIconAtNight() {
        assertNotEquals(WeatherIconMapper.INSTANCE.iconRes(WeatherState.Clear, false),
                WeatherIconMapper.INSTANCE.iconRes(WeatherState.Clear, true));
        assertEquals(WeatherIconMapper.INSTANCE.iconRes(WeatherState.Rain, false),
                WeatherIconMapper.INSTANCE.iconRes(WeatherState.Rain, true));
    }
}
