/*
 * Draws a full-width container styled as a card with the theme background, stacking its children
 * from the top-left corner.
 */
package ru.obletro.uikit.components.column_table

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import unnamed.ColumnTableState
import unnamed.backgroundColor
import unnamed.cardStyle

@Composable
fun<T> AppColumnTable(
  state: ColumnTableState<T>,
  onClick: (T) -> Unit,
  modifier: Modifier = Modifier
) {
  // The caller's modifier comes first in the chain, so any size or padding it sets wraps the card
  // style and background, and the width fill is measured inside those limits.
  Column(
    modifier = modifier
      .cardStyle()
      .background(backgroundColor())
      .fillMaxWidth(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {

  }
}
