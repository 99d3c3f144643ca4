/*
 * Builds one analytics event whose key and parameter map are fixed at construction. Each
 * constructor sets kind to a number that getKey maps to an event name, and fills params with a map
 * of named values. Kind 4 is reachable only through the constructor that takes kind as an
 * argument.
 */
package unnamed;

import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

public final class AnalyticsEvent5 implements UiEffect {
	public final int kind;
	public final Object params;

	public AnalyticsEvent5(long flightId, ScreenTab screenTab, DocumentCategory documentCategory) {
		this.kind = 3;
		String category = documentCategory.analyticsName;
		this.params = MapUtils.mapOf(new Pair<>("flight_id", flightId), new Pair<>("from", screenTab.analyticsName),
			new Pair<>("category", category.length() == 0 ? "none" : category));
	}

	public AnalyticsEvent5(long flightId, ScreenTab screenTab, int kind) {
		this.kind = kind;
		// Both branches build the same flight_id and from map, so the passed kind only changes the
		// key: 5 gives Travel_docs_rename and 4 gives Travel_docs_page_open.
		switch (kind) {
			case 5:
				this.params = MapUtils.mapOf(new Pair<>("flight_id", flightId), new Pair<>("from", screenTab.analyticsName));
				break;
			default:
				this.params = MapUtils.mapOf(new Pair<>("flight_id", flightId), new Pair<>("from", screenTab.analyticsName));
				break;
		}
	}

	public AnalyticsEvent5(ProfileScreenTarget target, boolean darkTheme, ImageList mapMode, boolean hasFlights) {
		this.kind = 7;
		String source;
		// Only the first two ordinals are mapped. Any further constant of the enum throws
		// NoWhenBranchMatchedException.
		int ordinal = target.ordinal();
		if (ordinal == 0) {
			source = "profile_card";
		} else if (ordinal == 1) {
			source = "detail_stats_toolbar";
		} else {
			throw new NoWhenBranchMatchedException();
		}
		this.params = MapUtils.mapOf(
			new Pair<>("source", source),
			new Pair<>("initial_theme", darkTheme ? "dark" : "light"),
			new Pair<>("map_mode", ComposeUtils4.getMapStyleName(mapMode)),
			new Pair<>("has_flights", hasFlights)
		);
	}

	public AnalyticsEvent5(ImportSummary importSummary, int sourcesCount, int eventsCount, int rawEventsCount, boolean hasCrewSources) {
		this.kind = 0;
		// Counts and the flag are stored as strings, for example sourcesCount 3 becomes "3" and
		// hasCrewSources true becomes "true".
		this.params = MapUtils.mapOf(new Pair<>("reason", importSummary.analyticsName),
			new Pair<>("sources_count", String.valueOf(sourcesCount)),
			new Pair<>("events_count", String.valueOf(eventsCount)),
			new Pair<>("raw_events_count", String.valueOf(rawEventsCount)),
			new Pair<>("has_crew_sources", String.valueOf(hasCrewSources)));
	}

	public AnalyticsEvent5(CheckInPhase checkInPhase, boolean enabled) {
		this.kind = 6;
		String phase;
		// As in the profile constructor, ordinals beyond 1 throw.
		int ordinal = checkInPhase.ordinal();
		if (ordinal == 0) {
			phase = "check-in";
		} else if (ordinal == 1) {
			phase = "boarding";
		} else {
			throw new NoWhenBranchMatchedException();
		}
		// enabled is stored as the integer 1 or 0, and source is always the literal "settings".
		this.params = MapUtils.mapOf(new Pair<>("phase", phase),
			new Pair<>("enabled", enabled ? 1 : 0),
			new Pair<>("source", "settings"));
	}

	public AnalyticsEvent5(TransferDirection transferDirection, boolean granted) {
		this.kind = 2;
		this.params = MapUtils.mapOf(
			new Pair<>("flow", transferDirection.analyticsName),
			new Pair<>("result", granted ? "granted" : "denied")
		);
	}

	public AnalyticsEvent5(boolean darkTheme, boolean backSide) {
		this.kind = 8;
		this.params = MapUtils.mapOf(new Pair<>("side", backSide ? "back" : "front"),
			new Pair<>("theme", darkTheme ? "dark" : "light"));
	}

	@Override
	public final String getKey() {
		// Kind 8, and any value outside 0 to 7, falls to the default and maps to
		// User_stats_screenshot.
		switch (this.kind) {
			case 0:
				return "Calendar_sync_import_run_success";
			case 1:
				return "Calendar_sync_page_open";
			case 2:
				return "Calendar_sync_permission_result";
			case 3:
				return "Travel_docs_change_category";
			case 4:
				return "Travel_docs_page_open";
			case 5:
				return "Travel_docs_rename";
			case 6:
				return "Timeline_auto_skip_setting_changed";
			case 7:
				return "User_stats_share_screen_open";
			default:
				return "User_stats_screenshot";
		}
	}

	@Override
	public final Map getParams() {
		// Every branch returns the same params map cast to Map, so the kind does not change the
		// result.
		switch (this.kind) {
			case 0:
				return (Map) this.params;
			case 1:
				return (Map) this.params;
			case 2:
				return (Map) this.params;
			case 3:
				return (Map) this.params;
			case 4:
				return (Map) this.params;
			case 5:
				return (Map) this.params;
			case 6:
				return (Map) this.params;
			case 7:
				return (Map) this.params;
			default:
				return (Map) this.params;
		}
	}

	public AnalyticsEvent5(int importSourcesCount, boolean exportEnabled, boolean hasUnavailableSources) {
		this.kind = 1;
		// Values are stored as strings, for example importSourcesCount 2 gives "2" and
		// exportEnabled false gives "false".
		this.params = MapUtils.mapOf(new Pair<>("import_sources_count", String.valueOf(importSourcesCount)),
			new Pair<>("export_enabled", String.valueOf(exportEnabled)),
			new Pair<>("has_unavailable_sources", String.valueOf(hasUnavailableSources)));
	}
}
