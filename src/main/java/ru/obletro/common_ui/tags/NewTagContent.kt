/*
 * Shows the "new" tag by passing the uiTags_tagLabelNew string and pink background to
 * BaseTagContent, which keeps its default text color.
 */
package ru.obletro.common_ui.tags

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ru.obletro.common_ui.R

import unnamed.pink

@Composable
fun NewTagContent(
    modifier: Modifier = Modifier
) {
    BaseTagContent(
        text = stringResource(R.string.uiTags_tagLabelNew),
        backgroundColor = pink,
        modifier = modifier
    )
}
