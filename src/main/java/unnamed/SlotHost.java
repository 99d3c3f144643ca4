package unnamed;

/**
 * Scoped node that also exposes a scope holder through getScopeHolder.
 */
public interface SlotHost extends ScopedNode {
    ScopeHolder2 getScopeHolder();
}
