/*
 * Keeps one composable lambda, built once when the object initializes, that takes a drawable
 * resource id and draws it as an icon inside a themed box, so callers can reuse the shared
 * instance. Shape, background color, padding and tint are read from the theme accessors during
 * composition, so the box follows whichever theme is current.
 */
package ru.obletro.byair.features.flight_details.content.data.booked_place

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ru.obletro.uikit.theme.impl.getLocalColors
import ru.obletro.uikit.theme.impl.getLocalDimens
import ru.obletro.uikit.theme.impl.getLocalShapes

/**
 * The block's only parameter is an Int that painterResource must resolve as a drawable resource
 * id.
 */
internal object ComposableSingletonsFlightDetailsBookingDetailsKt {

    // Tinted 14dp icon centered in a clipped, padded background.
    @JvmField
    val iconLambda: ComposableLambda =
        composableLambdaInstance(
            key = -835992668,
            tracked = false,
            block = @Composable { icon: Int ->
                Box(
                    modifier =
                        Modifier
                            .clip(getLocalShapes().g())
                            .background(getLocalColors().d().l())
                            .padding(
                                horizontal = getLocalDimens().o(),
                                vertical = getLocalDimens().h(),
                            ),
                    contentAlignment = Alignment.Center,
                ) {
                    // A null contentDescription marks the image as decorative for accessibility,
                    // and the tint's default blend mode keeps the drawable's alpha but replaces
                    // its colors with the theme color.
                    Image(
                        painter = painterResource(id = icon),
                        contentDescription = null,
                        modifier = Modifier.size(size = 14.dp),
                        colorFilter = ColorFilter.tint(getLocalColors().g().a()),
                    )
                }
            },
        )
}
