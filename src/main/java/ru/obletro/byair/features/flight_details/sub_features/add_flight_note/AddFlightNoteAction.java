/*
 * Declares the add-flight-note feature's action type; Default, its only variant here, carries no
 * data.
 */
package ru.obletro.byair.features.flight_details.sub_features.add_flight_note;

import androidx.compose.runtime.internal.StabilityInferred;

import unnamed.FeatureAction;

public interface AddFlightNoteAction extends FeatureAction {

    @StabilityInferred(parameters = 1)
    final class Default implements AddFlightNoteAction {
    }
}
