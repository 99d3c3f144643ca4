/*
 * Holds one ComposeKey built at class load from KeySource.INSTANCE.
 */
package unnamed;

public abstract class KeyConstants {

    public static final ComposeKey key = new ComposeKey(-1872212363, KeySource.INSTANCE, false);
}
