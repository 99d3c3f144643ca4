/*
 * Records a caller when crash shielding is enabled. If crash reporting is also on, it then passes
 * the error to a handler and saves a crash report tagged CrashShield.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class CrashShieldReporter {

  public static boolean enabled;
  /**
   * Backed by a WeakHashMap, so a caller's entry disappears once that caller is otherwise
   * unreachable.
   */
  public static final Set crashedObjects = Collections.newSetFromMap(new WeakHashMap());

  public static final void reportCrash(Object caller, Throwable error) {
    if (!enabled) {
      return;
    }
    crashedObjects.add(caller);
    AppContextProvider appContextProvider = AppContextProvider.instance;

    if (!CrashReportingState.isEnabled()) {
      return;
    }

    AnimationUtils2.handle(error);

    CrashReport crashRecord = CrashReports.create(error, FeatureKind.CrashShield);

    crashRecord.save();
  }
}
