package unnamed;

/**
 * Event listener that sets matched when an event is the same reference as target; onEvent never
 * clears the flag.
 */
public final class TargetMatcher implements ScreenStore {
    public boolean matched = false;
    public final TaskFactory target;

    public TargetMatcher(TaskFactory target) {
        this.target = target;
    }

    @Override
    public final void onEvent(EventSource source, Object event) {
        if (event == target)
            matched = true;
    }

    public final boolean isMatched() {
        return matched;
    }
}
