package ru.obletro.byair.features.flight_trip.details;

import androidx.compose.runtime.internal.StabilityInferred;

import unnamed.FeatureAction;

/**
 * Actions handled by the trip details feature.
 */
public interface TripDetailsAction extends FeatureAction {

    @StabilityInferred(parameters = 1)
    final class SelectSegment implements TripDetailsAction {
        public final int segmentIndex;

        public SelectSegment(int segmentIndex) {
            this.segmentIndex = segmentIndex;
        }
    }
}
