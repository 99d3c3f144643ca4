/*
 * Draws the share-with-family illustration centered in a box. The image is scaled to the available
 * width, inset by the theme's horizontal padding, and has no content description for accessibility
 * services.
 */
package ru.obletro.byair.features.flight_details.sub_features.share_flight.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

import com.norraren.android.R

import ru.obletro.uikit.theme.impl.localDimens

@Composable
fun ShareFlightFamilyPageContent(
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        // Padding comes before fillMaxWidth, so on a 360dp width with 16dp padding the image gets
        // 328dp. FillWidth keeps its aspect ratio.
        Image(
            painter = painterResource(R.drawable.img_paywall_slide_share_with_family),
            contentDescription = null,
            modifier = Modifier
                .padding(horizontal = localDimens.horizontalPadding)
                .fillMaxWidth(),
            contentScale = ContentScale.FillWidth,
        )
    }
}
