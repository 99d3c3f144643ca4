/*
 * Turns events from the airport transport list into one-shot effects. Tapping a transport opens
 * either a details screen or a URL. A close tap closes the screen, and any other event is ignored.
 * The handler extends BaseAnalyticsViewModel and uses its trackEvents only on the direct URL path.
 * The constructor params supply the screen source that both effects and the analytics event carry,
 * and the resources resolve a fallback title.
 */
package unnamed

import android.content.res.Resources as ResourcesManager
import kotlinx.coroutines.CoroutineScope
import ru.obletro.byair.core.ui.getTransportationTypeNameRes
import ru.obletro.byair.features.airport_info.sub_features.airport_transport.AirportTransportFeature
import ru.obletro.domain.airport.AirportFullInfo
import ru.obletro.i_analytics.use_case.AnalyticsTrackerUseCase

class AirportTransportEventHandler(
    appScope: CoroutineScope,
    analyticsTrackerUseCase: AnalyticsTrackerUseCase,
    private val params: AirportTransportFeature.AirportTransportParams,
    private val resources: ResourcesManager
) : BaseAnalyticsViewModel(appScope, analyticsTrackerUseCase) {

    override fun Reducer.ReducerScope<AirportTransportEffect>.onEvent(event: AirportSearchItem) {
        when (event) {
            is AirportSearchItem.AirportSearchEntry.AirportTransportItem -> {
                // Both transport kinds expose id and transportType, which are read after the inner
                // when. The four locals below have no initial values, so every branch of that when
                // must assign all of them.
                val transport = event.transport
                val webUrl: String?
                val title: String?
                val description: String?
                val appId: String?
                when (transport) {
                    is AirportFullInfo.AirportTransport.Public -> {
                        webUrl = transport.url
                        // A Public transport without its own title gets the localized name of its
                        // transport type. The spread empty array calls getString with no format
                        // arguments.
                        title = transport.title
                            ?: resources.getString(
                                transport.transportType.getTransportationTypeNameRes(),
                                *emptyArray<Any>()
                            )
                        description = transport.description
                        appId = null
                    }

                    is AirportFullInfo.AirportTransport.Taxi -> {
                        // A Taxi prefers the store link over its website. If both are null, webUrl
                        // stays null and is passed on unchanged.
                        webUrl = transport.playStoreUrl ?: transport.webUrl
                        title = transport.title
                        description = transport.description
                        appId = transport.appId
                    }
                }

                // The description picks the route. With one, the details screen gets every field.
                // Without one, the URL opens straight away, and only that path sends an analytics
                // event.
                if (description != null) {
                    emit(
                        AirportTransportEffect.OpenDetails(
                            routeId = transport.id,
                            description = description,
                            webUrl = webUrl,
                            screenSource = params.screenSource,
                            title = title,
                            appId = appId,
                            transportType = transport.transportType
                        )
                    )
                } else {
                    trackEvents(AirportTransportOpenedEvent(params.screenSource, transport.transportType))
                    // webUrl can be null here, for example a Public item with neither url nor
                    // description.
                    emit(AirportTransportEffect.OpenUrl(webUrl))
                }
            }

            is AirportSearchItem.AirportSearchEntry.CloseClicked -> emit(AirportTransportEffect.Close())

            is AirportSearchItem.Other -> Unit
        }
    }
}
