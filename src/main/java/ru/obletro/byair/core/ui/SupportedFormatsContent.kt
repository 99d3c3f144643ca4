package ru.obletro.byair.core.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.norraren.android.R
import ru.obletro.uikit.theme.impl.LocalTypography
import unnamed.SecondaryTextColor

/**
 * The file formats a travel document may have (UploadFlightTravelDocUseCase's list), under the
 * empty travel documents screen's tooltip.
 */
@Composable
fun SupportedFormatsContent(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(R.string.travel_docs_supported_formats),
        modifier = modifier,
        color = SecondaryTextColor.color(),
        style = LocalTypography.current.caption,
    )
}
