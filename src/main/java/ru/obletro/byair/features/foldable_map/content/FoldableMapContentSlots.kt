package ru.obletro.byair.features.foldable_map.content

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Slot content that draws nothing.
val EmptyMapSlot: @Composable (Modifier, Boolean, () -> Unit) -> Unit = { _, _, _ -> }
