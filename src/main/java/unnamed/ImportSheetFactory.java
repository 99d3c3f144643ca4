/*
 * Builds the view state of the sheet for importing flights from another app. The constructor maps
 * the import source's type to an ImportSourceInfo (short name, full name, icon, the constant 5 and
 * a file extension) once. buildSheet then formats the localized title, description and button
 * texts from that info through the LocalizedResources resolver.
 */
package unnamed;

import com.norraren.android.R;

import kotlin.NoWhenBranchMatchedException;

public final class ImportSheetFactory {
   public final LocalizedResources resolver;
   public final ImportSourceInfo sourceInfo;

   /**
    * The source info is resolved eagerly, so an unsupported source type fails during construction
    * rather than when the sheet is built.
    */
   public ImportSheetFactory(ImportSource importSource, LocalizedResources resolver) {
      this.resolver = resolver;
      ParcelableMarker3 sourceType = importSource.getType();
      ImportSourceInfo info;
      // The type checks form an exhaustive match over eight source types. Every branch passes 5 as
      // the fourth value, and only the App in the Air (".txt") and TripIt (".csv/.json") branches
      // differ from the ".csv" extension.
      if(sourceType instanceof AppInTheAirSource) {
         info = new ImportSourceInfo(R.string.app_in_the_air_name_short, R.string.app_in_the_air_name, R.drawable.ic_svg_import_from_aita, 5, ".txt");
      } else if(sourceType instanceof FlightRadarSource) {
         info = new ImportSourceInfo(R.string.flight_radar_name, R.string.flight_radar_name, R.drawable.ic_svg_import_from_flight_radar, 5, ".csv");
      } else if(sourceType instanceof FlightySource) {
         info = new ImportSourceInfo(R.string.flighty_name, R.string.flighty_name, R.drawable.ic_import_from_flighty, 5, ".csv");
      } else if(sourceType instanceof OpenFlightsSource) {
         info = new ImportSourceInfo(R.string.open_flights_name, R.string.open_flights_name, R.drawable.ic_svg_import_from_open_flights, 5, ".csv");
      } else if(sourceType instanceof OwnAppSource) {
         info = new ImportSourceInfo(R.string.app_name, R.string.app_name, R.drawable.ic_import_from_byair, 5, ".csv");
      } else if(sourceType instanceof TripItSource) {
         info = new ImportSourceInfo(R.string.tripit_name, R.string.tripit_name, R.drawable.ic_svg_import_from_tripit, 5, ".csv/.json");
      } else if(sourceType instanceof FlightMemorySource) {
         info = new ImportSourceInfo(R.string.flight_memory_name, R.string.flight_memory_name, R.drawable.ic_import_from_flight_memory, 5, ".csv");
      } else {
         // Any other type ends here, with Kotlin's exception for an unmatched exhaustive when.
         if(!(sourceType instanceof WingmanSource)) {
            throw new NoWhenBranchMatchedException();
         }

         info = new ImportSourceInfo(R.string.wingman_name, R.string.wingman_name, R.drawable.ic_import_from_wingman, 5, ".csv");
      }

      this.sourceInfo = info;
   }

   /**
    * Each call builds new string sources from the cached info. For example, an App in the Air
    * source gets a title from common_import_from_arg filled with its short name and an upload text
    * filled with ".txt".
    */
   public final ImportFlightsFromAppViewState buildSheet(boolean useDefaultStyle) {
      ImportSourceInfo info = this.sourceInfo;
      LocalizedResources resources = this.resolver;
      // The short name is resolved to text first and then inserted as the single format argument
      // of the title.
      String text = resources.getString(R.string.common_import_from_arg, new Object[]{resources.getString(info.getShortName(), new Object[0])});
      Toolbar2 toolbar = new Toolbar2(new StringSource(text));
      int icon = info.getIcon();
      // The description format takes two arguments: the resolved full name and the raw extension
      // string.
      text = resources.getString(R.string.import_from_description_format_arg, new Object[]{resources.getString(info.getName()), info.getExtension()});
      StringSource description = new StringSource(text);
      text = resources.getString(R.string.import_from_upload_file_arg, new Object[]{info.getExtension()});
      StringSource uploadText = new StringSource(text);
      MapUtils buttonStyle;
      // The flag changes only the upload button's style; the how-to button always gets a null
      // style.
      if(useDefaultStyle) {
         buttonStyle = DefaultStyle.INSTANCE;
      } else {
         buttonStyle = UpdateStyle.INSTANCE;
      }

      AppButtonState uploadButton = new AppButtonState(uploadText, 0, buttonStyle, 2);
      StringResource howToText = new StringResource(R.string.common_how_to_do_it);
      AppButtonState howToButton = new AppButtonState(howToText, 0, (MapUtils)null, 6);
      return new ImportFlightsFromAppViewState(toolbar, icon, description, uploadButton, howToButton);
   }
}
