/*
 * Serializes ShareWithFamilyInfo as a structure with one optional element, contacts, which is a
 * list of MarketingContact. serialize writes the list only when it is non-empty or the format asks
 * for defaults. deserialize reads elements until DECODE_DONE and falls back to an empty list when
 * contacts never appears, so an omitted list round-trips as empty.
 */
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object ShareWithFamilyInfoSerializer : GeneratedSerializer<ShareWithFamilyInfo> {

    /**
     * Index 0 is contacts, and the true flag marks it optional, so input may omit it.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ru.obletro.domain.flights.ShareWithFamilyInfo", this, 1).apply {
            addElement("contacts", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(ListSerializer(MarketingContact.serializer()))

    override fun serialize(encoder: Encoder, value: ShareWithFamilyInfo) {
        encoder.encodeStructure(descriptor) {
            // For example, with contacts empty and defaults not encoded, the structure is written
            // with no contacts element.
            if (shouldEncodeElementDefault(descriptor, 0) || value.contacts != emptyList<MarketingContact>()) {
                encodeSerializableElement(descriptor, 0, ListSerializer(MarketingContact.serializer()), value.contacts)
            }
        }
    }

    override fun deserialize(decoder: Decoder): ShareWithFamilyInfo {
        return decoder.decodeStructure(descriptor) {
            var contacts: List<MarketingContact>? = null

            var seenContacts0 = false
            loop@ while (true) {
                when (val i = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        // The value decoded so far is passed in as the previous value, so a
                        // repeated key is decoded with it rather than from nothing.
                        contacts = decodeSerializableElement(descriptor, 0, ListSerializer(MarketingContact.serializer()), contacts)
                        seenContacts0 = true
                    }
                    else -> throw UnknownFieldException(i)
                }
            }

            // seenContacts0 records that the element appeared, so contacts is non-null on that
            // path; absent input yields an empty list.
            ShareWithFamilyInfo(
                if (seenContacts0) contacts!! else emptyList(),
            )
        }
    }
}
