/*
 * Keeps a comma-separated string of module names that starts with "media3.common". registerModule
 * appends a name only when the set accepts it as new, and runs under the class lock.
 */
package unnamed;

import java.util.HashSet;

public abstract class ModuleRegistry4
{
    public static final HashSet moduleSet;
    public static String moduleList = "media3.common";

    static {
        moduleSet = new HashSet();
    }

    public static synchronized void registerModule(final String s) {
        if (ModuleRegistry4.moduleSet.add(s)) {
            ModuleRegistry4.moduleList = ModuleRegistry4.moduleList + ", " + s;
        }
    }
}
