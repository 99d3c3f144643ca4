package ru.obletro.byair.features.flight_details.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norraren.android.R
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.components.toolbar.AppToolbar
import ru.obletro.uikit.components.toolbar.DefaultAppToolbarBackIcon
import ru.obletro.uikit.theme.impl.LocalDimens
import ru.obletro.uikit.theme.impl.localColors
import ru.obletro.uikit.theme.impl.localTypography
import unnamed.FlightDetailsEvent
import unnamed.FlightPartState
import unnamed.ToolbarState
import unnamed.defaultIconColor

/**
 * The flight page's first row: the page's toolbar (its title is the flight number, with the back
 * and share-link icons of the other version's page toolbar) over the airline that flies it. The
 * edit control of this version's header is in no file, so showEdit is not read yet.
 */
@Composable
internal fun Header(
    content: FlightPartState.Header,
    showEdit: Boolean,
    toolbar: ToolbarState,
    onEvent: (FlightDetailsEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        AppToolbar(
            state = toolbar,
            scrollableState = null,
            elevation = 0.dp,
            navigationIcon = { DefaultAppToolbarBackIcon(onClick = { onEvent(FlightDetailsEvent.BackClick) }) },
            actions = {
                Image(
                    modifier = Modifier
                        .clip(CircleShape)
                        .clickableWithRipple { onEvent(FlightDetailsEvent.ShareClick) }
                        .size(24.dp),
                    painter = painterResource(id = R.drawable.ic_share_link),
                    colorFilter = ColorFilter.tint(defaultIconColor()),
                    contentDescription = stringResource(R.string.common_share),
                )
            },
        )
        Text(
            text = content.airline,
            style = localTypography.body,
            color = localColors.text.primary,
            modifier = Modifier.padding(horizontal = LocalDimens.current.horizontalPadding),
        )
    }
}
