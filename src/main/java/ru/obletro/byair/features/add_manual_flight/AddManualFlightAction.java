package ru.obletro.byair.features.add_manual_flight;

import androidx.compose.runtime.internal.StabilityInferred;

import unnamed.EditNameViewEvent;

/**
 * Events for this screen share the EditNameViewEvent type, so they travel through the same event
 * handling.
 */
public interface AddManualFlightAction extends EditNameViewEvent {

    @StabilityInferred(parameters = 1)
    public final class Args implements AddManualFlightAction {
        /**
         * Carries a single int argument; nothing here checks its range.
         */
        public final int value;

        public Args(int value) {
            this.value = value;
        }
    }
}
