/*
 * Serializable list of entries that, as a ValueSource3, produces a RemoteFlightsTravelDocs built
 * from its items via provideValues, while each Entry produces one item.
 */
package unnamed

import kotlinx.serialization.Serializable as WithSerializer

@WithSerializer
public class ItemList10(
    public val items: List<Entry>,
) : ValueSource3 {

    override fun provideValue(): Any {
        return RemoteFlightsTravelDocs(provideValues(items))
    }

    @WithSerializer
    public class Entry(
        public val id: Long,
        public val timestamp: Long,
        public val name: String,
        public val description: String? = null
    ) : ValueSource3 {

        override fun provideValue(): Any {
            // Fields map one-to-one; description stays null when absent, because Entry defaults it
            // to null and passes it through unchanged.
            return RemoteFlightsTravelDocs.Item(
                id = id,
                timestamp = timestamp,
                name = name,
                description = description,
            )
        }
    }
}
