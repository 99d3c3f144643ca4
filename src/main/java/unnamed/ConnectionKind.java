/*
 * Enumerates two kinds, Connections and Referral, in that ordinal order.
 */
package unnamed;

public enum ConnectionKind {
   Connections,
   Referral
}
