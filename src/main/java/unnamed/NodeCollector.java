/*
 * Gathers ScreenEvent entries for one fixed index. Each enqueueNode call wraps the builder's
 * current request, the given peek index and the builder's context into a new event and appends it
 * to nodes.
 */
package unnamed;

import java.util.ArrayList;

public final class NodeCollector {
    public final int index;
    public final ArrayList nodes;
    public final NodeSource builder;

    public final int getIndex() {
        return this.index;
    }

    public final void enqueueNode(int peekIndex) {
        final ServerRequest currentFrame = this.builder.currentRequest;
        // With no current request the call is ignored, and nodes stays unchanged.
        if (currentFrame == null) {
            return;
        }
        final ScreenEvent event = new ScreenEvent(
            currentFrame,
            peekIndex,
            this.builder.context,
            null
        );
        this.nodes.add(event);
    }

    public NodeCollector(NodeSource builder, int index) {
        this.builder = builder;
        this.index = index;
        this.nodes = new ArrayList();
    }
}
