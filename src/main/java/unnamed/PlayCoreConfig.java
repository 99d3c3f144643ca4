/*
 * Keeps a static HashMap named cache, created empty when the class initializes.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public abstract class PlayCoreConfig {
  public static final HashMap cache;

  static {
    new HashSet(Arrays.asList(new String[]{"app_update", "review"}));
    new HashSet(Arrays.asList(new String[]{"native", "unity"}));
    cache = new HashMap();
    StringFormats.interleave(android.os.Process.myUid(), android.os.Process.myPid(), "UID: [", "]  PID: [", "] ").concat("PlayCoreVersion");
  }
}
