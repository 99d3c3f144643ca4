/*
 * On class load, sets DEFAULT_FLAG to zero and compiles a ${…} placeholder regex.
 */
package unnamed;

import java.util.regex.Pattern;

public abstract class PlaceholderPattern {
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
        Pattern.compile("\\$\\{(.*?)\\}");
    }
}
