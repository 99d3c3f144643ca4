/*
 * Extends TypeProvider without adding any members of its own.
 */
package unnamed;

public interface SettingsUpdateBase extends TypeProvider {
}
