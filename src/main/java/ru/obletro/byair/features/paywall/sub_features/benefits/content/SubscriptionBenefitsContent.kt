package ru.obletro.byair.features.paywall.sub_features.benefits.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ru.obletro.byair.features.paywall.sub_features.benefits.data.SubscriptionBenefitsViewOutEvent
import ru.obletro.uikit.components.button.AppButtonMedium
import unnamed.BenefitsState

/**
 * The benefits rows (icon, title, description) and the continue button under them.
 */
@Composable
fun SubscriptionBenefitsContent(
    state: BenefitsState,
    onEvent: (SubscriptionBenefitsViewOutEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.padding(16.dp)) {
        LazyColumn(modifier = Modifier.weight(1f, fill = false)) {
            items(state.benefits) { item ->
                Row(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
                    Image(painterResource(item.icon), contentDescription = null, modifier = Modifier.size(24.dp))
                    Spacer(Modifier.width(12.dp))
                    Column {
                        Text(item.title.stringText())
                        Text(item.description.stringText())
                    }
                }
            }
        }
        AppButtonMedium(
            text = state.continueButton.text,
            onClick = { onEvent(SubscriptionBenefitsViewOutEvent.ContinueClicked) },
            modifier = Modifier.fillMaxWidth(),
            enabled = state.continueButton.isEnabled,
        )
    }
}
