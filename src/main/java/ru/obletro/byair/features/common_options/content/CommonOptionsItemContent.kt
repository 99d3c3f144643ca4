/*
 * Renders one row of a lazy options list. It looks up the option at the given index and draws it
 * as a clickable dialog option that reports the option's id through the supplied callback. A
 * full-width divider follows the option when the option asks for one.
 */
package ru.obletro.byair.features.common_options.content

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.components.divider.AppDivider
import unnamed.dividerColor
import ru.obletro.byair.features.common_options.data.CommonOptionsViewOutEvent
import unnamed.OptionUiModel

internal class CommonOptionsItemContent(
    private val options: ArrayList<OptionUiModel>,
    private val onOptionClick: (CommonOptionsViewOutEvent) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Any element that is not OptionUiModel.OptionData makes the row throw
        // NoWhenBranchMatchedException, so the list must hold only option data.
        when (val option = options[index]) {
            is OptionUiModel.OptionData -> {
                DialogOption(
                    item = option,
                    modifier = Modifier
                        .clickableWithRipple(onClick = {
                            onOptionClick(CommonOptionsViewOutEvent.OptionSelected(optionId = option.id))
                        })
                )
                // The divider is drawn only when the option's addDivider flag is set, one dp
                // thick.
                if (option.addDivider) {
                    AppDivider(
                        color = dividerColor(),
                        thickness = 1.dp,
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
