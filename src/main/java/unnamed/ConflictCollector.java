/*
 * Adds each member it is handed to a list supplied by the caller. It fails when two members
 * collide, and the message names both members and the scope's b.
 */
package unnamed;

import java.util.ArrayList;

public final class ConflictCollector extends ir3 {
    public final ArrayList collected;

    public final kh9 scope;

    public ConflictCollector(ArrayList collected, kh9 scope) {
        this.collected = collected;
        this.scope = scope;
    }

    @Override
    public final void l(et2 member) {
        cmd.r(member, null);
        this.collected.add(member);
    }

    @Override
    public final void s(et2 existing, et2 incoming) {
        // A conflict is never resolved here; it always ends with an IllegalStateException.
        throw new IllegalStateException(("Conflict in scope of " + this.scope.b + ": " + existing + " vs " + incoming).toString());
    }
}
