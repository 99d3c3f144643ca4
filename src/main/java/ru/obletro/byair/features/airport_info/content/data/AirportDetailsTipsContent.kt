/*
 * Renders a section of recent tips: a header row, a horizontal pager of tip cards and "add more"
 * placeholder pages, and an optional page indicator below it. All taps leave through the single
 * onAction callback as TipEvent values, and nothing here changes the tips data. The pager's tip
 * cards and placeholder pages share one remembered height state: tip cards write their measured
 * height into it and placeholders read it, so both kinds of page appear the same height. Spacing,
 * colors, shapes and text styles all come from the theme's composition locals.
 */
package ru.obletro.byair.features.airport_info.content.data

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.google.accompanist.pager.HorizontalPagerIndicator

import ru.obletro.byair.R
import ru.obletro.byair.features.airport_info.ui.tip.AirportDetailsTipCard
import ru.obletro.uikit.clickableWithRipple
import ru.obletro.uikit.theme.impl.AppTheme
import ru.obletro.uikit.theme.impl.LocalColors
import ru.obletro.uikit.theme.impl.LocalDimens
import ru.obletro.uikit.theme.impl.LocalShapes
import ru.obletro.uikit.theme.impl.LocalTypography

import unnamed.AirportScreenItem
import unnamed.IndicatorSpacer
import unnamed.TipEvent
import unnamed.TipsHeaderIconClick
import unnamed.TipsHeaderTextClick
import unnamed.VerticalSpacer
import unnamed.headerActionStyle

/**
 * Stacks header, pager and indicator in a column. Each pager index is looked up in tips.tips and
 * rendered as either a placeholder or a tip card, so the list's order is the page order.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun AirportDetailsTipsContent(
    tips: AirportScreenItem.MostRecentTips,
    onAction: (TipEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        TipsHeader(
            tips = tips,
            onAction = onAction
        )

        VerticalSpacer(modifier = Modifier)

        // The count is read through a lambda, so a recomposition with a longer or shorter list
        // changes the page count; an empty list gives a pager with no pages.
        val pagerState = rememberPagerState(
            pageCount = { tips.tips.size }
        )

        // 150.dp is used only until a tip card has been measured, for example when the list holds
        // just a placeholder. Because the state is remembered, the last measured value survives
        // recomposition.
        var learntLessonsHeight by remember {
            mutableStateOf(150.dp)
        }

        // Captured here because the onSizeChanged callback below is not composable and cannot read
        // LocalDensity itself.
        val density = LocalDensity.current
        val pageSpacing = LocalDimens.current.k()

        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = LocalDimens.current.g()),
            pageSpacing = pageSpacing,
        ) { index ->
            when (val page = tips.tips[index]) {
                is AirportScreenItem.MostRecentTips.TipItem.Placeholder -> {
                    // The placeholder has no height of its own and receives the shared height
                    // value.
                    AddMoreTipItem(
                        cityName = tips.cityName,
                        itemHeight = learntLessonsHeight,
                        onAction = onAction
                    )
                }

                is AirportScreenItem.MostRecentTips.TipItem.Tip -> {
                    // The card reports an id, which is wrapped into a Click or Delete event so the
                    // caller sees only TipEvent values.
                    AirportDetailsTipCard(
                        state = page.state,
                        onClick = { id -> onAction(TipEvent.Click(id)) },
                        onDeleteClick = { id -> onAction(TipEvent.Delete(id)) },
                        modifier = Modifier
                            .fillMaxWidth()
                            // The placeholder page takes the height of the last measured tip card
                            .onSizeChanged {
                                // onSizeChanged gives pixels, so they are converted to dp; for
                                // example, 300 px at density 2.0 becomes 150.dp.
                                learntLessonsHeight = with(density) {
                                    it.height.toDp()
                                }
                            }
                    )
                }

            }
        }

        IndicatorSpacer(modifier = Modifier)

        // The indicator's page count is taken from the same list as the pager's, so the two stay
        // in step when the flag is on.
        if (tips.showIndicator) {
            HorizontalPagerIndicator(
                pagerState = pagerState,
                pageCount = tips.tips.size,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally),
                activeColor = LocalColors.current.f().b(),
                inactiveColor = LocalColors.current.f().a(),
                indicatorWidth = 8.dp
            )
        }
    }
}

/**
 * A full-width row fixed at itemHeight. Tapping anywhere on it, padding included, emits
 * TipEvent.AddMore.
 */
