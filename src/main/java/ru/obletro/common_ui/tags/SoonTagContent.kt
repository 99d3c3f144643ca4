/*
 * Shows the "soon" tag by passing the uiTags_tagLabelSoon string and the theme's soonBackground
 * color to BaseTagContent, which keeps its default text color.
 */
package ru.obletro.common_ui.tags

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ru.obletro.common_ui.R

import ru.obletro.uikit.theme.impl.localColors

@Composable
fun SoonTagContent(
    modifier: Modifier = Modifier
) {
    BaseTagContent(
        text = stringResource(R.string.uiTags_tagLabelSoon),
        backgroundColor = localColors.tagColors.soonBackground,
        modifier = modifier
    )
}
