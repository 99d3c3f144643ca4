/*
 * Draws one row of the import list by index, with the layout chosen by the ImportItem subtype. A
 * Title goes to ImportTitle, a Text becomes a small secondary label, and an Action becomes a
 * clickable card. The card has a leading icon, the item text, a trailing arrow and an optional
 * bottom divider. Only the corners named by item.corners stay rounded. Clicks go out through
 * onViewEvent carrying the item's own index field.
 */
package ru.obletro.byair.features.import_flights.main.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import ru.obletro.byair.R
import ru.obletro.uikit.applyTextCase
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.components.divider.AppDivider
import ru.obletro.uikit.theme.impl.localColors
import ru.obletro.uikit.theme.impl.localDimens
import ru.obletro.uikit.theme.impl.localShapes
import ru.obletro.uikit.theme.impl.localTypography

import unnamed.iconTintColor as ArrowTintColor
import unnamed.DividerColor
import unnamed.ImportItem
import unnamed.ImportMainViewEvent
import unnamed.ImportTitle
import unnamed.ItemBackgroundColor
import unnamed.PrimaryTextColor
import unnamed.RowSpacer
import unnamed.SecondaryTextColor
import unnamed.cardBackgroundModifier

/**
 * Holds the list and callback so that one instance can be called for any position. items must be
 * the same list whose size the caller uses as the item count.
 */
class ImportFlightsMainItemContent(
    val items: List<ImportItem>,
    val onViewEvent: (ImportMainViewEvent) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // List.get is used directly, so an index outside items throws instead of skipping the row.
        val item = items[index]

        // This when has no else branch, so any subtype other than Title, Text or Action draws
        // nothing.
        when (item) {
            is ImportItem.Title -> {
                ImportTitle(item.text, Modifier)
            }

            is ImportItem.Text -> {
                // Unlike the action text, this label goes through applyTextCase. It has only start
                // padding, so it is inset on the left and may run to the right edge.
                Text(
                    text = applyTextCase(item.text.stringText()),
                    modifier = Modifier
                        .padding(
                            start = localDimens.horizontalPadding,
                        ),
                    color = SecondaryTextColor(),
                    style = localTypography.smallLabel,
                )
            }

            is ImportItem.Action -> {
                // Starts from the theme's medium shape and zeroes some corners. TOP keeps only the
                // top corners rounded, BOTTOM keeps only the bottom ones, ALL keeps all four and
                // NONE gives a plain rectangle.
                val shape = when (item.corners) {
                    ImportItem.Corners.TOP -> {
                        localShapes.medium.copy(
                            bottomEnd = CornerSize(0.dp),
                            bottomStart = CornerSize(0.dp),
                        )
                    }

                    ImportItem.Corners.BOTTOM -> {
                        localShapes.medium.copy(
                            topStart = CornerSize(0.dp),
                            topEnd = CornerSize(0.dp),
                        )
                    }

                    ImportItem.Corners.ALL -> {
                        localShapes.medium
                    }

                    ImportItem.Corners.NONE -> {
                        localShapes.medium.copy(all = CornerSize(0.dp))
                    }
                }

                // The padding comes before clip and background, so the rounded card sits inside
                // the horizontal inset. The clip comes before the click modifier, so the ripple is
                // cut to the same shape.
                Box(
                    modifier = Modifier
                        .padding(
                            horizontal = localDimens.horizontalPadding,
                        )
                        .fillMaxWidth()
                        .clip(shape = shape)
                        .background(ItemBackgroundColor())
                        .clickableWithRipple {
                            // Sends item.index, not the position passed to invoke, and the two
                            // need not be equal.
                            onViewEvent(
                                ImportMainViewEvent.ItemClick(
                                    index = item.index
                                )
                            )
                        }
                ) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier
                            .fillMaxWidth()
                            .cardBackgroundModifier(),
                    ) {
                        // The icon takes the theme's primary icon tint only when item.tinted is
                        // true. Otherwise the drawable keeps its own colours.
                        Image(
                            painter = painterResource(item.icon),
                            contentDescription = null,
                            modifier = Modifier
                                .size(24.dp),
                            colorFilter = if (item.tinted) {
                                ColorFilter.tint(
                                    localColors.iconTintColors.primary,
                                )
                            } else {
                                null
                            },
                        )

                        RowSpacer(Modifier)

                        Text(
                            text = item.text.stringText(),
                            modifier = Modifier
                                .weight(1f),
                            color = PrimaryTextColor(),
                            style = localTypography.body,
                        )

                        // The trailing arrow is always tinted with ArrowTintColor, whatever the
                        // item's tinted flag.
                        Image(
                            painter = painterResource(R.drawable.ic_arrow_right),
                            contentDescription = null,
                            colorFilter = ColorFilter.tint(
                                ArrowTintColor(),
                            )
                        )
                    }

                    // The divider is drawn after the Row inside the Box, so it overlays the bottom
                    // edge of the card instead of adding height. It is inset by the horizontal
                    // padding on both sides.
                    if (item.showDivider) {
                        AppDivider(
                            modifier = Modifier
                                .align(Alignment.BottomEnd)
                                .padding(
                                    horizontal = localDimens.horizontalPadding
                                )
                                .fillMaxWidth(),
                            thickness = 1.dp,
                            color = DividerColor()
                        )
                    }
                }
            }
        }
    }
}
