/*
 * Loading the class calls Logger.tag with "WorkProgressUpdater". The class has no other members.
 */
package unnamed;

public final class WorkProgressUpdaterLog {
    static {
        Logger.tag("WorkProgressUpdater");
    }
}
