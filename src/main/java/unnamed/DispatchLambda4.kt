/*
 * Supplies four unrelated behaviours behind one function type, chosen by kind: a gradient overlay
 * for a cached draw, a lifecycle callback that does nothing, a horizontal slide transition, and
 * dependency registrations for sync use cases and requests. Each branch casts the argument to the
 * type it needs, so a mismatched argument throws ClassCastException.
 */
package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.lifecycle.LifecycleOwner
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import ru.obletro.i_sync.feature_request.SyncFlightStatsRecapRequest
import ru.obletro.i_sync.feature_request.UpdateFrameworksUserIdRequest
import ru.obletro.i_sync.feature_request.UpdateUserSettingsRequest
import ru.obletro.i_sync.use_case.SyncUserDataUseCase

// Selects one of several lambdas by kind.
class DispatchLambda4(private val kind: Int) : (Any?) -> Any {

    /**
     * Kinds 0, 1 and 2 are matched exactly, and every other value, negatives included, falls
     * through to the module registrations.
     */
    override fun invoke(arg: Any?): Any = when (kind) {
        0 -> {
            val scope = arg as CacheDrawScope
            // Stops are fractions of endY, which is the current height. For a 200 px tall area the
            // primary color is opaque at the top, at 70% alpha at 60 px, and fully transparent
            // from 120 px down.
            val brush = Brush.verticalGradient(
                0f to AppColors.primary.copy(alpha = 1f),
                0.3f to AppColors.primary.copy(alpha = 0.7f),
                0.6f to AppColors.primary.copy(alpha = 0f),
                startY = 0f,
                endY = scope.size.height,
            )
            // Content is drawn first, so the gradient rectangle covers it rather than sitting
            // behind it.
            scope.onDrawWithContent {
                drawContent()
                drawRect(

                    brush = brush,

                    topLeft = Offset(0f, 0f),
                    size = Size(
                        width = size.width,
                        height = size.height
                    )

                )
            }
        }
        1 -> {
            // Only the cast runs, and nothing else happens for a lifecycle owner.
            arg as LifecycleOwner
            Unit
        }
        2 -> {
            arg as AnimatedContentTransitionScope<*>
            // Incoming content starts one full width to the right, and outgoing content leaves by
            // one width to the left, both over 500 ms.
            slideInHorizontally(
                animationSpec = tween(500),
                initialOffsetX = { value ->
                    value
                }
            ) togetherWith slideOutHorizontally(
                animationSpec = tween(500),
                targetOffsetX = { value ->
                    -value
                }
            )
        }
        else -> {
            val module = arg as Module
            module.factory<SyncUserDataUseCase> {
                SyncUserDataUseCase(
                    userDataUseCase = get(),
                )
            }
            // Unlike the factories, this registers one shared instance under a qualifier, so
            // lookups must pass the same name to resolve it.
            module.single<AppLifecycleObserver>(named("SyncLifecycleDelegate")) {
                AppLifecycleObserver(
                    updateUserSettingsUseCase = get(),
                    updateUserIdUseCase = get(),
                    serverSettingsFactory = get(),
                )
            }
            module.factory<UpdateUserSettingsRequest> {
                UpdateUserSettingsRequest(
                    serverSettingsFactory = get(),
                )
            }
            module.factory<UpdateFrameworksUserIdRequest> {
                UpdateFrameworksUserIdRequest(
                    serverSettingsFactory = get(),
                )
            }
            module.factory<SyncFlightStatsRecapRequest> {
                SyncFlightStatsRecapRequest(
                    flightStatsRecapRepository = get(),
                    serverSettingsFactory = get(),
                )
            }
            Unit
        }
    }
}
