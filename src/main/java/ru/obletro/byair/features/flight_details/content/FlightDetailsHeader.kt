package ru.obletro.byair.features.flight_details.content

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.obletro.uikit.components.toolbar.AppToolbar
import ru.obletro.uikit.theme.impl.LocalDimens
import ru.obletro.uikit.theme.impl.localColors
import ru.obletro.uikit.theme.impl.localTypography
import unnamed.FlightDetailsEvent
import unnamed.FlightPartState
import unnamed.ToolbarState

/**
 * The flight page's first row: the page's toolbar (its title is the flight number) over the
 * airline that flies it. The edit control of this version's header is in no file, so showEdit and
 * onEvent are not read yet.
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
        AppToolbar(state = toolbar, scrollableState = null, elevation = 0.dp)
        Text(
            text = content.airline,
            style = localTypography.body,
            color = localColors.text.primary,
            modifier = Modifier.padding(horizontal = LocalDimens.current.horizontalPadding),
        )
    }
}
