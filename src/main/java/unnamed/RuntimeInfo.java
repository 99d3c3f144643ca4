/*
 * Abstract holder of a static HashMap cache that is created empty when the class loads.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public abstract class RuntimeInfo {

  public static final HashMap cache;

  static {
    new HashSet<>(Arrays.asList(new String[]{"native", "unity"}));
    cache = new HashMap<>();
    // Reads the calling process's uid and pid from android.os.Process.
    Strings.concatInts(
            android.os.Process.myUid(),
            android.os.Process.myPid(),
            "UID: [",
            "]  PID: [",
            "] ")
        .concat("PlayCoreVersion");
  }
}
