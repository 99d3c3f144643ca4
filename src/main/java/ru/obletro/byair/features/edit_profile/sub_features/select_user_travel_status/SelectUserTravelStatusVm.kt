/*
 * Defines the view model for the travel status picker, whose initial state lists every selectable
 * travel status.
 */
package ru.obletro.byair.features.edit_profile.sub_features.select_user_travel_status

import ru.obletro.byair.core.vm.BaseAppVm
import ru.obletro.common_ui.travelStatusLabelRes
import ru.obletro.common_ui.travelStatusTitleRes
import ru.obletro.domain.user.UserFullInfo
import ru.obletro.uikit.TextSource
import unnamed.ToolbarState as HeaderState
import unnamed.SelectUserTravelStatusStateBuilder
import unnamed.TravelStatusListState
import unnamed.AppDeps as VmDeps
import unnamed.ViewModelEvent

/**
 * params is public because the screen reads its resultKey when it sends the chosen status back.
 */
class SelectUserTravelStatusVm(
    deps: VmDeps,
    stateBuilder: SelectUserTravelStatusStateBuilder,
    val params: AirportTipCard.SelectTravelStatusParams,
) : BaseAppVm<TravelStatusListState, ViewModelEvent>(
        initialState = TravelStatusListState(
            header = HeaderState(
                title = TextSource.ResourceIdSource(
                    text = 2131953509,
                ),
            ),
            travelStatuses = UserFullInfo.TravelStatus.entries
                .filter { it != UserFullInfo.TravelStatus.None }
                .map {
                    // There is one item for each TravelStatus entry except None, in declaration
                    // order. For example, an enum with None plus three statuses gives three items,
                    // each holding its status with its label and title resources.
                    TravelStatusListState.TravelStatusItem(
                        status = it,
                        travelStatus = TextSource.ResourceIdSource(text = it.travelStatusLabelRes()),
                        name = TextSource.ResourceIdSource(text = it.travelStatusTitleRes()),
                    )
                },
        ),
        deps = deps,
    )
