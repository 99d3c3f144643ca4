/*
 * Holds two static q6m flags named under measurement.set_default_event_parameters, made once via
 * ycl.c.b with true for the first and false for the second.
 */
package unnamed;

public final class MeasurementFlags4 implements gdl {
   public static final q6m fixAppUpdateLogging;
   public static final q6m fixServiceRequestOrdering;

   static {
      o2m flags = ycl.c;
      fixAppUpdateLogging = flags.b("measurement.set_default_event_parameters.fix_app_update_logging", true);
      fixServiceRequestOrdering = flags.b("measurement.set_default_event_parameters.fix_service_request_ordering", false);
   }
}
