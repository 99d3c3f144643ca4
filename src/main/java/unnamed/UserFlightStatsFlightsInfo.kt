package unnamed

import android.os.Parcelable
import java.time.LocalDate
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Serializable only; the nested Flight is also Parcelable, so a single flight can go into a Bundle
 * while the whole list travels as serialized data.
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
        @Serializable(with = LocalDateSerializer::class) val date: LocalDate,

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
