/*
 * Declares no members, so it only gives implementing types a shared type.
 */
package unnamed;

public interface ReferralAction {
}
