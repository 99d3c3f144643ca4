/*
 * Holds the shared jpeg value, built by ie4.q from "image/jpeg" when the class initializes.
 */
package unnamed;

import kotlin.text.Regex;

public abstract class MediaTypes {
    public static final n5c jpeg;

    static {
        Regex regex = n5c.e;
        jpeg = ie4.q("image/jpeg");
    }
}