@Composable
private fun AddMoreTipItem(
    cityName: String,
    itemHeight: Dp,
    onAction: (TipEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // clip comes before background and the click handler, so both the fill and the ripple follow
    // the theme shape. Padding comes last, so it sits inside the clickable area.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = modifier
            .fillMaxWidth()
            .height(itemHeight)
            .clip(shape = LocalShapes.current.s())
            .background(
                color = LocalColors.current.e().c()
            )
            .clickableWithRipple {
                onAction(TipEvent.AddMore)
            }
            .padding(horizontal = LocalDimens.current.g())
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_paperclip),
            contentDescription = null
        )

        Spacer(
            modifier = Modifier
                .width(LocalDimens.current.m())
        )

        // weight(1f) gives the text column all the width left after the icon and spacer, so long
        // text wraps instead of pushing past the row.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .weight(1f)
        ) {
            Text(
                text = stringResource(R.string.pin_numb),
                style = LocalTypography.current.a(),
                color = LocalColors.current.e().f()
            )

            VerticalSpacer(modifier = Modifier)

            // The city name is inserted into the formatted string resource.
            Text(
                text = stringResource(R.string.lessons_from_trips_in, cityName),
                color = LocalColors.current.f().i(),
                style = LocalTypography.current.getBody()
            )
        }
    }
}

/**
 * Lays out the title, then an icon when tips.isNew, then a "view all" link when tips.showViewAll.
 * Each action sends its own event through onAction.
 */
@Composable
private fun TipsHeader(
    tips: AirportScreenItem.MostRecentTips,
    onAction: (TipEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = modifier
            .padding(
                start = LocalDimens.current.g(),
                end = LocalDimens.current.p()
            )
            .fillMaxWidth()
    ) {
        Text(
            text = stringResource(R.string.the_most_recent_),
            color = LocalColors.current.e().f(),
            style = LocalTypography.current.p()
        )

        if (tips.isNew) {
            Spacer(modifier = Modifier.width(LocalDimens.current.g()))

            // The circle clip is applied before the click handler, so the ripple is circular. The
            // icon is tinted with a theme color rather than drawn in its own colors.
            Image(
                painter = painterResource(id = R.drawable.ic_paperclip),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = LocalDimens.current.o())
                    .clip(shape = CircleShape)
                    .size(23.dp)
                    .clickableWithRipple {
                        onAction(TipsHeaderIconClick)
                    }
                    .headerActionStyle(),
                colorFilter = ColorFilter.tint(LocalColors.current.r().h())
            )
        }

        // The weighted spacer takes all remaining width, which pushes the "view all" text to the
        // row's end. Without the flag, nothing follows the title and optional icon.
        if (tips.showViewAll) {
            Spacer(
                modifier = Modifier
                    .weight(1f)
            )

            // The text is clipped to a theme shape before the click handler, so its ripple stays
            // inside that shape.
            Text(
                text = stringResource(R.string.view_all),
                style = LocalTypography.current.w(),
                color = LocalColors.current.f().a(),
                modifier = Modifier
                    .clip(shape = LocalShapes.current.g())
                    .clickableWithRipple {
                        onAction(TipsHeaderTextClick)
                    }
                    .headerActionStyle()
            )
        }
    }
}

@ExperimentalFoundationApi
@PreviewLightDark
@Composable
private fun AirportDetailsTipsContentPreview() {
    AppTheme {
        tipsContentLambda()
    }
}
