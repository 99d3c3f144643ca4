/*
 * Function1 callback that records a node in a shared JsonHolder2 and always returns true. Kind 0
 * stores each MatchedNode it receives, so the holder ends with the last one. Any other kind stores
 * a PressableNode only when the holder is empty and the node is pressed, so the first pressed node
 * is kept.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SelectionCallback extends Lambda implements Function1 {
    public final int kind;
    public final JsonHolder2 holder;

    public SelectionCallback(JsonHolder2 jsonHolder2, int i) {
        super(1);
        this.kind = i;
        this.holder = jsonHolder2;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        JsonHolder2 jsonHolder2 = this.holder;
        switch (i) {
            case 0:
                MatchedNode matchedNode = (MatchedNode) obj;
                jsonHolder2.value = matchedNode;
                return Boolean.TRUE;
            default:
                PressableNode pressableNode = (PressableNode) obj;
                Object current = jsonHolder2.value;
                if (current == null && pressableNode.isPressed) {
                    jsonHolder2.value = pressableNode;
                } else if (current != null) {
                    // With a value already stored, the node is only null-checked and nothing
                    // changes.
                    pressableNode.getClass();
                }
                return Boolean.TRUE;
        }
    }
}
