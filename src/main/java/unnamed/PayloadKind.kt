/*
 * Defines a closed, serializable set of five singleton payload kinds, so a when over them needs no
 * else branch.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
sealed interface PayloadKind {
    @Serializable
    object FirstKind : PayloadKind

    @Serializable
    object SecondKind : PayloadKind

    @Serializable
    object ThirdKind : PayloadKind

    @Serializable
    object FourthKind : PayloadKind

    @Serializable
    object FifthKind : PayloadKind
}
