/*
 * Extends ThemeBase without adding any members of its own.
 */
package unnamed;

public interface ThemeSpec extends ThemeBase {
}
