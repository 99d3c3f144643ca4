/*
 * Renders one row of a lazy list of boarding-rule items, choosing the composable by the item's
 * subtype. An instance holds the item list and a String callback, and is itself a composable
 * function of a LazyItemScope and an index. It can therefore be passed where a lazy list expects
 * item content. Each call reads the item at that index and runs one branch. The callback reaches
 * only the Links, Contacts, Note and Clause branches, and banner clicks go to NoOpAction. Header,
 * Links, Contacts and Note get no horizontal padding here; the other branches pad by
 * LocalDimens.medium.
 */
package ru.obletro.byair.features.flight_details.sub_features.boarding_rules.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ru.obletro.uikit.components.banners.AppPrimaryInfoBanner
import ru.obletro.uikit.components.divider.AppDivider
import ru.obletro.uikit.theme.impl.LocalDimens
import ru.obletro.uikit.theme.impl.LocalTypography
import unnamed.BoardingRuleItem
import unnamed.DividerColorProvider
import unnamed.IconColorProvider
import unnamed.ListHeaderText
import unnamed.TextColors
import unnamed.ThemeColors

/**
 * Items are read by index on every call, so the list size must match the item count given to the
 * lazy list; an index past the end throws IndexOutOfBoundsException.
 */
class BoardingRuleItemContent(
    private val items: List<BoardingRuleItem>,
    private val onItemClick: (String) -> Unit
) : @Composable LazyItemScope.(Int) -> Unit {
    /**
     * The function type's LazyItemScope receiver arrives as the scope parameter, which the body
     * never uses.
     */
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        // Subtypes are matched with is checks, so each item gets exactly one branch.
        when (item) {
            is BoardingRuleItem.Header -> ListHeaderText(
                text = item.text,
                modifier = Modifier,
            )

            is BoardingRuleItem.Icon -> {
                // Icon and label share one full-width row centred vertically, so a label taller
                // than the 24 dp icon keeps the icon at its middle.
                Row(
                    modifier = Modifier
                        .padding(horizontal = LocalDimens.medium)
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The icon has a null content description and is tinted by IconColorProvider,
                    // so the drawable's own colours are replaced by that tint.
                    Image(
                        painter = painterResource(item.iconRes),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        colorFilter = ColorFilter.tint(IconColorProvider.color())
                    )

                    Spacer(modifier = Modifier.width(LocalDimens.small))

                    // The label uses body style, while the Text subtype below uses title style,
                    // both in TextColors.primary.
                    Text(
                        text = item.text.stringText(),
                        style = LocalTypography.body,
                        color = TextColors.primary
                    )
                }
            }

            is BoardingRuleItem.Text -> Text(
                text = item.text.stringText(),
                modifier = Modifier.padding(horizontal = LocalDimens.medium),
                style = LocalTypography.title,
                color = TextColors.primary
            )

            is BoardingRuleItem.Banner -> AppPrimaryInfoBanner(
                bannerData = item.data,
                onBannerClick = NoOpAction,
                modifier = Modifier
                    .padding(horizontal = LocalDimens.medium)
                    .fillMaxWidth()
            )

            is BoardingRuleItem.Divider -> AppDivider(
                color = DividerColorProvider.color(),
                thickness = 1.dp,
                modifier = Modifier
                    .padding(horizontal = LocalDimens.medium)
                    .fillMaxWidth()
            )

            is BoardingRuleItem.Annotated -> Text(
                text = item.text.toAnnotatedString(
                    LocalTypography.label,
                    TextColors.primary,
                ),
                modifier = Modifier
                    .padding(horizontal = LocalDimens.medium),
                color = ThemeColors.primary,
                style = LocalTypography.label,
            )

            is BoardingRuleItem.Links -> passengerRule(item = item, onLinkClick = onItemClick,
                modifier = Modifier.fillMaxWidth())

            is BoardingRuleItem.Contacts -> baggageRule(item = item, onLinkClick = onItemClick,
                modifier = Modifier.fillMaxWidth())

            is BoardingRuleItem.Note -> noteRule(item = item, onLinkClick = onItemClick,
                modifier = Modifier.fillMaxWidth())

            is BoardingRuleItem.Table -> dividerRule(item = item,
                modifier = Modifier
                    .padding(horizontal = LocalDimens.medium)
                    .fillMaxWidth())

            is BoardingRuleItem.Clause -> clauseRule(item = item, onLinkClick = onItemClick,
                modifier = Modifier
                    .padding(horizontal = LocalDimens.medium)
                    .fillMaxWidth())
        }
    }
}
