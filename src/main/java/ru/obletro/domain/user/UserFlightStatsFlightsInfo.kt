/*
 * Models a user's flight list for serialization. Each Flight is both serializable and Parcelable,
 * so it can also travel in Android bundles. Its date goes through DomainLocalDateSerializer rather
 * than a default LocalDate encoding.
 */
package ru.obletro.domain.user

import android.os.Parcelable
import java.time.LocalDate
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.obletro.domain.serializer.DomainLocalDateSerializer

/**
 * Only the outer wrapper is serializable, and it is not Parcelable, so an Android bundle can carry
 * single Flight values but not this wrapper.
 */
@Serializable
public data class UserFlightStatsFlightsInfo(
    /**
     * Список рейсов.
     */
    public val flights: List<Flight>
) {

    /**
     * Рейс.
     */
    @Serializable
    @Parcelize
    public data class Flight(
        /**
         * ID рейса.
         */
        val id: Long,

        val codeshareId: Long?,

        /**
         * IATA код рейса.
         */
        val iata: String,

        /**
         * Дата полета.
         */
        @Serializable(with = DomainLocalDateSerializer::class)
        val date: LocalDate,

        /**
         * Город прилета.
         */
        val arrivalCity: String,

        /**
         * Город вылета.
         */
        val departureCity: String

    ) : Parcelable
}
