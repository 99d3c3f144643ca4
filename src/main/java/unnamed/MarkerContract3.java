/*
 * Declares no members, so implementing it contributes only the type itself.
 */
package unnamed;

public interface MarkerContract3 {
}
