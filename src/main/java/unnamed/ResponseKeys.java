/*
 * Prebuilt reader options for five field names, created once and shared. The order of the names
 * fixes each one's position.
 */
package unnamed;

public abstract class ResponseKeys {
    public static final JsonReaderOptions keys = JsonReaderOptions.of("nm", "c", "o", "tr", "hd");
}
