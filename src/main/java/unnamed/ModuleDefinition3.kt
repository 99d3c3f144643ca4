/*
 * Groups four unrelated factory lambdas behind one Function2, chosen by the kind given at
 * construction. Kinds 0 and 2 and the fallback read p1 as a Scope and resolve constructor
 * arguments from it. Kind 1 instead maps a heading level and a base TextStyle to a style. Passing
 * an argument of the wrong type for the kind throws ClassCastException.
 */
package unnamed

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import ru.obletro.byair.features.sign_up.SignUpScreen
import ru.obletro.byair.features.sign_up.SignUpVm
import ru.obletro.i_flights.repository.details.FlightDetailsRepository
import ru.obletro.i_flights.use_case.UpdateFlightDetailCacheFromPushUseCase

internal class ModuleDefinition3(
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * Any kind other than 0, 1 or 2 builds SignUpVm.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        when (kind) {
            0 -> {
                val scope = p1 as Scope
                ScopedModel(
                    scope.resolve(null, null, ModelSource::class) as ModelSource,
                    scope.resolve(null, null, ModelStore::class) as ModelStore,
                )
            }

            1 -> {
                val level = p1 as Int
                val textStyle = p2 as TextStyle
                // Heading style by level; other levels keep the given style
                when (level) {
                    // Levels 0, 1 and 3 build a new style and ignore the given one entirely, so
                    // its color is lost.
                    0 -> TextStyle(
                        fontSize = 36.sp,
                        fontWeight = FontWeight.Bold
                    )
                    1 -> TextStyle(
                        fontSize = 26.sp,
                        fontWeight = FontWeight.Bold
                    )
                    // Levels 2, 4 and 5 keep only the given color, with its alpha set rather than
                    // scaled. For example, any alpha becomes exactly 0.7 here and 0.5 at level 5.
                    // Level 5 also sets no font size.
                    2 -> TextStyle(
                        color = textStyle.color.copy(alpha = 0.7f),
                        fontSize = 22.sp,
                        fontWeight = FontWeight.Bold
                    )
                    3 -> TextStyle(
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        fontStyle = FontStyle.Italic
                    )
                    4 -> TextStyle(
                        color = textStyle.color.copy(alpha = 0.7f),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold
                    )
                    5 -> TextStyle(
                        color = textStyle.color.copy(alpha = 0.5f),
                        fontWeight = FontWeight.Bold
                    )
                    else -> textStyle
                }
            }

            2 -> {
                val scope = p1 as Scope
                UpdateFlightDetailCacheFromPushUseCase(
                    scope.resolve(null, null, FlightDetailsRepository::class) as FlightDetailsRepository,
                )
            }

            else -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                // The first parameter must be SignUpScreen.Args; the store params, the handler
                // params and the view model all share it.
                val args = parameters.elementAt(0, SignUpScreen.Args::class) as SignUpScreen.Args
                // Both results are discarded, and SignUpStore is resolved again below with no
                // parameters. The params wrap the args with 0 and 1.
                scope.resolve(null, SignUpStoreParams(args, 0), SignUpStore::class)
                scope.resolve(null, SignUpHandlerParams(args, 1), SignUpCommandHandler::class)
                SignUpVm(
                    scope.resolve(null, null, SignUpNavigator::class) as SignUpNavigator,
                    scope.resolve(null, null, SignUpInteractor::class) as SignUpInteractor,
                    scope.resolve(null, null, SignUpStore::class) as SignUpStore,
                    ScopeResources.from(scope),
                    args,
                    scope.resolve(null, null, AnalyticsTracker::class) as AnalyticsTracker,
                )
            }
        }
}
