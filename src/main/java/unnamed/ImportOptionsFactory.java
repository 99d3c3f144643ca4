/*
 * Builds the fixed state for the import and sync screen: a toolbar title and one list of sections.
 * Each section is a spacer, a header, a spacer and one or more import source rows. Each row
 * carries a GroupPosition for its place in its section. The list is sealed by the Kotlin list
 * builder before it is returned.
 */
package unnamed;

import com.norraren.android.R;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ImportOptionsFactory {
   public static ImportFlightsMainViewState buildImportSources() {
      ToolbarState toolbarState = new ToolbarState(new StringResource(R.string.common_import_and_sync));
      GroupPosition none;
      // Kotlin list builder. CollectionsKt.build turns it into a read-only list.
      List items = CollectionsKt.createListBuilder();
      // The spacers before headers are 16 for the first two sections and 20 after that. Each
      // header and its rows are separated by 8.
      items.add(new SpacerItem(16));
      items.add(new HeaderItem(new StringResource(R.string.common_file)));
      items.add(new SpacerItem(8));
      // A section with one row uses GroupPosition.All.
      items.add(new ImportSourceItem(R.drawable.ic_svg_quick_scan, new StringResource(R.string.quick_scan_title), ImportSource.QuickScan, false, true, GroupPosition.All));
      items.add(new SpacerItem(16));
      items.add(new HeaderItem(new StringResource(R.string.common_email)));
      items.add(new SpacerItem(8));
      // Of all rows, only the auto-scan row passes true as the first boolean. File, email and
      // calendar rows pass true as the second, and app rows pass false.
      items.add(new ImportSourceItem(R.drawable.ic_svg_envelope_auto_email, new StringResource(R.string.common_auto_scan_email), ImportSource.AutoEmail, true, true, GroupPosition.Top));
      // In a two-row section, the first row is Top and the last is Bottom.
      items.add(new ImportSourceItem(R.drawable.ic_svg_envelope_forward, new StringResource(R.string.import_flights_via_email_title), ImportSource.Email, false, true, GroupPosition.Bottom));
      items.add(new SpacerItem(20));
      items.add(new HeaderItem(new StringResource(R.string.common_calendar)));
      items.add(new SpacerItem(8));
      items.add(new ImportSourceItem(R.drawable.ic_svg_calendar, new StringResource(R.string.common_calendar_sync), ImportSource.Calendar, false, true, GroupPosition.All));
      items.add(new SpacerItem(20));
      items.add(new HeaderItem(new StringResource(R.string.common_apps)));
      items.add(new SpacerItem(8));
      // The apps section has eight rows: Top first, the shared none value for the six in the
      // middle, and Bottom last. A row inserted here must keep that order.
      items.add(new ImportSourceItem(R.drawable.ic_svg_import_from_aita, new StringResource(R.string.app_in_the_air_name), ImportSource.AITA, false, false, GroupPosition.Top));
      none = GroupPosition.None;
      items.add(new ImportSourceItem(R.drawable.ic_svg_import_from_flight_radar, new StringResource(R.string.flight_radar_name), ImportSource.FlightRadar, false, false, none));
      items.add(new ImportSourceItem(R.drawable.ic_import_from_flighty, new StringResource(R.string.flighty_name), ImportSource.Flighty, false, false, none));
      items.add(new ImportSourceItem(R.drawable.ic_svg_import_from_open_flights, new StringResource(R.string.open_flights_name), ImportSource.OpenFlights, false, false, none));
      items.add(new ImportSourceItem(R.drawable.ic_svg_import_from_tripit, new StringResource(R.string.tripit_name), ImportSource.TripIt, false, false, none));
      items.add(new ImportSourceItem(R.drawable.ic_import_from_flight_memory, new StringResource(R.string.flight_memory_name), ImportSource.FlightMemory, false, false, none));
      items.add(new ImportSourceItem(R.drawable.ic_import_from_wingman, new StringResource(R.string.wingman_name), ImportSource.Wingman, false, false, none));
      // This row takes its label from R.string.app_name rather than a name string of its own.
      items.add(new ImportSourceItem(R.drawable.ic_import_from_byair, new StringResource(R.string.app_name), ImportSource.ByAir, false, false, GroupPosition.Bottom));
      List builtItems = CollectionsKt.build(items);
      return new ImportFlightsMainViewState(toolbarState, builtItems);
   }
}
