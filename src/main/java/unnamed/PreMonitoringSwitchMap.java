/*
 * Lookup table for switch statements over MonitoringPhase, indexed by ordinal and sized to the
 * enum. Four slots receive case numbers 1 to 4, and any slot left unset stays 0. Each assignment
 * sits in its own try that catches NoSuchFieldError, so one failure does not stop the others.
 */
package unnamed;

public abstract class PreMonitoringSwitchMap {
    public static final int[] $SwitchMap$unnamed$MonitoringPhase;

    static {
        int[] mapping = new int[MonitoringPhase.values().length];
        try {
            MonitoringPhase phase = MonitoringPhase.PreMonitoring;
            // Ordinal 1 maps to case 1, ordinal 3 to case 2, ordinal 0 to case 3 and ordinal 2 to
            // case 4.
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            MonitoringPhase phase = MonitoringPhase.PreMonitoring;
            mapping[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            MonitoringPhase phase = MonitoringPhase.PreMonitoring;
            mapping[0] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            MonitoringPhase phase = MonitoringPhase.PreMonitoring;
            mapping[2] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$MonitoringPhase = mapping;
    }
}
