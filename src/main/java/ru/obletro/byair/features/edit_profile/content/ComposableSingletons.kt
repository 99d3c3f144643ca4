/*
 * Holds two composable lambdas that each draw the same drawable resource as an icon. Each icon is
 * sized and spaced using the local dimension set and tinted with the color from
 * IconTintColorProvider. Because they are stored as values in a singleton object, each lambda is
 * created once and reused wherever it is passed as content.
 */
package ru.obletro.byair.features.edit_profile.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import ru.obletro.uikit.theme.impl.getLocalDimens
import unnamed.IconTintColor as IconTintColorProvider

object `ComposableSingletons$EditProfileContentKt` {

    // Tinted icon with spacing after it
    val leadingIcon: @Composable () -> Unit = {
        Image(
            painter = painterResource(2131231500),
            contentDescription = null,
            modifier = Modifier
                .padding(end = getLocalDimens().iconSpacing)
                .size(getLocalDimens().iconSize),
            colorFilter = ColorFilter.tint(IconTintColorProvider())
        )
    }

    /**
     * This uses the same image, size, spacing and tint as leadingIcon, but it is a separate value,
     * so changing one does not change the other.
     */
    val secondLeadingIcon: @Composable () -> Unit = {
        Image(
            painter = painterResource(2131231500),
            contentDescription = null,
            modifier = Modifier
                .padding(end = getLocalDimens().iconSpacing)
                .size(getLocalDimens().iconSize),
            colorFilter = ColorFilter.tint(IconTintColorProvider())
        )
    }
}
