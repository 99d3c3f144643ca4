package ru.obletro.byair.features.import_flights.app.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import ru.obletro.uikit.components.button.AppButtonMedium
import ru.obletro.uikit.components.button.secondaryAppButtonTheme
import ru.obletro.uikit.components.loader.AppFullScreenLoader
import ru.obletro.uikit.components.toolbar.AppToolbar
import ru.obletro.uikit.components.toolbar.DefaultAppToolbarBackIcon
import ru.obletro.uikit.theme.impl.localDimens
import ru.obletro.uikit.theme.impl.localTypography

import unnamed.AppBackgroundColor
import unnamed.ImportFlightsEvent
import unnamed.ImportFlightsState
import unnamed.ImportFlightsViewEvent
import unnamed.TextColorProvider

/**
 * The import-from-app screen: the source app's logo and how to export from it, the upload button
 * (a loader covers the screen while the picked file is being sent) and the how-to button.
 */
@Composable
fun ImportFlightsFromAppContent(
    state: ImportFlightsState,
    onViewEvent: (ImportFlightsEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .background(AppBackgroundColor())
            .statusBarsPadding()
            .navigationBarsPadding(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        AppToolbar(
            state.toolbar,
            null,
            0.dp,
            navigationIcon = {
                DefaultAppToolbarBackIcon({ onViewEvent(ImportFlightsViewEvent.Back) })
            },
        )
        if (state.uploading) {
            AppFullScreenLoader()
            return@Column
        }
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = localDimens.horizontalPadding),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            state.icon?.let { icon ->
                Image(painter = painterResource(icon), contentDescription = null, modifier = Modifier.size(64.dp))
                Spacer(modifier = Modifier.height(16.dp))
            }
            Text(
                text = state.description.stringText(),
                color = TextColorProvider(),
                style = localTypography.body,
                textAlign = TextAlign.Center,
            )
        }
        AppButtonMedium(
            state.uploadText,
            { onViewEvent(ImportFlightsViewEvent.Upload) },
            Modifier
                .padding(horizontal = localDimens.horizontalPadding)
                .fillMaxWidth(),
        )
        Spacer(modifier = Modifier.height(8.dp))
        AppButtonMedium(
            state.howToText,
            { onViewEvent(ImportFlightsViewEvent.HowTo) },
            Modifier
                .padding(horizontal = localDimens.horizontalPadding)
                .fillMaxWidth(),
            secondaryAppButtonTheme(),
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
}
