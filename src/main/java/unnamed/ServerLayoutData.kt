/*
 * Serializable server payload that becomes a ContactListState. Each ItemEntry yields a Saved
 * ContactInfo with a formatted description, and the outer provideValue passes the entries through
 * ListUtils.toStableList.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class ServerLayoutData(
    val canAddContact: Boolean,
    val count: Int,
    val items: List<ItemEntry>
) : ValueProvider {

    @Serializable
    class ItemEntry(
        val id: ContactListState.Channel,
        val title: String,
        val subtitle: String,
        val description: String,
        val url: String,
        val label: String
    ) : ValueProvider {

        override fun provideValue(): Any {
            return ContactListState.ContactInfo(id, title, subtitle, TextFormatter.format(description), url, null, false, ContactStatus.Saved, label)
        }
    }

    override fun provideValue(): Any {
        // The second argument is fixed at false and the fourth and fifth at 0. Only canAddContact,
        // count and items come from the payload.
        return ContactListState(canAddContact, false, count, 0, 0, ListUtils.toStableList(items))
    }

    companion object
}
