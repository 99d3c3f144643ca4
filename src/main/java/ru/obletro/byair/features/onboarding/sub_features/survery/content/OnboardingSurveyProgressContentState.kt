/*
 * Describes survey progress for Compose as a list of items, each holding one fraction between 0
 * and 1.
 */
package ru.obletro.byair.features.onboarding.sub_features.survery.content

import androidx.annotation.FloatRange
import androidx.compose.runtime.Stable
import java.util.ArrayList

@Stable
data class OnboardingSurveyProgressContentState(
    val items: ArrayList<Item>
) {
    @Stable
    data class Item(
        @FloatRange(0.0, 1.0) val progress: Float
    )
}
