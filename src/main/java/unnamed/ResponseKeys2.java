/*
 * Holds two shared key lists: one with "ef" and one with "ty" and "v".
 */
package unnamed;

public abstract class ResponseKeys2 {
    public static final KeyList efKeys;
    public static final KeyList tyKeys;

    static {
        efKeys = KeyList.of("ef");
        tyKeys = KeyList.of("ty", "v");
    }
}
