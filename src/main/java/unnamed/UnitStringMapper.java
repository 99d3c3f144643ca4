/*
 * Maps the unit variants of FlightSerialMeta to string resources and formats a signed value with
 * its unit text during composition. The three resource lookups each cover two subtypes and throw
 * NoWhenBranchMatchedException for anything else, null included. formatValueWithUnit reads the
 * value and picks the unit text through those lookups.
 */
package unnamed;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import com.norraren.android.R;

import kotlin.NoWhenBranchMatchedException;

public abstract class UnitStringMapper {
    public static final int distanceUnitRes(FlightSerialMeta.DistanceUnit distanceUnit) {
        int res;
        if (distanceUnit instanceof FlightSerialMeta.DistanceUnit.Meters) {
            res = R.string.common_distance_unit_m;
        } else {
            if (!(distanceUnit instanceof FlightSerialMeta.DistanceUnit.Kilometers)) {
                throw new NoWhenBranchMatchedException();
            }
            res = R.string.common_distance_unit_km;
        }
        return res;
    }

    public static final int lengthUnitRes(FlightSerialMeta.LengthUnit lengthUnit) {
        int res;
        if (lengthUnit instanceof FlightSerialMeta.LengthUnit.Centimeters) {
            res = R.string.common_distance_unit_cm;
        } else {
            if (!(lengthUnit instanceof FlightSerialMeta.LengthUnit.Inches)) {
                throw new NoWhenBranchMatchedException();
            }
            res = R.string.common_distance_unit_in;
        }
        return res;
    }

    /**
     * Temperature units are keyed on StatusType: MetricUnits gives the short Celsius string and
     * ImperialUnits the short Fahrenheit one.
     */
    public static final int temperatureUnitRes(FlightSerialMeta.StatusType statusType) {
        int res;
        if (statusType instanceof FlightSerialMeta.StatusType.MetricUnits) {
            res = R.string.common_temperature_unit_celsius_short;
        } else {
            if (!(statusType instanceof FlightSerialMeta.StatusType.ImperialUnits)) {
                throw new NoWhenBranchMatchedException();
            }
            res = R.string.common_temperature_unit_fahrenheit_short;
        }
        return res;
    }

    public static final StringSource formatValueWithUnit(FlightSerialMeta flightSerialMeta, Composer composer) {
        NoneReminderUi noneReminderUi;
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.g0(-552119295);
        StringBuilder sb = new StringBuilder();
        // Computed once and reused when choosing the unit below.
        boolean isStatusType = flightSerialMeta instanceof FlightSerialMeta.StatusType;
        int value;
        if (isStatusType) {
            value = ((FlightSerialMeta.StatusType) flightSerialMeta).getValue();
        } else if (flightSerialMeta instanceof FlightSerialMeta.DistanceUnit) {
            value = ((FlightSerialMeta.DistanceUnit) flightSerialMeta).getValue();
        } else {
            if (!(flightSerialMeta instanceof FlightSerialMeta.LengthUnit)) {
                throw new NoWhenBranchMatchedException();
            }
            value = ((FlightSerialMeta.LengthUnit) flightSerialMeta).getValue();
        }
        // Zero and positive values get an explicit plus, and negatives keep only the minus added
        // by append, so 5 becomes "+5", 0 becomes "+0" and -3 becomes "-3".
        if (value >= 0) {
            sb.append("+");
        }
        sb.append(value);
        // The unit text is appended right after the digits with no separator, so a space appears
        // only if the resource text has one; a Kilometers value of 12 gives "+12" followed by the
        // resolved km string.
        if (flightSerialMeta instanceof FlightSerialMeta.DistanceUnit) {
            FlightSerialMeta.DistanceUnit distanceUnit = (FlightSerialMeta.DistanceUnit) flightSerialMeta;
            noneReminderUi = new NoneReminderUi(distanceUnitRes(distanceUnit));
        } else if (isStatusType) {
            FlightSerialMeta.StatusType statusType = (FlightSerialMeta.StatusType) flightSerialMeta;
            noneReminderUi = new NoneReminderUi(temperatureUnitRes(statusType));
        } else {
            if (!(flightSerialMeta instanceof FlightSerialMeta.LengthUnit)) {
                throw new NoWhenBranchMatchedException();
            }
            FlightSerialMeta.LengthUnit lengthUnit = (FlightSerialMeta.LengthUnit) flightSerialMeta;
            noneReminderUi = new NoneReminderUi(lengthUnitRes(lengthUnit));
        }
        // Resolves the resource text through the composer, so this must run inside composition.
        sb.append(noneReminderUi.resolve(null, composer, 1));
        String sb2 = sb.toString();
        composer2.q(false);
        // Callers get the finished text as a StringSource, not a resource id.
        return new StringSource(sb2);
    }
}
