/*
 * Models measurements as three sealed families (distance, length, temperature), each with two unit
 * variants holding an integer value. Each family's fromValue builds a variant from a value and a
 * type code, and typeString gives that code back, so for known codes the pair rebuilds an equal
 * unit. Serial names tag each variant for polymorphic kotlinx serialization, and Parcelize lets
 * them be passed between Android components. Only distances convert between units, by multiplying
 * by a float factor and rounding to the nearest integer.
 */
package ru.obletro.domain.common

import android.os.Parcelable
import kotlin.math.roundToInt
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class MeasureUnit : Parcelable {

    @SerialName("DistanceUnit")
    @Serializable
    sealed class DistanceUnit : MeasureUnit() {

        abstract val value: Int

        /**
         * Only the class of target matters and its value is ignored; when it matches the
         * receiver's class, the receiver itself is returned unchanged.
         */
        abstract fun convertTo(target: DistanceUnit): DistanceUnit

        /**
         * This yields exactly the code that fromValue matches, so fromValue(unit.value,
         * unit.typeString) gives back an equal unit.
         */
        val typeString: String
            get() = when (this) {
                is Km -> KmType
                is Miles -> MilesType
            }

        @SerialName("Km")
        @Serializable
        @Parcelize
        data class Km(override val value: Int) : DistanceUnit() {
            override fun convertTo(target: DistanceUnit): DistanceUnit =
                when (target) {
                    is Km -> this
                    is Miles -> {
                        // Rounding loses precision on small values: Km(10) gives 6.213712 and
                        // becomes Miles(6), but Km(1) gives 0.62 and becomes Miles(1), which
                        // converts back to Km(2).
                        val converted = (value * KmToMilesFactor).roundToInt()
                        Miles(converted)
                    }
                }
        }

        @SerialName("Miles")
        @Serializable
        @Parcelize
        data class Miles(override val value: Int) : DistanceUnit() {
            override fun convertTo(target: DistanceUnit): DistanceUnit =
                when (target) {
                    is Miles -> this
                    is Km -> {
                        // For example, Miles(5) times 1.609344 gives 8.04672, which rounds to
                        // Km(8).
                        val converted = (value * MilesToKmFactor).roundToInt()
                        Km(converted)
                    }
                }
        }

        companion object {
            const val KmType = "km"
            const val MilesType = "miles"

            // Unknown or missing types fall back to miles
            fun fromValue(value: Int, type: String?): DistanceUnit {
                // Matching is exact and case-sensitive, so null and a code such as "KM" both
                // produce Miles.
                return when (type) {
                    KmType -> Km(value)
                    MilesType -> Miles(value)
                    else -> Miles(value)
                }
            }

            private const val MilesToKmFactor = 1.609344f
            private const val KmToMilesFactor = 0.6213712f
        }
    }

    @SerialName("LengthUnit")
    @Serializable
    sealed class LengthUnit : MeasureUnit() {
        abstract val value: Int

        val typeString: String
            get() = when (this) {
                is Cm -> CmType
                is In -> InType
            }

        @SerialName("Cm")
        @Serializable
        @Parcelize
        data class Cm(override val value: Int) : LengthUnit()

        @SerialName("In")
        @Serializable
        @Parcelize
        data class In(override val value: Int) : LengthUnit()

        companion object {
            const val CmType = "cm"
            const val InType = "in"

            // Unknown or missing types fall back to centimetres
            fun fromValue(value: Int, type: String?): LengthUnit {
                // As with distances, matching is case-sensitive, so "IN" yields Cm.
                return when (type) {
                    CmType -> Cm(value)
                    InType -> In(value)
                    else -> Cm(value)
                }
            }
        }
    }

    @SerialName("TemperatureUnit")
    @Serializable
    sealed class TemperatureUnit : MeasureUnit() {
        abstract val value: Int

        val typeString: String
            get() = when (this) {
                is Celsius -> CelsiusType
                is Fahrenheit -> FahrenheitType
            }

        @SerialName("Celsius")
        @Serializable
        @Parcelize
        data class Celsius(override val value: Int) : TemperatureUnit()

        @SerialName("Fahrenheit")
        @Serializable
        @Parcelize
        data class Fahrenheit(override val value: Int) : TemperatureUnit()

        companion object {
            const val CelsiusType = "c"
            const val FahrenheitType = "f"

            // Unknown or missing types fall back to Fahrenheit
            fun fromValue(value: Int, type: String?): TemperatureUnit {
                // Null and unmatched codes such as "C" both produce Fahrenheit.
                return when (type) {
                    CelsiusType -> Celsius(value)
                    FahrenheitType -> Fahrenheit(value)
                    else -> Fahrenheit(value)
                }
            }
        }
    }
}
