/*
 * Draws a top app bar: a SurfaceWithElevationOnScroll, given the optional scroll state and an
 * elevation, wraps a fixed-height row holding the navigation icon, the title and the actions, with
 * free content stacked below that row. The title slot receives the state's title and the theme, so
 * callers can replace it and DefaultAppToolbarTitle is only the default. DefaultAppToolbarBackIcon
 * is a tinted, circular, clickable icon that can be passed as the navigation slot. Horizontal
 * padding and icon spacing come from the local dimensions.
 */
package ru.obletro.uikit.components.toolbar

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.TextSource
import ru.obletro.uikit.components.other.SurfaceWithElevationOnScroll
import ru.obletro.uikit.theme.impl.getLocalDimens
import unnamed.AppToolbarTheme
import unnamed.ToolbarState
import unnamed.iconTintColor
import unnamed.toTextAutoSize

/**
 * This is the height of the slot row only, so anything passed as content adds height below it.
 */
val toolbarHeight: Dp = 64.dp

/**
 * The row calls its slots in order: navigation icon, optional spacer, title, then actions, while
 * content sits outside the row in the column. scrollableState may be null and is handed to the
 * surface unchanged.
 */
@Composable
fun AppToolbar(
    state: ToolbarState,
    scrollableState: ScrollableState?,
    elevation: Dp,
    modifier: Modifier = Modifier,
    theme: AppToolbarTheme = primaryAppToolbarTheme(),
    navigationIcon: (@Composable () -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {},
    content: @Composable () -> Unit = {},
    title: @Composable RowScope.(title: TextSource, theme: AppToolbarTheme) -> Unit = { toolbarTitle, toolbarTheme ->
        DefaultAppToolbarTitle(
            text = toolbarTitle,
            theme = toolbarTheme,
        )
    },
) {
    SurfaceWithElevationOnScroll(
        state = scrollableState,
        elevation = elevation,
        backgroundColor = theme.colors.backgroundColor,
        modifier = modifier.zIndex(2f), // to ensure that surface is on top of all other content
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier
                    .height(toolbarHeight)
                    .fillMaxWidth()
                    .padding(horizontal = getLocalDimens().horizontalPadding, vertical = 0.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                navigationIcon?.invoke()
                // The spacer is added only with an icon, so with no icon the title starts right at
                // the horizontal padding.
                if (navigationIcon != null) Spacer(modifier = Modifier.width(getLocalDimens().iconSpacing))
                // The title runs in RowScope, so a custom title can take a weight to push the
                // actions to the end. The default title sets no weight, so the actions follow it
                // directly.
                title(state.title, theme)
                actions()
            }
            // Content spans the full width and is limited by neither toolbarHeight nor the row's
            // horizontal padding.
            content()
        }
    }
}

@Composable
fun DefaultAppToolbarBackIcon(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int = 2131231545,
    tint: Color = iconTintColor(),
) {
    // Clipping before clickableWithRipple keeps the ripple inside the circle. Padding applied
    // after the click modifier enlarges the touch area: 21.dp plus iconPadding on each side. A
    // null contentDescription leaves the icon unlabelled for accessibility.
    Image(
        painter = painterResource(id = icon),
        contentDescription = null,
        modifier = modifier
            .clip(CircleShape)
            .clickableWithRipple(onClick = onClick)
            .padding(getLocalDimens().iconPadding)
            .size(21.dp),
        contentScale = ContentScale.Crop,
        colorFilter = ColorFilter.tint(
            color = tint,
        ),
    )
}

@Composable
fun DefaultAppToolbarTitle(
    text: TextSource,
    theme: AppToolbarTheme,
    modifier: Modifier = Modifier,
) {
    // Both the auto-size settings and the style come from titleStyle, so changing that one style
    // changes both.
    Text(
        text = text.stringText(),
        modifier = modifier,
        color = theme.colors.textColor,
        autoSize = theme.styles.titleStyle.toTextAutoSize(),
        style = theme.styles.titleStyle,
    )
}
