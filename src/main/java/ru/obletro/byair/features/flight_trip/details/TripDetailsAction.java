/*
 * Defines the events the trip details screen sends as FeatureAction values. Events without data
 * are single shared objects, reached through INSTANCE, each behind a private constructor, so one
 * object stands for each kind of event and can be matched by type or identity. The two events that
 * carry data, a segment index and a layover item, are new objects created for each event.
 */
package ru.obletro.byair.features.flight_trip.details;

import androidx.compose.runtime.internal.StabilityInferred;

import unnamed.FeatureAction;
import unnamed.TripDetailsItem;

public interface TripDetailsAction extends FeatureAction {

    /**
     * A request to select one trip segment by its position.
     */
    @StabilityInferred(parameters = 1)
    final class SelectSegment implements TripDetailsAction {
        /**
         * Taken as given: the constructor does not check the range, so a negative or too-large
         * index reaches whoever handles the action unchanged.
         */
        public final int segmentIndex;

        public SelectSegment(int segmentIndex) {
            this.segmentIndex = segmentIndex;
        }
    }

    /** The back icon or a system back press. */
    final class OnBackClicked implements TripDetailsAction {
        /**
         * The only instance, because the private constructor blocks any other.
         */
        public static final OnBackClicked INSTANCE = new OnBackClicked();

        private OnBackClicked() {
        }
    }

    /** The toolbar's bookmark icon. */
    final class OnBookmarkClicked implements TripDetailsAction {
        public static final OnBookmarkClicked INSTANCE = new OnBookmarkClicked();

        private OnBookmarkClicked() {
        }
    }

    /** The share icon or the share row. */
    final class OnShareClicked implements TripDetailsAction {
        public static final OnShareClicked INSTANCE = new OnShareClicked();

        private OnShareClicked() {
        }
    }

    /** The purpose card. */
    final class OnPurposeClicked implements TripDetailsAction {
        public static final OnPurposeClicked INSTANCE = new OnPurposeClicked();

        private OnPurposeClicked() {
        }
    }

    /** The report-an-issue button. */
    final class OnReportClicked implements TripDetailsAction {
        public static final OnReportClicked INSTANCE = new OnReportClicked();

        private OnReportClicked() {
        }
    }

    /** A locked layover card or its button. */
    final class OnUnlockClicked implements TripDetailsAction {
        public static final OnUnlockClicked INSTANCE = new OnUnlockClicked();

        private OnUnlockClicked() {
        }
    }

    /** The delete row. */
    final class OnDeleteClicked implements TripDetailsAction {
        public static final OnDeleteClicked INSTANCE = new OnDeleteClicked();

        private OnDeleteClicked() {
        }
    }

    /** A layover card of the list. */
    final class OnLayoverClicked implements TripDetailsAction {
        /**
         * The tapped layover, stored as passed with no null check.
         */
        public final TripDetailsItem.CommonLayover item;

        public OnLayoverClicked(TripDetailsItem.CommonLayover item) {
            this.item = item;
        }
    }
}
