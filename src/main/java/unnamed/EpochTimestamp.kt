/*
 * A serializable timestamp that supplies its epoch milliseconds as a boxed value.
 */
package unnamed

import kotlinx.serialization.Serializable as WithSerializer

@WithSerializer
class EpochTimestamp(val epochMillis: Long) : ValueSource3 {
    override fun provideValue(): Any = epochMillis
}
