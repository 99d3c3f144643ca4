/*
 * Pairs an int key with a two-argument content function, both fixed at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class RenderSlot {
    public final int key;
    public final Function2 content;

    public RenderSlot(Function2 content, int key) {
        this.key = key;
        this.content = content;
    }
}
