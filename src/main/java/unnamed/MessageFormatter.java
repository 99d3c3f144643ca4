/*
 * Contract for turning a format context and options into a string.
 */
package unnamed;

public interface MessageFormatter {
    String format(FormatContext context, FormatOptions options);
}
