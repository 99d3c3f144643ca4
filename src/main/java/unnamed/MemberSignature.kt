/*
 * Wraps a single signature string, with equality given by the data class.
 */
package unnamed

data class MemberSignature(val signature: String)
