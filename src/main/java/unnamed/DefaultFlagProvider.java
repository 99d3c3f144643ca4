/*
 * Implements FlagProvider without adding any fields or methods.
 */
package unnamed;

public final class DefaultFlagProvider implements FlagProvider {
}
