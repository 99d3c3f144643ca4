/*
 * Serializable holder for a single string value, for kotlinx.serialization.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public class ResponseWrapper(
    public val value: String
)
