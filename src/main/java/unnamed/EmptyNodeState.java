/*
 * Carries only an active flag for Interactive. self returns null, and toString joins "Empty{",
 * then "Active" or "New", then a closing brace.
 */
package unnamed;

public final class EmptyNodeState implements Interactive {

    public final boolean active;

    public EmptyNodeState(boolean z) {
        this.active = z;
    }

    @Override
    public final ConstantTrueState self() {
        return null;
    }

    @Override
    public final boolean isActive() {
        return this.active;
    }

    @Override
    public final String toString() {
        return ResourceAndStringUtils.appendStringChar(new StringBuilder("Empty{"), this.active ? "Active" : "New", '}');
    }
}
