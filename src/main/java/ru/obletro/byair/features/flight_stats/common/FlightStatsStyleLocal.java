/*
 * Declares a static Compose composition local for the flight stats recap style, shared by any
 * composable that reads it.
 */
package ru.obletro.byair.features.flight_stats.common;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import org.jetbrains.annotations.NotNull;

import unnamed.FlightStatsRecapStyleDefault;

public final class FlightStatsStyleLocal {
  @NotNull
  public static final ProvidableCompositionLocal<FlightStatsRecapStyleManager> flightStatsRecapStyle;

  static {
    // A composable outside any provider receives this single FlightStatsRecapStyleDefault
    // instance; with a static local, changing a provided value recomposes the whole provided
    // subtree.
    flightStatsRecapStyle = CompositionLocalKt.staticCompositionLocalOf(new FlightStatsRecapStyleDefault(2));
  }
}
