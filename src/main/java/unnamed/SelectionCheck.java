package unnamed;

/**
 * Tests whether a Size2 is accepted and whether the check is ready.
 */
public interface SelectionCheck {
    boolean accepts(Size2 size);

    boolean isReady();
}
