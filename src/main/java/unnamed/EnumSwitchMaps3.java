/*
 * Builds four lookup tables that turn an enum constant's ordinal into a dense switch case number,
 * counting from 1. Each assignment sits in its own try block. A NoSuchFieldError raised there
 * skips just that entry and leaves its slot at 0, which matches no case. The static block runs
 * once, when the class is first used, and the public field is set from the UpdateFrequency table.
 */
package unnamed;

public abstract class EnumSwitchMaps3 {
    public static final int[] $SwitchMap$unnamed$FlightCodeType;

    static {
        // The array is sized by the constant count, so every ordinal has a slot, and slots that
        // are never written stay 0.
        int[] flightCodeMap = new int[FlightCodeType.values().length];
        try {
            flightCodeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            FlightCodeType codeType = FlightCodeType.AITA;
            flightCodeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            FlightCodeType codeType = FlightCodeType.AITA;
            flightCodeMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            FlightCodeType codeType = FlightCodeType.AITA;
            flightCodeMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            FlightCodeType codeType = FlightCodeType.AITA;
            // Case numbers follow the order of the entries, not of the ordinals: ordinal 7 is
            // listed fifth and gets 5, so ordinals 4, 5 and 6 then get 6, 7 and 8.
            flightCodeMap[7] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            FlightCodeType codeType = FlightCodeType.AITA;
            flightCodeMap[4] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            FlightCodeType codeType = FlightCodeType.AITA;
            flightCodeMap[5] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            FlightCodeType codeType = FlightCodeType.AITA;
            flightCodeMap[6] = 8;
        } catch (NoSuchFieldError e) {}
        // Only ordinals 3 and 4 get cases, 1 and 2; every other ordinal stays 0.
        int[] sortTypeMap = new int[TravelSortType.values().length];
        try {
            sortTypeMap[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            TravelSortType sortType = TravelSortType.TravelTime;
            sortTypeMap[4] = 2;
        } catch (NoSuchFieldError e) {}
        int[] frequencyMap = new int[UpdateFrequency.values().length];
        try {
            // Ordinals 3, 1, 0 and 2 map to cases 1, 2, 3 and 4, so a switch reading ordinal 0
            // lands on case 3.
            frequencyMap[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            UpdateFrequency frequency = UpdateFrequency.VeryFrequently;
            frequencyMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            UpdateFrequency frequency = UpdateFrequency.VeryFrequently;
            frequencyMap[0] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            UpdateFrequency frequency = UpdateFrequency.VeryFrequently;
            frequencyMap[2] = 4;
        } catch (NoSuchFieldError e) {}
        // This is the only table stored in a field.
        $SwitchMap$unnamed$FlightCodeType = frequencyMap;
        // Ordinals 6, 0, 1, 2, 3, 5 and 4 map to cases 1 through 7 in that order.
        int[] trackingModeMap = new int[TrackingMode.values().length];
        try {
            trackingModeMap[6] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            TrackingMode mode = TrackingMode.RealTimeTrack;
            trackingModeMap[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            TrackingMode mode = TrackingMode.RealTimeTrack;
            trackingModeMap[1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            TrackingMode mode = TrackingMode.RealTimeTrack;
            trackingModeMap[2] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            TrackingMode mode = TrackingMode.RealTimeTrack;
            trackingModeMap[3] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            TrackingMode mode = TrackingMode.RealTimeTrack;
            trackingModeMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            TrackingMode mode = TrackingMode.RealTimeTrack;
            trackingModeMap[4] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
