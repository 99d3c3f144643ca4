/*
 * Builds values on demand by index: invoking a ProviderFactory runs the branch matching the index
 * it was created with. Constructors run again on every invoke, so branches such as 4 and 18 hand
 * out a new mutable object each time. The branches cover service-loaded fetcher and decoder lists,
 * kotlinx.serialization serializers, theme objects, mutable state and plain constants. The
 * file-level suppression lets it reference internal kotlinx.serialization classes such as
 * EnumSerializer and ObjectSerializer directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.time.ZonedDateTime
import java.util.ServiceConfigurationError
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.internal.EnumSerializer
import kotlinx.serialization.internal.ObjectSerializer
import ru.obletro.domain.flights.UserFlightTripConnectionInfo
import ru.obletro.domain.flights.UserFlightTripInfo

/**
 * The index fixes the branch for the whole life of the instance; any value outside 0 to 28,
 * negatives included, falls to the else branch.
 */
class ProviderFactory(val index: Int) : () -> Any? {
    override fun invoke(): Any? = when (index) {
        0 -> {
            // Sorting with comparator 8 fixes the order, and the result gets one pair per target;
            // for example, three fetchers give three identical FetcherFactory and ResourceUri
            // pairs.
            val targets = ServiceLoaderTargets.fetchers.sortedWith(ServiceTargetComparator(8))
            val result = ArrayList<Any>()
            for (i in 0 until targets.size) {
                // each entry must be the concrete fetcher target
                targets[i] as FetcherTarget
                result.add(Pair(FetcherFactory(ClientSupplier(21)), ResourceUri::class))
            }
            result
        }
        1 -> {
            val targets = ServiceLoaderTargets.decoders.sortedWith(ServiceTargetComparator(9))
            val result = ArrayList<Any>()
            // The branch therefore returns a list only when there are no decoders, and that list
            // is always empty.
            if (targets.size > 0) {
                // no decoder target class exists, so any entry fails the cast
                targets[0]!!.javaClass
                throw ClassCastException()
            }
            result
        }
        2 -> SettingsEntry.serializer().nullable
        3 -> ColorHolder(ColorValues.defaultColor)
        4 -> MutableMapHolder(LinkedHashMap())
        5 -> {
            // The value read is discarded, and the branch returns null.
            DefaultValueHolder.value
            null
        }
        6 -> CounterState(0)
        7 -> {
            FallbackValueHolder.value
            null
        }
        8 -> {
            // The try turns any failure while creating the list into ServiceConfigurationError,
            // keeping the original message and cause.
            val iterator = try {
                arrayOf(FetcherTarget()).asList().iterator()
            } catch (e: Throwable) {
                throw ServiceConfigurationError(e.message, e)
            }
            // Yields a read-only list holding exactly one FetcherTarget.
            readOnlyCopy(iterator.asSequence().toList())
        }
        9 -> {
            val iterator = try {
                arrayOf<DecoderTarget>().asList().iterator()
            } catch (e: Throwable) {
                throw ServiceConfigurationError(e.message, e)
            }
            // Always yields an empty list, since the source array is empty.
            readOnlyCopy(iterator.asSequence().toList())
        }
        10 -> Shapes()
        // Returns the current time in whole epoch seconds, read again on every call.
        11 -> (ZonedDateTime.now().toEpochSecond())
        // error throws IllegalStateException with this message, so invoking index 12 always fails.
        12 -> error("LocalStatusBarOwnerState not provided")
        13 -> IndexState(0)
        14 -> (ThemeDefaults.value)
        15 -> StoredSettings.serializer().nullable
        16 -> PairedSerializer(SettingsKey.serializer(), SettingsValueSerializer)
        17 -> true
        // Creates a new mutable value starting at false on each call, so callers do not share it.
        18 -> mutableValueOf(false)
        // Typography receives the tokens by position, so their order must match its parameter
        // order.
        19 -> Typography(
            TypographyTokens.DisplayLarge,
            TypographyTokens.DisplayMedium,
            TypographyTokens.DisplaySmall,
            TypographyTokens.HeadlineLarge,
            TypographyTokens.HeadlineMedium,
            TypographyTokens.HeadlineSmall,
            TypographyTokens.TitleLarge,
            TypographyTokens.TitleMedium,
            TypographyTokens.TitleSmall,
            TypographyTokens.BodyLarge,
            TypographyTokens.BodyMedium,
            TypographyTokens.BodySmall,
            TypographyTokens.LabelLarge,
            TypographyTokens.LabelMedium,
            TypographyTokens.LabelSmall,
            TypographyTokens.DisplayLarge,
            TypographyTokens.DisplayMedium,
            TypographyTokens.DisplaySmall,
            TypographyTokens.HeadlineLarge,
            TypographyTokens.HeadlineMedium,
            TypographyTokens.HeadlineSmall,
            TypographyTokens.TitleLarge,
            TypographyTokens.TitleMedium,
            TypographyTokens.TitleSmall,
            TypographyTokens.BodyLarge,
            TypographyTokens.BodyMedium,
            TypographyTokens.BodySmall,
            TypographyTokens.LabelLarge,
            TypographyTokens.LabelMedium,
            TypographyTokens.LabelSmall,
        )
        // Serializes the singleton AuthType.None under this serial name with no annotations;
        // decoding yields that same object.
        20 -> ObjectSerializer(
            "ru.obletro.database.tables.db.tables.user.UserDTO.AuthType.None",
            AuthType.None,
            emptyArray<Annotation>(),
        )
        // The subclass array and the serializer array are matched by position, so CommonTransfer
        // and ManualTransfer must stay in the same order in both.
        21 -> SealedClassSerializer(
            "ru.obletro.domain.flights.UserFlightTripConnectionInfo",
            UserFlightTripConnectionInfo::class,
            arrayOf(
                UserFlightTripConnectionInfo.CommonTransfer::class,
                UserFlightTripConnectionInfo.ManualTransfer::class,
            ),
            arrayOf(
                UserFlightTripConnectionInfo.CommonTransfer.serializer(),
                UserFlightTripConnectionInfo.ManualTransfer.serializer(),
            ),
            emptyArray<Annotation>(),
        )
        // Because it is built from values(), the serializer covers every constant declared in the
        // enum.
        22 -> EnumSerializer(
            "ru.obletro.domain.flights.UserFlightTripConnectionRiskType",
            UserFlightTripConnectionRiskType.values(),
        )
        23 -> FlightNumber.Details.serializer()
        // The generic serializer is given FullFlightIdSerializer and TimeRangeSerializer for its
        // type parameters.
        24 -> TripFlightEntry.serializer(FullFlightIdSerializer, TimeRangeSerializer)
        25 -> UserFlightTripInfo.Purpose.serializer()
        26 -> EnumSerializer(
            "ru.obletro.domain.flights.FlightSourceType",
            FlightSourceType.values(),
        ).nullable
        // The nullable wrapper lets a missing source type be encoded and decoded as null.
        27 -> EnumSerializer(
            "ru.obletro.domain.flights.UserFlightTripInfo.Status",
            UserFlightTripInfo.Status.values(),
        )
        28 -> TripDetails.Entry.serializer()
        else -> EnumSerializer(
            "ru.obletro.domain.flights.UserFlightTripInfo.Purpose",
            UserFlightTripInfo.Purpose.values(),
        )
    }
}
