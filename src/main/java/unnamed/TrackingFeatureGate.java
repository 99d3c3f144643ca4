/*
 * Holds the user's chosen tracking features and decides which features to show. primaryFeatures
 * has three fixed entries and secondaryFeatures two. limited is true when fewer than three
 * features were chosen. getFilteredSelection drops the secondary features from the choice and
 * passes the unchosen primary features, along with a slot count, to CollectionsKt.o0.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class TrackingFeatureGate implements TypedItem2 {
	public final Set selected;

	public final Set primaryFeatures;

	public final Set secondaryFeatures;

	public final EntrySource useCase;

	public final boolean limited;

	public TrackingFeatureGate(Set selected) {
		this.selected = selected;
		this.primaryFeatures = IntArrays.toSet(new FeatureKind[] {
						FeatureKind.RealTimeTrack,
						FeatureKind.FlightStats,
						FeatureKind.SyncFlights
				});
		this.secondaryFeatures = IntArrays.toSet(new FeatureKind[] {
						FeatureKind.TrackPeopleFlights,
						FeatureKind.Explore
				});
		this.useCase = EntrySource.AppUseCase;
		// Fixed at construction from the set's size then; for example, two chosen features give
		// true.
		this.limited = (selected.size() < 3);
	}

	@Override
	public EntrySource getType() {
		return this.useCase;
	}

	public final Set getSelected() {
		return this.selected;
	}

	public final boolean isLimited() {
		return this.limited;
	}

	// Selection without the secondary features, topped up with unselected primary features.
	public final Set getFilteredSelection() {
		Set selected = this.selected;
		Set result;
		// An empty choice returns primaryFeatures itself instead of a new set.
		if ((selected.size() == 0)) {
			result = this.primaryFeatures;
		} else {
			ArrayList remaining = new ArrayList<>();
			for (Object feature : selected) {
				if (!this.secondaryFeatures.contains(feature)) {
					remaining.add(feature);
				}
			}
			Set primarySelected = CollectionsKt.u0(remaining);
			ArrayList missing = new ArrayList<>();
			for (Object feature : this.primaryFeatures) {
				if (!primarySelected.contains(feature)) {
					missing.add(feature);
				}
			}
			// The slot count is the primary count minus the kept count, floored at zero. For
			// example, {FlightStats, Explore} keeps {FlightStats}, leaves {RealTimeTrack,
			// SyncFlights} missing, and gives 2 slots.
			int displaySlots = this.primaryFeatures.size() - primarySelected.size();
			if ((displaySlots < 0))
				displaySlots = 0;

			result = SetOperations.plusAll(primarySelected, CollectionsKt.o0(missing, displaySlots));
		}

		return result;
	}

	public final boolean isSelected(FeatureKind feature) {
		return this.selected.contains(feature);
	}
}
