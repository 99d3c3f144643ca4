/*
 * Declares no members; it only gives BaseDetailsParams a named subtype.
 */
package unnamed;

public interface DetailsParams extends BaseDetailsParams {}
