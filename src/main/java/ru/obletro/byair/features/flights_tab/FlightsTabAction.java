/*
 * Declares the flights tab action type, with a single variant that carries no data.
 */
package ru.obletro.byair.features.flights_tab;

import androidx.compose.runtime.internal.StabilityInferred;

import unnamed.FeatureAction;

public interface FlightsTabAction extends FeatureAction {

    @StabilityInferred(parameters = 1)
    final class Default implements FlightsTabAction {
    }
}
