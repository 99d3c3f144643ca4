package unnamed;

/**
 * Abstract base that extends ComposeUtils without adding members.
 */
public abstract class ScreenBase extends ComposeUtils {
}
