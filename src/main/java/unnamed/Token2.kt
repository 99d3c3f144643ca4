/*
 * A closed, serializable set of token shapes: unknown, a single string, a user and password pair,
 * or a named route.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public sealed interface Token2 {

    @Serializable
    public object Unknown : Token2

    @Serializable
    public class Single(val value: String) : Token2

    @Serializable
    public class Credentials(
        val user: String,
        val password: String
    ) : Token2

    @Serializable
    public class NamedLink(
        val name: String,
        val route: String
    ) : Token2
}
