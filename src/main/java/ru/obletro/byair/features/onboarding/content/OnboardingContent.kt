/*
 * Builds the onboarding screen with Compose: a title, a swipeable pager of image-and-text pages, a
 * dot indicator and an action button, stacked in one column. The caller owns the PagerState and
 * passes it in. The pager and the indicator share that state, so the dots follow the current page.
 * The page data and the button text come from the content object. A button tap goes back to the
 * caller as a ClickActionButton event through onAction, and this code holds no state of its own.
 */
package ru.obletro.byair.features.onboarding.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.google.accompanist.pager.HorizontalPagerIndicator

import ru.obletro.byair.R
import ru.obletro.uikit.components.button.AppButtonSmall
import ru.obletro.uikit.theme.impl.LocalColors
import ru.obletro.uikit.theme.impl.LocalDimens
import ru.obletro.uikit.theme.impl.LocalTypography

import ru.obletro.byair.features.onboarding.data.OnboardingViewOutEvent
import unnamed.OnboardingState as OnboardingContentData
import unnamed.OnboardingContentPreviewProvider
import unnamed.OnboardingPageItem as OnboardingPageData
import unnamed.toTextAutoSize

/**
 * The background is applied before systemBarsPadding, so the colour also fills the area behind the
 * system bars while the children are inset from them.
 */
@Composable
internal fun OnboardingContent(
    content: OnboardingContentData,
    state: PagerState,
    onAction: (OnboardingViewOutEvent) -> Unit,
    modifier: Modifier = Modifier
) = Column(
    modifier = modifier
        .background(color = LocalColors.current.background.primary)
        .systemBarsPadding()
) {
    Spacer(modifier = Modifier.height(LocalDimens.current.extraLarge))

    Text(
        text = stringResource(R.string.onboarding_title),
        modifier = Modifier
            .align(alignment = Alignment.CenterHorizontally),
        color = LocalColors.current.text.primary,
        style = LocalTypography.current.titleMedium,
        autoSize = LocalTypography.current.titleMedium.toTextAutoSize()
    )

    Spacer(modifier = Modifier.height(LocalDimens.current.extraLarge))

    OnboardingPages(
        state = state,
        list = content.pages
    )

    Spacer(modifier = Modifier.height(LocalDimens.current.medium))

    // The dot count comes from content.pages.size, but the pager's page count comes from the
    // state, so both must give the same number or the dots will not line up with the pages.
    HorizontalPagerIndicator(
        pagerState = state,
        pageCount = content.pages.size,
        modifier = Modifier
            .align(alignment = Alignment.CenterHorizontally),
        activeColor = LocalColors.current.dot.active,
        inactiveColor = LocalColors.current.dot.inactive,
        indicatorWidth = 10.dp
    )

    Spacer(modifier = Modifier.height(LocalDimens.current.medium))

    // The label comes from content.buttonAction.text, and a click only forwards ClickActionButton;
    // any navigation is left to whoever handles onAction.
    AppButtonSmall(
        text = content.buttonAction.text,
        onClick = { onAction(OnboardingViewOutEvent.ClickActionButton) },
        modifier = Modifier
            .align(alignment = Alignment.CenterHorizontally)
    )

    Spacer(modifier = Modifier.height(LocalDimens.current.large))
}

@Composable
private fun OnboardingPage(
    page: OnboardingPageData,
    modifier: Modifier = Modifier
) = Column(modifier = modifier) {
    // aspectRatio(1f) comes after the horizontal padding, so the box is a square whose side equals
    // the width left inside that padding; the image fills this square.
    Box(
        modifier = Modifier
            .padding(horizontal = LocalDimens.current.large)
            .aspectRatio(ratio = 1f),
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(id = page.media.imageRes),
            contentDescription = null,
            modifier = Modifier.fillMaxSize()
        )
    }

    Spacer(modifier = Modifier.height(LocalDimens.current.small))

    // minLines = 3 gives even a one-line text the height of three lines, so pages with shorter and
    // longer texts stay the same height.
    Text(
        text = page.text.stringText(),
        modifier = Modifier
            .padding(horizontal = LocalDimens.current.large)
            .align(alignment = Alignment.CenterHorizontally),
        color = LocalColors.current.text.primary,
        style = LocalTypography.current.bodyMedium,
        autoSize = LocalTypography.current.bodyMedium.toTextAutoSize(),
        textAlign = TextAlign.Center,
        minLines = 3
    )
}

/**
 * For each position the pager asks for, the page is read as list[position]. Positions run from
 * zero to the state's page count minus one, so that count must not exceed list.size, or the lookup
 * throws IndexOutOfBoundsException.
 */
@Composable
private fun OnboardingPages(
    modifier: Modifier = Modifier,
    state: PagerState,
    list: List<OnboardingPageData>
) = HorizontalPager(
    state = state,
    modifier = modifier.fillMaxWidth()
) { position ->
    OnboardingPage(page = list[position])
}

@Composable
@Preview
private fun OnboardingContentPreview(
    @PreviewParameter(OnboardingContentPreviewProvider::class) content: OnboardingContentData
) {
    // The state's page count is read from the same pages list, so the preview's pager, indicator
    // and list lookup all agree.
    val state = rememberPagerState(
        pageCount = { content.pages.size }
    )

    OnboardingContent(
        content = content,
        state = state,
        onAction = {}
    )
}
