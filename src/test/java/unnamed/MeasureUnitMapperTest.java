package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import ru.obletro.domain.common.MeasureUnit;

/**
 * Each units setting key turns into the unit of its own kind (miles stay miles, Celsius stays Celsius).
 */
public class MeasureUnitMapperTest {

    @Test
    public void eachKeyBecomesItsOwnUnit() {
        assertEquals(new MeasureUnit.DistanceUnit.Miles(0), MeasureUnitMapperKt.toMeasureUnit(UnitsSettingKey.Distance.Miles.INSTANCE));
        assertEquals(new MeasureUnit.DistanceUnit.Km(0), MeasureUnitMapperKt.toMeasureUnit(UnitsSettingKey.Distance.Km.INSTANCE));
        assertEquals(new MeasureUnit.TemperatureUnit.Celsius(0), MeasureUnitMapperKt.toMeasureUnit(UnitsSettingKey.Temperature.Celsius.INSTANCE));
        assertEquals(new MeasureUnit.TemperatureUnit.Fahrenheit(0), MeasureUnitMapperKt.toMeasureUnit(UnitsSettingKey.Temperature.Fahrenheit.INSTANCE));
    }
}
