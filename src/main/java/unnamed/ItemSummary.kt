/*
 * Serializable contact summary whose provideValue builds a Saved ContactInfo, with the description
 * passed through TextFormatter, and wraps it together with enabled in a DataFlag.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class ItemSummary(
    val title: String,
    val subtitle: String,
    val source: ContactListState.Channel,
    val description: String,
    val link: String,
    val label: String,
    val enabled: Boolean
) : ValueProvider {

    override fun provideValue(): Any {
        val info = ContactListState.ContactInfo(source, title, label, TextFormatter.format(description), subtitle, null, true, ContactStatus.Saved, link)
        return ContactItem.DataFlag(info, enabled)
    }
}
