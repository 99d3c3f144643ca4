package ru.obletro.domain.user

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class CurrencyInfo(
    val code: String,
    val symbol: String,
    val flagEmoji: String,
    val name: String = "",
) : Parcelable {
    companion object {
        /**
         * Fallback when no currency is known: US dollar with empty flag and name, since name
         * defaults to "". Java callers reach it as default_ (default is a Java keyword).
         */
        @JvmName("default_")
        fun default(): CurrencyInfo = CurrencyInfo(
            code = "USD",
            symbol = "$",
            flagEmoji = "",
        )
    }
}
