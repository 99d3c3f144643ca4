/*
 * Holds a shared metadata entry keyed "do_not_log_to_logcat" with Boolean type.
 */
package unnamed;

public abstract class ConfigKeys {
    public static final MetadataEntry DO_NOT_LOG_TO_LOGCAT = new MetadataEntry("do_not_log_to_logcat", Boolean.class, false, false);
}
