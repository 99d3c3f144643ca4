/*
 * Runs the stored block against the draw scope first, then draws the node's own content over
 * whatever the block drew.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class BlockDrawable extends AttachableBase implements DrawHandler {
    public Function1 block;

    @Override
    public final void draw(DrawingScope scope) {
        this.block.invoke(scope);
        ((NodeDrawScope) scope).drawContent();
    }
}
