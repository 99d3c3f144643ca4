package ru.obletro.byair.features.add_manual_flight;

import androidx.compose.runtime.internal.StabilityInferred;

import unnamed.ViewModelEvent;

/**
 * Events for this screen share the ViewModelEvent type, so they travel through the same event
 * handling.
 */
public interface AddManualFlightAction extends ViewModelEvent {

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
