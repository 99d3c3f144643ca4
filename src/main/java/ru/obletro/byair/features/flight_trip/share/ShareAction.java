/*
 * Declares the share feature's action type with two variants that carry no data, so a handler can
 * tell them apart only by their class.
 */
package ru.obletro.byair.features.flight_trip.share;

import androidx.compose.runtime.internal.StabilityInferred;

import unnamed.FeatureAction;

public interface ShareAction extends FeatureAction {

    @StabilityInferred(parameters = 1)
    final class Default implements ShareAction {
    }

    @StabilityInferred(parameters = 1)
    final class Alternate implements ShareAction {
    }
}
