/*
 * Enumerates language, compiler and API versions, plus an UNKNOWN constant.
 */
package unnamed;

public enum VersionKind {
    LANGUAGE_VERSION,
    COMPILER_VERSION,
    API_VERSION,
    UNKNOWN
}
