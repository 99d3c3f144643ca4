/*
 * Turns an ordered list of onboarding items into the onboarding screen state: one page model per
 * item, in input order, plus the progress state and the index of the page to open first. The
 * concrete class of each item picks the page kind. The current selection of each item decides
 * which checkbox is ticked and whether a Next action is offered. The two string parameters are
 * used only as the free text of the Other option: the first on the came-from page, the second on
 * the trip-purpose page. An unknown item class or feature ordinal ends in
 * NoWhenBranchMatchedException.
 */
package unnamed;

import com.norraren.android.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

public final class BookingListRepository {
    /**
     * Every element is cast to TypedItem2. A null element fails every instanceof test and ends in
     * NoWhenBranchMatchedException. With an empty list the page list is empty and the index search
     * gives -1.
     */
    public static OnboardingState buildOnboardingState(List list, EntrySource entrySource, String str, String str2) {
        Object appUseCasePreview;
        // The progress state is built from CollectionsKt.u0 of the whole list and the entry
        // source, apart from the page mapping below.
        SurveyProgressState surveyProgressStateBuildSelectedFeatures = ComposeUiHelpers.buildSelectedFeatures(CollectionsKt.u0(list), entrySource);
        List list2 = list;
        // Sized through IterablesKt.sizeOrDefault(list, 10). One page is added per item, so the
        // page at position k belongs to item k.
        ArrayList arrayList = new ArrayList(IterablesKt.sizeOrDefault(list2, 10));
        for (Object item : list) {
            TypedItem2 typedItem2 = (TypedItem2) item;
            // The auto-import page is fixed: its title, text and Next link never depend on the
            // item.
            if (typedItem2 instanceof AutoImportItem) {
                appUseCasePreview = new AutoImportPage(new StringResource(R.string.onboarding_auto_import_flights_title), new StringResource(R.string.onboarding_auto_import_flights_text), new ActionLink(new StringResource(R.string.common_next_text), 0, null, 6));
            } else if (typedItem2 instanceof ItemProvider) {
                ItemProvider itemProvider = (ItemProvider) typedItem2;
                DepartureStatus departurestatus;
                // The same ordinal picks the title here, the subtitle in the next switch and the
                // image in the third. The three switches must stay aligned when enum entries are
                // added or reordered, or a feature gets another feature's text or picture.
                switch (itemProvider.getItem().ordinal()) {
                    case 0:
                        departurestatus = new StringResource(R.string.subscription_purchase_feature_title_updates);
                        break;
                    case 1:
                        departurestatus = new StringResource(R.string.subscription_purchase_feature_title_sync);
                        break;
                    case 2:
                        departurestatus = new StringResource(R.string.common_flight_stats);
                        break;
                    case 3:
                        departurestatus = new StringResource(R.string.subscription_purchase_title_layovers);
                        break;
                    case 4:
                        // Ordinals 4 and 6 have no string resource. In both text switches they use
                        // a literal StringSource, and in the image switch they get id 0.
                        departurestatus = new StringSource("");
                        break;
                    case 5:
                        departurestatus = new StringResource(R.string.onboarding_airport_info_title);
                        break;
                    case 6:
                        departurestatus = new StringSource("");
                        break;
                    default:
                        // Reached only by an ordinal above 6, which aborts the whole build.
                        throw new NoWhenBranchMatchedException();
                }
                DepartureStatus departurestatus3 = departurestatus;
                DepartureStatus departurestatus2;
                // The subtitle switch must mirror the title switch above, case for case.
                switch (itemProvider.getItem().ordinal()) {
                    case 0:
                        departurestatus2 = new StringResource(R.string.onboarding_realtime_updates_subtitle);
                        break;
                    case 1:
                        departurestatus2 = new StringResource(R.string.common_sync_feature_description);
                        break;
                    case 2:
                        departurestatus2 = new StringResource(R.string.onboarding_flight_stats_subtitle);
                        break;
                    case 3:
                        departurestatus2 = new StringResource(R.string.onboarding_layovers_subtitle);
                        break;
                    case 4:
                        departurestatus2 = new StringSource("");
                        break;
                    case 5:
                        departurestatus2 = new StringResource(R.string.onboarding_airport_info_subtitle);
                        break;
                    case 6:
                        departurestatus2 = new StringSource("");
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                DepartureStatus departurestatus5 = departurestatus2;
                int num;
                // The image switch; ordinals 4 and 6 share one branch.
                switch (itemProvider.getItem().ordinal()) {
                    case 0:
                        num = R.drawable.img_onboarding_feature_preview_1;
                        break;
                    case 1:
                        num = R.drawable.img_onboarding_feature_preview_2;
                        break;
                    case 2:
                        num = R.drawable.img_onboarding_feature_preview_3;
                        break;
                    case 3:
                        num = R.drawable.img_onboarding_feature_preview_4;
                        break;
                    case 4:
                    case 6:
                        num = 0;
                        break;
                    case 5:
                        num = R.drawable.img_onboarding_feature_preview_5;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // Unlike the survey pages, this page always offers Next. It also carries the
                // provider's item and the type of the list entry.
                appUseCasePreview = new AppUseCasePreview(departurestatus3, departurestatus5, new ActionLink(new StringResource(R.string.common_next_text), 0, null, 6), num, itemProvider.getItem(), typedItem2.getType());
            } else if (typedItem2 instanceof TravelPurposeItem) {
                StringResource stringResource = new StringResource(R.string.onboarding_trip_purpose_title);
                StringResource stringResource2 = new StringResource(R.string.onboarding_hear_about_subtitle);
                TravelPurposeItem travelPurposeItem = (TravelPurposeItem) typedItem2;
                // Next is offered only once a purpose is chosen. The boolean passed with it is the
                // opposite: true while nothing is chosen. Each of the four options is ticked when
                // the selected purpose is an instance of its class. A selected OtherTextValue
                // ticks Other, whose value is rebuilt from str2 rather than taken from the
                // selection. For example, a selected LeisurePurpose ticks only the second option.
                appUseCasePreview = new TravelPurpose(stringResource, stringResource2, travelPurposeItem.getSelectedPurpose() != null ? new ActionLink(new StringResource(R.string.common_next_text), 0, null, 6) : null, travelPurposeItem.getSelectedPurpose() == null, Arrays.asList(new TextItem4[]{new TextItem4(new StringResource(R.string.purpose_business), new AppCheckboxState(null, travelPurposeItem.getSelectedPurpose() instanceof BusinessPurpose, false), BusinessPurpose.INSTANCE), new TextItem4(new StringResource(R.string.purpose_leisure), new AppCheckboxState(null, travelPurposeItem.getSelectedPurpose() instanceof LeisurePurpose, false), LeisurePurpose.INSTANCE), new TextItem4(new StringResource(R.string.onboarding_trip_purpose_option_both), new AppCheckboxState(null, travelPurposeItem.getSelectedPurpose() instanceof BothPurposes, false), BothPurposes.INSTANCE), new TextItem4(new StringResource(R.string.common_other), new AppCheckboxState(null, travelPurposeItem.getSelectedPurpose() instanceof OtherTextValue, false), new OtherTextValue(str2))}));
            } else if (typedItem2 instanceof CameFromItem) {
                StringResource stringResource3 = new StringResource(R.string.onboarding_hear_about_title);
                StringResource stringResource4 = new StringResource(R.string.onboarding_hear_about_subtitle);
                CameFromItem cameFromItem = (CameFromItem) typedItem2;
                // Same pattern for the came-from page, without the extra boolean. There are seven
                // options, each ticked by an instance check against the selected source, and Other
                // is rebuilt as an OtherMessage from str. With no selection nothing is ticked and
                // the Next link is null.
                appUseCasePreview = new CameFrom(stringResource3, stringResource4, cameFromItem.getSelectedSource() != null ? new ActionLink(new StringResource(R.string.common_next_text), 0, null, 6) : null, Arrays.asList(new EditorItem[]{new EditorItem(new StringResource(R.string.common_app_store_google_play), new AppCheckboxState(null, cameFromItem.getSelectedSource() instanceof AppStoreSource, false), AppStoreSource.INSTANCE), new EditorItem(new StringResource(R.string.onboarding_hear_about_option_browser_search), new AppCheckboxState(null, cameFromItem.getSelectedSource() instanceof NoOpImpl2, false), NoOpImpl2.INSTANCE), new EditorItem(new StringResource(R.string.common_chat_gpt), new AppCheckboxState(null, cameFromItem.getSelectedSource() instanceof ChatGptSource, false), ChatGptSource.INSTANCE), new EditorItem(new StringResource(R.string.onboarding_hear_about_option_social), new AppCheckboxState(null, cameFromItem.getSelectedSource() instanceof SocialMediaSource, false), SocialMediaSource.INSTANCE), new EditorItem(new StringResource(R.string.common_app_youtube), new AppCheckboxState(null, cameFromItem.getSelectedSource() instanceof YoutubeSource, false), YoutubeSource.INSTANCE), new EditorItem(new StringResource(R.string.onboarding_hear_about_option_friends_family), new AppCheckboxState(null, cameFromItem.getSelectedSource() instanceof FriendsFamilySource, false), FriendsFamilySource.INSTANCE), new EditorItem(new StringResource(R.string.common_other), new AppCheckboxState(null, cameFromItem.getSelectedSource() instanceof OtherMessage, false), new OtherMessage(str))}));
            } else if (typedItem2 instanceof ImportFromAppsType) {
                // The import page lists eight fixed sources, each with an icon and a name. Nothing
                // here depends on the item, and Next is always present.
                appUseCasePreview = new ImportFromAppsPage(new StringResource(R.string.onboarding_import_title), new StringResource(R.string.onboarding_import_subtitle), new ActionLink(new StringResource(R.string.common_next_text), 0, null, 6), Arrays.asList(new MenuItem2[]{new MenuItem2(R.drawable.ic_svg_import_from_aita, new StringResource(R.string.app_in_the_air_name), ImportSource.AITA), new MenuItem2(R.drawable.ic_svg_import_from_flight_radar, new StringResource(R.string.flight_radar_name), ImportSource.FlightRadar), new MenuItem2(R.drawable.ic_import_from_flighty, new StringResource(R.string.flighty_name), ImportSource.Flighty), new MenuItem2(R.drawable.ic_svg_import_from_open_flights, new StringResource(R.string.open_flights_name), ImportSource.OpenFlights), new MenuItem2(R.drawable.ic_svg_import_from_tripit, new StringResource(R.string.tripit_name), ImportSource.TripIt), new MenuItem2(R.drawable.ic_import_from_flight_memory, new StringResource(R.string.flight_memory_name), ImportSource.FlightMemory), new MenuItem2(R.drawable.ic_import_from_wingman, new StringResource(R.string.wingman_name), ImportSource.Wingman), new MenuItem2(R.drawable.ic_import_from_byair, new StringResource(R.string.app_name), ImportSource.ByAir)}));
            } else if (typedItem2 instanceof TrackingFeatureGate) {
                StringResource stringResource5 = new StringResource(R.string.onboarding_reasons_title);
                StringResource stringResource6 = new StringResource(R.string.onboarding_reasons_subtitle);
                TrackingFeatureGate trackingFeatureGate = (TrackingFeatureGate) typedItem2;
                // Next appears only when at least one feature is selected. The flag computed next
                // is true exactly when none is.
                ActionLink actionLink = !trackingFeatureGate.getSelectedFeatures().isEmpty() ? new ActionLink(new StringResource(R.string.common_next_text), 0, null, 6) : null;
                boolean zIsEmpty = trackingFeatureGate.getSelectedFeatures().isEmpty();
                StringResource stringResource7 = new StringResource(R.string.onboarding_reasons_option_track_in_real_time);
                FeatureItem featureItem = FeatureItem.RealTimeTrack;
                // The last argument is true while canSelectMore holds, and always for an option
                // that is already selected. Once canSelectMore is false, only selected options
                // keep it true: a selected RealTimeTrack gets true, an unselected SyncFlights gets
                // false.
                TextItem textItem = new TextItem(stringResource7, new AppCheckboxState(null, trackingFeatureGate.isSelected(featureItem), false), featureItem, trackingFeatureGate.canSelectMore() || trackingFeatureGate.isSelected(featureItem));
                StringResource stringResource8 = new StringResource(R.string.onboarding_reasons_option_sync_automatically);
                FeatureItem featureItem2 = FeatureItem.SyncFlights;
                TextItem textItem2 = new TextItem(stringResource8, new AppCheckboxState(null, trackingFeatureGate.isSelected(featureItem2), false), featureItem2, trackingFeatureGate.canSelectMore() || trackingFeatureGate.isSelected(featureItem2));
                StringResource stringResource9 = new StringResource(R.string.onboarding_reasons_option_flight_stats);
                FeatureItem featureItem3 = FeatureItem.FlightStats;
                TextItem textItem3 = new TextItem(stringResource9, new AppCheckboxState(null, trackingFeatureGate.isSelected(featureItem3), false), featureItem3, trackingFeatureGate.canSelectMore() || trackingFeatureGate.isSelected(featureItem3));
                StringResource stringResource10 = new StringResource(R.string.onboarding_reasons_option_manage_layovers);
                FeatureItem featureItem4 = FeatureItem.Layovers;
                TextItem textItem4 = new TextItem(stringResource10, new AppCheckboxState(null, trackingFeatureGate.isSelected(featureItem4), false), featureItem4, trackingFeatureGate.canSelectMore() || trackingFeatureGate.isSelected(featureItem4));
                StringResource stringResource11 = new StringResource(R.string.onboarding_reasons_option_track_peoples_flights);
                FeatureItem featureItem5 = FeatureItem.TrackPeopleFlights;
                TextItem textItem5 = new TextItem(stringResource11, new AppCheckboxState(null, trackingFeatureGate.isSelected(featureItem5), false), featureItem5, trackingFeatureGate.canSelectMore() || trackingFeatureGate.isSelected(featureItem5));
                StringResource stringResource12 = new StringResource(R.string.onboarding_reasons_option_airport_info);
                FeatureItem featureItem6 = FeatureItem.AirportInfo;
                TextItem textItem6 = new TextItem(stringResource12, new AppCheckboxState(null, trackingFeatureGate.isSelected(featureItem6), false), featureItem6, trackingFeatureGate.canSelectMore() || trackingFeatureGate.isSelected(featureItem6));
                StringResource stringResource13 = new StringResource(R.string.onboarding_reasons_option_just_exploring);
                FeatureItem featureItem7 = FeatureItem.Explore;
                TextItem textItem7 = new TextItem(stringResource13, new AppCheckboxState(null, trackingFeatureGate.isSelected(featureItem7), false), featureItem7, trackingFeatureGate.canSelectMore() || trackingFeatureGate.isSelected(featureItem7));
                // The options keep the fixed order built above, from real-time tracking to just
                // exploring.
                appUseCasePreview = new ReasonsPage(stringResource5, stringResource6, actionLink, zIsEmpty, Arrays.asList(new TextItem[]{textItem, textItem2, textItem3, textItem4, textItem5, textItem6, textItem7}));
            } else {
                // TravelTimeItem is the last accepted class; any other item, a null element
                // included, aborts the build.
                if (!(typedItem2 instanceof TravelTimeItem)) {
                    throw new NoWhenBranchMatchedException();
                }
                StringResource stringResource14 = new StringResource(R.string.onboarding_travel_frequency_title);
                StringResource stringResource15 = new StringResource(R.string.onboarding_travel_frequency_subtitle);
                TravelTimeItem travelTimeItem2 = (TravelTimeItem) typedItem2;
                // Each option is compared by == with the selected frequency, so at most one is
                // ticked. When the frequency is null, none is ticked, the Next link is null and
                // the boolean is true.
                appUseCasePreview = new TravelTimePage(stringResource14, stringResource15, travelTimeItem2.getSelectedFrequency() != null ? new ActionLink(new StringResource(R.string.common_next_text), 0, null, 6) : null, travelTimeItem2.getSelectedFrequency() == null, Arrays.asList(new TravelFrequencyOption[]{new TravelFrequencyOption(new StringResource(R.string.onboarding_travel_frequency_option_very_frequent_title), new StringResource(R.string.onboarding_travel_frequency_option_very_frequent_subtitle), new AppCheckboxState(null, travelTimeItem2.getSelectedFrequency() == TravelFrequency.VeryFrequently, false), TravelFrequency.VeryFrequently), new TravelFrequencyOption(new StringResource(R.string.onboarding_travel_frequency_option_frequent_title), new StringResource(R.string.onboarding_travel_frequency_option_frequent_subtitle), new AppCheckboxState(null, travelTimeItem2.getSelectedFrequency() == TravelFrequency.Frequently, false), TravelFrequency.Frequently), new TravelFrequencyOption(new StringResource(R.string.onboarding_travel_frequency_option_occasionally_title), new StringResource(R.string.onboarding_travel_frequency_option_occasionally_subtitle), new AppCheckboxState(null, travelTimeItem2.getSelectedFrequency() == TravelFrequency.Occasionally, false), TravelFrequency.Occasionally), new TravelFrequencyOption(new StringResource(R.string.onboarding_travel_frequency_option_rarely_title), new StringResource(R.string.onboarding_travel_frequency_option_rarely_subtitle), new AppCheckboxState(null, travelTimeItem2.getSelectedFrequency() == TravelFrequency.Rare, false), TravelFrequency.Rare)}));
            }
            // Pages are appended in input order, keeping the one-to-one match between item and
            // page positions that the start index relies on.
            arrayList.add(appUseCasePreview);
        }
        // A second pass finds the first item whose type is == entrySource. Its zero-based position
        // is also the position of its page.
        Iterator it = list.iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                // Reached when no item matched, so the start index is -1. For types [A, B, B] and
                // entrySource B, the loop instead stops at 1, the first match.
                i = -1;
                break;
            }
            if (((TypedItem2) it.next()).getType() == entrySource) {
                break;
            }
            i++;
        }
        // Bundles the progress state, the pages and the start index, which may be -1.
        return new OnboardingState(surveyProgressStateBuildSelectedFeatures, arrayList, i);
    }
}
