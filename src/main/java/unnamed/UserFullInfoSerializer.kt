/*
 * Converts UserFullInfo to and from kotlinx.serialization formats through a descriptor of twelve
 * elements, indexed 0 to 11. childSerializers, deserialize and serialize use the same index for
 * each field. The serializers for indices 1, 2, 10 and 11 come from the lazy array
 * UserFullInfo.childSerializers; the rest come from String, Boolean, CurrencyInfoSerializer and
 * HomeAirportSerializer. Decoding records which indices arrived in a bit mask and hands it to the
 * UserFullInfo constructor. Encoding always writes the first eight elements, and writes the last
 * four only when the format asks for defaults or the value differs from its default.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object UserFullInfoSerializer : GeneratedSerializer<UserFullInfo> {

    override val descriptor: SerialDescriptor

    init {
        // The boolean passed to addElement is the optional flag. It is true only for currency,
        // homeAirport, authType and travelStatus, so only these four may be missing from the
        // input.
        val pluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor("ru.obletro.domain.user.UserFullInfo", this, 12)
        pluginGeneratedSerialDescriptor.addElement("id", false)
        pluginGeneratedSerialDescriptor.addElement("temperatureUnit", false)
        pluginGeneratedSerialDescriptor.addElement("distanceUnit", false)
        pluginGeneratedSerialDescriptor.addElement("name", false)
        pluginGeneratedSerialDescriptor.addElement("avatarUrl", false)
        pluginGeneratedSerialDescriptor.addElement("isSubscriber", false)
        pluginGeneratedSerialDescriptor.addElement("newsletterEmail", false)
        pluginGeneratedSerialDescriptor.addElement("importFlightsEmail", false)
        pluginGeneratedSerialDescriptor.addElement("currency", true)
        pluginGeneratedSerialDescriptor.addElement("homeAirport", true)
        pluginGeneratedSerialDescriptor.addElement("authType", true)
        pluginGeneratedSerialDescriptor.addElement("travelStatus", true)
        descriptor = pluginGeneratedSerialDescriptor
    }

    /**
     * The order here must match the descriptor indices. nullable wraps avatarUrl, newsletterEmail
     * and homeAirport (indices 4, 6 and 9), while importFlightsEmail (index 7) is a non-null
     * string. Entries 1, 2, 10 and 11 unwrap their lazies with !!, which throws if the array holds
     * null at those positions.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val lazySerializers = UserFullInfo.childSerializers
        val stringSerializer = String.serializer()
        return arrayOf<KSerializer<*>>(
            stringSerializer,
            lazySerializers[1]!!.value,
            lazySerializers[2]!!.value,
            stringSerializer,
            stringSerializer.nullable,
            Boolean.serializer(),
            stringSerializer.nullable,
            stringSerializer,
            CurrencyInfoSerializer,
            HomeAirportSerializer.nullable,
            lazySerializers[10]!!.value,
            lazySerializers[11]!!.value,
        )
    }

    /**
     * Reads elements in whatever order the decoder yields them. Each index stores its value and
     * sets bit 1 shl index in seen; for example, input with only id and name gives seen = 0x9. If
     * an index repeats, the later value wins, and object elements receive the earlier value as
     * their previous value.
     */
    override fun deserialize(decoder: Decoder): UserFullInfo {
        val composite = decoder.beginStructure(descriptor)
        val lazySerializers = UserFullInfo.childSerializers
        var currency: CurrencyPair? = null
        var homeAirport: UserFullInfo.Airport? = null
        var authType: UserFullInfo.Auth? = null
        var id: String? = null
        var temperatureUnit: Units.Temperature? = null
        var distanceUnit: Units.Distance? = null
        var name: String? = null
        var avatarUrl: String? = null
        var travelStatus: UserFullInfo.TravelStatus? = null
        var newsletterEmail: String? = null
        var importFlightsEmail: String? = null
        // bit mask of the elements read, checked by the generated constructor
        var seen = 0
        var reading = true
        var isSubscriber = false
        while (reading) {
            // decodeElementIndex returns -1 when the structure has no more elements. Any other
            // index outside 0 to 11, such as the unknown-name code -3, raises
            // UnknownFieldException.
            val index = composite.decodeElementIndex(descriptor)
            when (index) {
                -1 -> reading = false
                0 -> {
                    id = composite.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    temperatureUnit = composite.decodeSerializableElement(descriptor, 1, lazySerializers[1]!!.value, temperatureUnit) as Units.Temperature?
                    seen = seen or 2
                }
                2 -> {
                    distanceUnit = composite.decodeSerializableElement(descriptor, 2, lazySerializers[2]!!.value, distanceUnit) as Units.Distance?
                    seen = seen or 4
                }
                3 -> {
                    name = composite.decodeStringElement(descriptor, 3)
                    seen = seen or 8
                }
                4 -> {
                    avatarUrl = composite.decodeNullableSerializableElement(descriptor, 4, String.serializer(), avatarUrl)
                    seen = seen or 0x10
                }
                5 -> {
                    isSubscriber = composite.decodeBooleanElement(descriptor, 5)
                    seen = seen or 0x20
                }
                6 -> {
                    newsletterEmail = composite.decodeNullableSerializableElement(descriptor, 6, String.serializer(), newsletterEmail)
                    seen = seen or 0x40
                }
                7 -> {
                    importFlightsEmail = composite.decodeStringElement(descriptor, 7)
                    seen = seen or 0x80
                }
                8 -> {
                    currency = composite.decodeSerializableElement(descriptor, 8, CurrencyInfoSerializer, currency)
                    seen = seen or 0x100
                }
                9 -> {
                    homeAirport = composite.decodeNullableSerializableElement(descriptor, 9, HomeAirportSerializer, homeAirport)
                    seen = seen or 0x200
                }
                10 -> {
                    authType = composite.decodeSerializableElement(descriptor, 10, lazySerializers[10]!!.value, authType) as UserFullInfo.Auth?
                    seen = seen or 0x400
                }
                11 -> {
                    travelStatus = composite.decodeSerializableElement(descriptor, 11, lazySerializers[11]!!.value, travelStatus) as UserFullInfo.TravelStatus?
                    seen = seen or 0x800
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure closes what beginStructure opened, and it runs before UserFullInfo is
        // built.
        composite.endStructure(descriptor)
        // seen comes first, then the fields in index order, and any of them may still be null
        // here. isSubscriber stays false if index 5 never arrived.
        return UserFullInfo(seen, id, temperatureUnit, distanceUnit, name, avatarUrl, isSubscriber, newsletterEmail, importFlightsEmail, currency, homeAirport, authType, travelStatus)
    }

    /**
     * Elements 0 to 7 are written in index order on every call; avatarUrl and newsletterEmail go
     * through the nullable path because either may be null.
     */
    override fun serialize(encoder: Encoder, value: UserFullInfo) {
        val composite = encoder.beginStructure(descriptor)
        val lazySerializers = UserFullInfo.childSerializers
        val travelStatus = value.travelStatus
        val authType = value.authType
        val homeAirport = value.homeAirport
        val currency = value.currency
        composite.encodeStringElement(descriptor, 0, value.id)
        composite.encodeSerializableElement(descriptor, 1, lazySerializers[1]!!.value, value.temperatureUnit)
        composite.encodeSerializableElement(descriptor, 2, lazySerializers[2]!!.value, value.distanceUnit)
        composite.encodeStringElement(descriptor, 3, value.name)
        val stringSerializer = String.serializer()
        composite.encodeNullableSerializableElement(descriptor, 4, stringSerializer, value.avatarUrl)
        composite.encodeBooleanElement(descriptor, 5, value.isSubscriber)
        composite.encodeNullableSerializableElement(descriptor, 6, stringSerializer, value.newsletterEmail)
        composite.encodeStringElement(descriptor, 7, value.importFlightsEmail)
        // optional elements are written only when they differ from their defaults
        if (composite.shouldEncodeElementDefault(descriptor, 8) || currency != CurrencyPair.defaultValue()) {
            composite.encodeSerializableElement(descriptor, 8, CurrencyInfoSerializer, currency)
        }
        // The default for homeAirport is null, so a null airport is skipped unless
        // shouldEncodeElementDefault returns true.
        if (composite.shouldEncodeElementDefault(descriptor, 9) || homeAirport != null) {
            composite.encodeNullableSerializableElement(descriptor, 9, HomeAirportSerializer, homeAirport)
        }
        // Unspecified and None are the defaults here. For example, a user with Auth.Unspecified
        // and no home airport writes neither element 9 nor element 10 when
        // shouldEncodeElementDefault returns false.
        if (composite.shouldEncodeElementDefault(descriptor, 10) || authType != UserFullInfo.Auth.Unspecified) {
            composite.encodeSerializableElement(descriptor, 10, lazySerializers[10]!!.value, authType)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 11) || travelStatus != UserFullInfo.TravelStatus.None) {
            composite.encodeSerializableElement(descriptor, 11, lazySerializers[11]!!.value, travelStatus)
        }
        // Closes the structure after every element that was chosen for writing.
        composite.endStructure(descriptor)
    }
}
