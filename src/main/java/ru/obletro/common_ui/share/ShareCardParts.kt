package ru.obletro.common_ui.share

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ru.obletro.common_ui.R
import ru.obletro.uikit.theme.impl.LocalColors
import ru.obletro.uikit.theme.impl.LocalTypography

/** The app's logo at the top of a share card. */
@Composable
fun AppLogoSmallContent(modifier: Modifier = Modifier) {
    Image(
        painter = painterResource(R.drawable.ic_svg_app_logo_square),
        contentDescription = null,
        modifier = modifier.size(32.dp),
    )
}

/** The date line under a share card's ticket. */
@Composable
fun ShareFlightFooterDate(date: String, modifier: Modifier = Modifier) {
    Text(
        text = date,
        modifier = modifier,
        style = LocalTypography.current.caption,
        color = LocalColors.current.text.hint,
    )
}
