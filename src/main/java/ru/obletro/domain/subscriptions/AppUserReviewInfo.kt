/*
 * Serializable review record: a string resource id for the review text, a reviewer name and a
 * rating.
 */
package ru.obletro.domain.subscriptions

import androidx.annotation.StringRes
import kotlinx.serialization.Serializable

@Serializable
data class AppUserReviewInfo(
    @StringRes val textId: Int,
    val name: String,
    val rating: Float
)
