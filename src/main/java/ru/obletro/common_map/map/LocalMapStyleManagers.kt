package ru.obletro.common_map.map

import androidx.compose.runtime.staticCompositionLocalOf

/** The map style manager of the screens below; one over the app's Koin unless a host provides another. */
val LocalAppMapStyleManager = staticCompositionLocalOf { AppMapStyleManager() }

/** The share card's map style manager of the screens below. */
val LocalAppShareMapStyleManager = staticCompositionLocalOf { AppShareMapStyleManager() }
