/*
 * Holds one boolean flag, keyed by its measurement setting name and defaulting to false, defined
 * through the shared flag config.
 */
package unnamed;

public final class MeasurementFlags5 implements FlagHolder {
    public static final FlagKey disableFirebaseInstanceId = ServerTokenHolder.flagConfig.defineBooleanFlag("measurement.integration.disable_firebase_instance_id", false);
}
