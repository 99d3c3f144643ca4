/*
 * Turns the onboarding survey's domain steps into screen state: a segmented progress bar, one
 * rendered step per input step, and the index of the step shown now. Progress comes from the set
 * of step types up to and including the current one, so a segment fills once its step is reached,
 * and the shared preview segment fills in thirds. Each step maps to fixed titles, texts, images
 * and options from app resources. The current selection marks checkboxes and decides whether the
 * next button appears. Free text for the two Other options comes from the caller.
 */
package unnamed

import com.norraren.android.R
import ru.obletro.byair.features.onboarding.sub_features.survery.content.OnboardingSurveyProgressContentState
import ru.obletro.uikit.TextSource
import unnamed.OnboardingSurveyStep.AppUseCaseStep
import unnamed.OnboardingSurveyStep.CameFromStep
import unnamed.OnboardingSurveyStep.ImportFromAppsStep
import unnamed.OnboardingSurveyStep.TravelPurposeStep
import unnamed.OnboardingSurveyStep.TravelTimeStep

object SurveyContentBuilder {

  /**
   * Reads nothing but its arguments. currentStepType is expected to match one of the steps, and
   * when it doesn't the progress is empty and the index is -1. cameFromOtherText and
   * travelPurposeText are placed into the Other option of their steps.
   */
  fun buildSurveyContent(
    steps: List<SurveyStep>,
    currentStepType: SurveyStep.Type,
    cameFromOtherText: String,
    travelPurposeText: String,
  ): OnboardingSurveyState {
    // Converting to a set drops repeated equal steps but keeps first-seen order, so the index and
    // the passed prefix below count each distinct step once.
    val allStepTypes = steps.toSet()
    // Searches the de-duplicated set in its iteration order and gives -1 when no step has
    // currentStepType.
    val currentStepIndex = allStepTypes.indexOfFirst { step -> step.type == currentStepType }
    // take(index + 1) includes the current step itself, so a segment fills as soon as its step is
    // shown, not only after it is left. Example: steps TravelTime, TravelPurpose, AppUseCase with
    // current TravelPurpose give index 1, take two steps and fill segments 0 and 1. With index -1,
    // take(0) yields nothing and every segment stays at 0.
    val lastPassedSteps = allStepTypes.take(currentStepIndex + 1)
    // From here on only membership matters, so the order of the passed steps is no longer used.
    val lastPassedAndProceededTypes = lastPassedSteps.map { step -> step.type }.toSet()

    // Checked against all steps, not just the passed ones, so the segment count and the meaning of
    // segments 4 and 5 stay fixed for the whole survey rather than changing as the user advances.
    val isImportFromEmailEnabled = allStepTypes.any { step -> step.type == SurveyStep.Type.ImportFromEmail }

    // The email import step adds one more progress segment
    val progressItems = (0 until (if (isImportFromEmailEnabled) 7 else 6))
      .map { num ->
        OnboardingSurveyProgressContentState.ProgressItem(
          progress = when (num) {
            // Segments 0 to 2 are all-or-nothing: 1f once their step type is among those reached,
            // 0f otherwise. Segment 0 is TravelTime, 1 is TravelPurpose, 2 is AppUseCase.
            0 -> {
              if (lastPassedAndProceededTypes.contains(SurveyStep.Type.TravelTime)) {
                1f
              } else {
                0f
              }
            }

            1 -> {
              if (lastPassedAndProceededTypes.contains(SurveyStep.Type.TravelPurpose)) {
                1f
              } else {
                0f
              }
            }

            2 -> {
              if (lastPassedAndProceededTypes.contains(SurveyStep.Type.AppUseCase)) {
                1f
              } else {
                0f
              }
            }

            3 -> {
              // The previews share one segment. The checks run from the third preview down so the
              // furthest one reached wins, since reaching Preview3 also puts Preview1 and Preview2
              // in the set. Example: current step Preview2 gives a set holding Preview1 and
              // Preview2, so the first branch fails and the second gives 0.66f.
              when {
                lastPassedAndProceededTypes.contains(SurveyStep.Type.AppUseCasePreview3) -> 1f
                lastPassedAndProceededTypes.contains(SurveyStep.Type.AppUseCasePreview2) -> 0.66f
                lastPassedAndProceededTypes.contains(SurveyStep.Type.AppUseCasePreview1) -> 0.33f
                else -> 0f
              }
            }

            4 -> {
              // With email import, segment 4 tracks ImportFromEmail and app import moves to
              // segment 5. Without it, segment 4 tracks ImportFromApps directly.
              val result = if (isImportFromEmailEnabled) {
                lastPassedAndProceededTypes.contains(SurveyStep.Type.ImportFromEmail)
              } else {
                lastPassedAndProceededTypes.contains(SurveyStep.Type.ImportFromApps)
              }

              if (result) {
                1f
              } else {
                0f
              }
            }

            5 -> {
              // Without email import this is the last segment and tracks CameFrom. With it, this
              // segment tracks ImportFromApps and CameFrom moves to segment 6.
              val result = if (isImportFromEmailEnabled) {
                lastPassedAndProceededTypes.contains(SurveyStep.Type.ImportFromApps)
              } else {
                lastPassedAndProceededTypes.contains(SurveyStep.Type.CameFrom)
              }

              if (result) {
                1f
              } else {
                0f
              }
            }

            else -> {
              // Reached only for segment 6, which exists only when email import is enabled, so
              // CameFrom then closes the bar.
              if (lastPassedAndProceededTypes.contains(SurveyStep.Type.CameFrom)) {
                1f
              } else {
                0f
              }
            }
          }
        )
      }

    val progress = OnboardingSurveyProgressContentState(
      items = progressItems,
    )

    // Maps the original list rather than the de-duplicated set, so each input step gives one
    // rendered step in the same order and positions agree with selectedStepIndex.
    val stepItems = steps.map { step ->
      when (step) {
        is SurveyStep.AppUseCase -> {
          // The next button exists only once at least one feature is picked. With none picked, the
          // button is null and isButtonInProgress is true. The checkbox follows the pick alone,
          // while the plus-icon flag is set on every option when allSelected holds and on the
          // picked ones otherwise.
          OnboardingSurveyStep.AppUseCaseStep(
            title = TextSource.ResourceIdSource(R.string.onboarding_which_features),
            text = TextSource.ResourceIdSource(R.string.onboarding_which_features_choose_multiple),
            button = ButtonState(TextSource.ResourceIdSource(R.string.generic_next))
              .takeIf { step.features.isNotEmpty() },
            isButtonInProgress = step.features.isEmpty(),
            options = listOf(
              AppUseCaseStep.Option(
                title = TextSource.ResourceIdSource(R.string.real_time_flight_track),
                checkbox = CheckboxState(isChecked = step.contains(AppUseCaseStep.Option.Feature.RealTimeTrack)),
                feature = AppUseCaseStep.Option.Feature.RealTimeTrack,
                displaysPlusOnIcon = step.allSelected || step.contains(AppUseCaseStep.Option.Feature.RealTimeTrack)
              ),
              AppUseCaseStep.Option(
                title = TextSource.ResourceIdSource(R.string.sync_those_flights),
                checkbox = CheckboxState(isChecked = step.contains(AppUseCaseStep.Option.Feature.SyncFlights)),
                feature = AppUseCaseStep.Option.Feature.SyncFlights,
                displaysPlusOnIcon = step.allSelected || step.contains(AppUseCaseStep.Option.Feature.SyncFlights)
              ),
              AppUseCaseStep.Option(
                title = TextSource.ResourceIdSource(R.string.flight_stats),
                checkbox = CheckboxState(isChecked = step.contains(AppUseCaseStep.Option.Feature.FlightStats)),
                feature = AppUseCaseStep.Option.Feature.FlightStats,
                displaysPlusOnIcon = step.allSelected || step.contains(AppUseCaseStep.Option.Feature.FlightStats)
              ),
              AppUseCaseStep.Option(
                title = TextSource.ResourceIdSource(R.string.layovers),
                checkbox = CheckboxState(isChecked = step.contains(AppUseCaseStep.Option.Feature.Layovers)),
                feature = AppUseCaseStep.Option.Feature.Layovers,
                displaysPlusOnIcon = step.allSelected || step.contains(AppUseCaseStep.Option.Feature.Layovers)
              ),
              AppUseCaseStep.Option(
                title = TextSource.ResourceIdSource(R.string.track_people),
                checkbox = CheckboxState(isChecked = step.contains(AppUseCaseStep.Option.Feature.TrackPeopleFlights)),
                feature = AppUseCaseStep.Option.Feature.TrackPeopleFlights,
                displaysPlusOnIcon = step.allSelected || step.contains(AppUseCaseStep.Option.Feature.TrackPeopleFlights)
              ),
              AppUseCaseStep.Option(
                title = TextSource.ResourceIdSource(R.string.airport_info),
                checkbox = CheckboxState(isChecked = step.contains(AppUseCaseStep.Option.Feature.AirportInfo)),
                feature = AppUseCaseStep.Option.Feature.AirportInfo,
                displaysPlusOnIcon = step.allSelected || step.contains(AppUseCaseStep.Option.Feature.AirportInfo)
              ),
              AppUseCaseStep.Option(
                title = TextSource.ResourceIdSource(R.string.explore),
                checkbox = CheckboxState(isChecked = step.contains(AppUseCaseStep.Option.Feature.Explore)),
                feature = AppUseCaseStep.Option.Feature.Explore,
                displaysPlusOnIcon = step.allSelected || step.contains(AppUseCaseStep.Option.Feature.Explore)
              ),
            )
          )
        }

        is SurveyStep.AppUseCasePreview -> {
          // Title, text and image are chosen per previewed feature, and the button is always
          // present. AirportInfo and Explore get an empty title, empty text and image id 0.
          // TrackPeopleFlights gets a title and an image but empty text, so all seven features are
          // covered without an else branch.
          OnboardingSurveyStep.AppUseCasePreviewStep(
            title = when (step.item) {
              AppUseCaseStep.Option.Feature.RealTimeTrack -> {
                TextSource.ResourceIdSource(R.string.real_time_flight_tracking)
              }

              AppUseCaseStep.Option.Feature.SyncFlights -> {
                TextSource.ResourceIdSource(R.string.sync_or_add_flights_from_different_sourc)
              }

              AppUseCaseStep.Option.Feature.FlightStats -> {
                TextSource.ResourceIdSource(R.string.get_flight_stats)
              }

              AppUseCaseStep.Option.Feature.Layovers -> {
                TextSource.ResourceIdSource(R.string.discover_layovers)
              }

              AppUseCaseStep.Option.Feature.AirportInfo -> {
                TextSource.StringSource("")
              }

              AppUseCaseStep.Option.Feature.TrackPeopleFlights -> {
                TextSource.ResourceIdSource(R.string._track_people_s_flights)
              }

              AppUseCaseStep.Option.Feature.Explore -> {
                TextSource.StringSource("")
              }
            },
            text = when (step.item) {
              AppUseCaseStep.Option.Feature.RealTimeTrack -> {
                TextSource.ResourceIdSource(R.string.see_your_flight_status_at_a_glance_with_byair)
              }

              AppUseCaseStep.Option.Feature.SyncFlights -> {
                TextSource.ResourceIdSource(R.string.sync_or_fetch_flights_from_your_email_lis)
              }

              AppUseCaseStep.Option.Feature.FlightStats -> {
                TextSource.ResourceIdSource(R.string.byair_lets_you_visualize_your_flight_stat)
              }

              AppUseCaseStep.Option.Feature.Layovers -> {
                TextSource.ResourceIdSource(2131953286)
              }

              AppUseCaseStep.Option.Feature.AirportInfo -> {
                TextSource.StringSource("")
              }

              AppUseCaseStep.Option.Feature.TrackPeopleFlights -> {
                TextSource.StringSource("")
              }

              AppUseCaseStep.Option.Feature.Explore -> {
                TextSource.StringSource("")
              }
            },
            button = ButtonState(TextSource.ResourceIdSource(R.string.generic_next)),
            imageResId = when (step.item) {
              // The first four features take preview drawables 1 to 4 in option order, and
              // TrackPeopleFlights takes drawable 5.
              AppUseCaseStep.Option.Feature.RealTimeTrack -> {
                R.drawable.img_onboarding_feature_preview_1
              }

              AppUseCaseStep.Option.Feature.SyncFlights -> {
                R.drawable.img_onboarding_feature_preview_2
              }

              AppUseCaseStep.Option.Feature.FlightStats -> {
                R.drawable.img_onboarding_feature_preview_3
              }

              AppUseCaseStep.Option.Feature.Layovers -> {
                R.drawable.img_onboarding_feature_preview_4
              }

              AppUseCaseStep.Option.Feature.AirportInfo -> {
                0
              }

              AppUseCaseStep.Option.Feature.TrackPeopleFlights -> {
                R.drawable.img_onboarding_feature_preview_5
              }

              AppUseCaseStep.Option.Feature.Explore -> {
                0
              }
            },
            item = step.item,
            type = step.type,
          )
        }

        is SurveyStep.ImportFromEmail -> {
          // Fixed content with an always-present next button; nothing from the step is read.
          OnboardingSurveyStep.ImportFromEmailStep(
            title = TextSource.ResourceIdSource(R.string.onboarding_do_you_have_some_flights),
            text = TextSource.ResourceIdSource(R.string.onboarding_import_from_your_email_short),
            button = ButtonState(TextSource.ResourceIdSource(R.string.generic_next)),
          )
        }

        is SurveyStep.ImportFromApps -> {
          // Seven fixed app options, each pairing an icon, a title and an option value. No
          // selection is read from the step here, so the items carry no checkbox and the button is
          // always shown.
          OnboardingSurveyStep.ImportFromAppsStep(
            title = TextSource.ResourceIdSource(R.string.onboarding_other_flights),
            text = TextSource.ResourceIdSource(R.string.select_all_of_the_following_apps_you_use),
            button = ButtonState(TextSource.ResourceIdSource(R.string.generic_next)),
            options = listOf(
              ImportFromAppsStep.Item(
                iconResId = R.drawable.ic_svg_import_from_aita,
                title = TextSource.ResourceIdSource(R.string.at_a_discounted_price),
                option = ImportFromAppsStep.Item.Option.AITA,
              ),
              ImportFromAppsStep.Item(
                iconResId = R.drawable.ic_svg_import_from_flight_radar,
                title = TextSource.ResourceIdSource(R.string.flightradar),
                option = ImportFromAppsStep.Item.Option.FlightRadar,
              ),
              ImportFromAppsStep.Item(
                iconResId = R.drawable.ic_import_from_flighty,
                title = TextSource.ResourceIdSource(R.string.flighty),
                option = ImportFromAppsStep.Item.Option.Flighty,
              ),
              ImportFromAppsStep.Item(
                iconResId = R.drawable.ic_svg_import_from_open_flights,
                title = TextSource.ResourceIdSource(R.string.openflights),
                option = ImportFromAppsStep.Item.Option.OpenFlights,
              ),
              ImportFromAppsStep.Item(
                iconResId = R.drawable.ic_svg_import_from_tripit,
                title = TextSource.ResourceIdSource(R.string.tripit),
                option = ImportFromAppsStep.Item.Option.TripIt,
              ),
              ImportFromAppsStep.Item(
                iconResId = R.drawable.ic_import_from_flight_memory,
                title = TextSource.ResourceIdSource(R.string.flightmemory),
                option = ImportFromAppsStep.Item.Option.FlightMemory,
              ),
              ImportFromAppsStep.Item(
                iconResId = R.drawable.ic_import_from_byair,
                title = TextSource.ResourceIdSource(R.string.installed_on_another_device),
                option = ImportFromAppsStep.Item.Option.ByAir,
              ),
            ),
          )
        }

        is SurveyStep.CameFrom -> {
          // A null option means nothing is picked yet, and the button is then omitted. The
          // checkboxes use type checks, so a selected Other is checked whatever text it holds. The
          // listed Other option is rebuilt with cameFromOtherText from the caller rather than the
          // text inside the selection.
          val cameFromStepOption = step.option

          OnboardingSurveyStep.CameFromStep(
            title = TextSource.ResourceIdSource(R.string.where_did_you_know_about_byair_from),
            text = TextSource.ResourceIdSource(R.string.byair_is_the_best_way_to_track_your_fl),
            button = ButtonState(TextSource.ResourceIdSource(R.string.generic_next))
              .takeIf { cameFromStepOption != null },
            options = listOf(
              CameFromStep.Item(
                title = TextSource.ResourceIdSource(R.string.google_play),
                checkbox = CheckboxState(isChecked = cameFromStepOption is CameFromStep.Item.Option.GooglePlay),
                option = CameFromStep.Item.Option.GooglePlay,
              ),
              CameFromStep.Item(
                title = TextSource.ResourceIdSource(R.string.from_your_friend),
                checkbox = CheckboxState(isChecked = cameFromStepOption is CameFromStep.Item.Option.Friend),
                option = CameFromStep.Item.Option.Friend,
              ),
              CameFromStep.Item(
                title = TextSource.ResourceIdSource(R.string.reddit),
                checkbox = CheckboxState(isChecked = cameFromStepOption is CameFromStep.Item.Option.Reddit),
                option = CameFromStep.Item.Option.Reddit,
              ),
              CameFromStep.Item(
                title = TextSource.ResourceIdSource(R.string.news),
                checkbox = CheckboxState(isChecked = cameFromStepOption is CameFromStep.Item.Option.News),
                option = CameFromStep.Item.Option.News,
              ),
              CameFromStep.Item(
                title = TextSource.ResourceIdSource(R.string.social_media),
                checkbox = CheckboxState(isChecked = cameFromStepOption is CameFromStep.Item.Option.SocialMedia),
                option = CameFromStep.Item.Option.SocialMedia,
              ),
              CameFromStep.Item(
                title = TextSource.ResourceIdSource(R.string.illustrator),
                checkbox = CheckboxState(isChecked = cameFromStepOption is CameFromStep.Item.Option.Illustrator),
                option = CameFromStep.Item.Option.Illustrator,
              ),
              CameFromStep.Item(
                title = TextSource.ResourceIdSource(R.string.other),
                checkbox = CheckboxState(isChecked = cameFromStepOption is CameFromStep.Item.Option.Other),
                option = CameFromStep.Item.Option.Other(text = cameFromOtherText),
              ),
            ),
          )
        }

        is SurveyStep.TravelTime -> {
          // Options are compared with == here, where the other selection steps use type checks. A
          // null option leaves all four items unchecked, hides the button and sets
          // isButtonInProgress.
          val travelTimeStepOption = step.option

          OnboardingSurveyStep.TravelTimeStep(
            title = TextSource.ResourceIdSource(R.string.onboarding_how_often_do_you_travel),
            text = TextSource.ResourceIdSource(R.string.onboarding_we_notice_that_this_might_be_your),
            button = ButtonState(TextSource.ResourceIdSource(R.string.generic_next))
              .takeIf { travelTimeStepOption != null },
            isButtonInProgress = travelTimeStepOption == null,
            options = listOf(
              TravelTimeStep.Item(
                title = TextSource.ResourceIdSource(R.string.travel_time_like_10),
                text = TextSource.ResourceIdSource(R.string.generic_gt_7_flights_year),
                checkbox = CheckboxState(
                  isChecked = travelTimeStepOption == TravelTimeStep.Item.Option.VeryFrequently,
                ),
                option = TravelTimeStep.Item.Option.VeryFrequently,
              ),
              TravelTimeStep.Item(
                title = TextSource.ResourceIdSource(R.string.travel_time_like_5),
                text = TextSource.ResourceIdSource(R.string.generic_lt_7_flights_year),
                checkbox = CheckboxState(
                  isChecked = travelTimeStepOption == TravelTimeStep.Item.Option.Frequently,
                ),
                option = TravelTimeStep.Item.Option.Frequently,
              ),
              TravelTimeStep.Item(
                title = TextSource.ResourceIdSource(R.string.travel_time_like_2),
                text = TextSource.ResourceIdSource(R.string.generic_lt_4_flights_year),
                checkbox = CheckboxState(
                  isChecked = travelTimeStepOption == TravelTimeStep.Item.Option.Occasionally,
                ),
                option = TravelTimeStep.Item.Option.Occasionally,
              ),
              TravelTimeStep.Item(
                title = TextSource.ResourceIdSource(R.string.travel_time_like_1_or_fewer),
                text = TextSource.ResourceIdSource(R.string.generic_lt_1_flight_year),
                checkbox = CheckboxState(
                  isChecked = travelTimeStepOption == TravelTimeStep.Item.Option.Rare,
                ),
                option = TravelTimeStep.Item.Option.Rare,
              ),
            ),
          )
        }

        is SurveyStep.TravelPurpose -> {
          // Follows the travel time pattern but with type checks, so a selected Other is checked
          // regardless of its text. The listed Other carries travelPurposeText from the caller. A
          // null selection hides the button and sets isButtonInProgress.
          val travelPurposeStepOption = step.option

          OnboardingSurveyStep.TravelPurposeStep(
            title = TextSource.ResourceIdSource(R.string.what_s_your_main_purpose_for_flying),
            text = TextSource.ResourceIdSource(R.string.byair_is_the_best_way_to_track_your_fl),
            button = ButtonState(TextSource.ResourceIdSource(R.string.generic_next))
              .takeIf { travelPurposeStepOption != null },
            isButtonInProgress = travelPurposeStepOption == null,
            options = listOf(
              TravelPurposeStep.Item(
                title = TextSource.ResourceIdSource(R.string.travel_purpose_business),
                checkbox = CheckboxState(
                  isChecked = travelPurposeStepOption is TravelPurposeStep.Item.Option.Business,
                ),
                option = TravelPurposeStep.Item.Option.Business,
              ),
              TravelPurposeStep.Item(
                title = TextSource.ResourceIdSource(R.string.travel_purpose_leisure),
                checkbox = CheckboxState(
                  isChecked = travelPurposeStepOption is TravelPurposeStep.Item.Option.Leisure,
                ),
                option = TravelPurposeStep.Item.Option.Leisure,
              ),
              TravelPurposeStep.Item(
                title = TextSource.ResourceIdSource(R.string.travel_purpose_all_of_the_above),
                checkbox = CheckboxState(
                  isChecked = travelPurposeStepOption is TravelPurposeStep.Item.Option.AllOfTheAbove,
                ),
                option = TravelPurposeStep.Item.Option.AllOfTheAbove,
              ),
              TravelPurposeStep.Item(
                title = TextSource.ResourceIdSource(R.string.other),
                checkbox = CheckboxState(
                  isChecked = travelPurposeStepOption is TravelPurposeStep.Item.Option.Other,
                ),
                option = TravelPurposeStep.Item.Option.Other(text = travelPurposeText),
              ),
            ),
          )
        }
      }
    }

    // Computed over the raw list, matching the positions in stepItems even when the input holds
    // repeated steps. It is -1 when currentStepType is not among the steps.
    return OnboardingSurveyState(
      progress = progress,
      steps = stepItems,
      selectedStepIndex = steps.indexOfFirst { step -> step.type == currentStepType },
    )
  }
}
