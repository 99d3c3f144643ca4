package unnamed;

/**
 * Formatter contract: test whether a target is accepted, format it, and describe itself.
 */
public interface ItemFormatter {
    boolean accepts(FormatTarget value);

    String format(FormatTarget value);

    String getDescription();
}
