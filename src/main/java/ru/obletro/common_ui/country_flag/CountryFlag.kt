/*
 * Draws a country flag drawable clipped to a circle at a given size, and resolves the drawable id
 * from a country code or a flag emoji through flagResId. Two wrappers fix the size to bigSize or
 * smallSize. An optional BorderStroke draws a circular ring and shrinks the image to fit inside
 * it.
 */
package ru.obletro.common_ui.country_flag

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import ru.obletro.domain.country.countryCodeFromFlagEmoji

import unnamed.CountryFlags.flagResourceIds

val smallSize = 20.dp
val bigSize = 24.dp

@Composable
fun CountryFlag(
    countryCode: String?,
    size: Dp,
    modifier: Modifier = Modifier,
    stroke: BorderStroke? = null
) {
    // The lookup is keyed on countryCode, so it reruns only when the code changes, not when size
    // or stroke change.
    val resId = remember(countryCode) {
        // A null or unknown code ends in getValue("xx"), which throws NoSuchElementException if
        // the map has no "xx" entry.
        flagResId(countryCode)
    }

    Image(
        painter = painterResource(resId),
        contentDescription = null,
        modifier = modifier
            .size(size)
            .let {
                // The border is drawn at the full size, then padding by the stroke width insets
                // the flag before the circle clip. For example, a 24dp flag with a 2dp stroke
                // shows a 20dp image inside the ring.
                if (stroke != null) {
                    it.border(
                        border = stroke,
                        shape = CircleShape
                    ).padding(all = stroke.width)
                } else {
                    it
                }
            }
            .clip(CircleShape)
    )
}

@Composable
fun CountryFlagBig(
    countryCode: String?,
    modifier: Modifier = Modifier,
    stroke: BorderStroke? = null
) = CountryFlag(
    countryCode = countryCode,
    size = bigSize,
    modifier = modifier,
    stroke = stroke
)

@Composable
fun CountryFlagSmall(
    countryCode: String?,
    modifier: Modifier = Modifier,
    stroke: BorderStroke? = null
) = CountryFlag(
    countryCode = countryCode,
    size = smallSize,
    modifier = modifier,
    stroke = stroke
)

// Looks up by plain country code first, then by a flag emoji, falling back to the "xx" flag.
fun flagResId(countryCode: String?): Int = countryCode
    ?.lowercase()
    ?.let { flagResourceIds[it] }
    ?: countryCode
        ?.let { countryCodeFromFlagEmoji(it) }
        ?.let { flagResourceIds[it] }
    ?: flagResourceIds.getValue("xx")
