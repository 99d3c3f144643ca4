/*
 * Renders the tip category selection screen with fixed data: a toolbar titled Category, an empty
 * search field with a placeholder, a spacer of 16, and Transport and Food categories. The one
 * lambda passes this state, a remembered selection handler and a full-size modifier into
 * SelectTipCategoryContent.
 */
package ru.obletro.byair.features.airport_tips.sub_features.category.content

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import ru.obletro.domain.airport.tips.AirportTipCategory
import ru.obletro.uikit.TextSource

import unnamed.AppToolbarConfig
import unnamed.CategoryContentState
import unnamed.CategorySelectionHandler
import unnamed.SearchText
import unnamed.SelectTipItem
import unnamed.TipCategoryIcons

/**
 * The lambda is kept in a val, so it is built once when the object initializes and the same
 * instance is reused afterwards.
 */
object ComposableSingletonsSelectTipCategoryContent {
  // Sample content: a search field, a spacer and two categories
  val selectTipCategorySample: ComposableLambda = composableLambdaInstance(-217361982, false, @Composable {
    // The state is rebuilt on each run of the lambda; the two categories get their icons from
    // TipCategoryIcons and use different icon positions, Top and Bottom.
    SelectTipCategoryContent(
      state = CategoryContentState(
        toolbar = AppToolbarConfig(
          title = TextSource.StringSource(value = "Category")
        ),
        items = listOf(
          SelectTipItem.SearchItem(
            searchText = SearchText(
              text = TextSource.StringSource(value = ""),
              placeholder = TextSource.StringSource(value = "Search"),
              false,
              true
            )
          ),
          SelectTipItem.SpacerItem(16),
          SelectTipItem.CategoryItem(
            type = AirportTipCategory.Transport,
            title = TextSource.StringSource(value = "Transport"),
            iconRes = TipCategoryIcons.iconRes(category = AirportTipCategory.Transport),
            iconPosition = SelectTipItem.CategoryItem.IconPosition.Top
          ),
          SelectTipItem.CategoryItem(
            type = AirportTipCategory.Food,
            title = TextSource.StringSource(value = "Food"),
            iconRes = TipCategoryIcons.iconRes(category = AirportTipCategory.Food),
            iconPosition = SelectTipItem.CategoryItem.IconPosition.Bottom
          )
        )
      ),
      categorySelectionHandler = remember {
        // Remember keeps one handler across recompositions at this call site instead of creating a
        // new one each time.
        CategorySelectionHandler()
      },
      modifier = Modifier.fillMaxSize()
    )
  })
}
