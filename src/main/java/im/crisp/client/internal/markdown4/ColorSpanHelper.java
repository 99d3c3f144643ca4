/*
 * Holds the shared Markwon render prop key that passes a text color to span factories, and cannot
 * be instantiated.
 */
package im.crisp.client.internal.markdown4;

import io.noties.markwon.Prop;

public abstract class ColorSpanHelper {

    /**
     * Text color.
     */
    public static final Prop<Integer> COLOR = Prop.of("color");

    private ColorSpanHelper() {
    }
}
