/*
 * Single function object whose constructor mode picks one of four unrelated behaviours for its one
 * argument: a flight-result predicate, a JSON map-entry conversion, a draw-over-content modifier
 * body, and a Koin module body that registers the tooltip feature. Every branch first casts the
 * argument to the type it expects, so passing the wrong type for the chosen mode fails with
 * ClassCastException.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import kotlinx.serialization.json.JsonObject
import ru.obletro.domain.flights.FlightSearchResultInto
import ru.obletro.i_tooltips.data.TooltipsStorage
import ru.obletro.i_tooltips.use_case.TooltipsUseCase

class CompositeLambda(val mode: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (mode) {
            // Accepts every FlightSearchResultInto: the cast only checks the type, and the result
            // is always true.
            0 -> {
                p1 as FlightSearchResultInto
                true
            }

            1 -> JsonObject.a(p1 as Map.Entry<*, *>)
            // Content is drawn first so the white rectangle sits on top as a pale veil; it uses
            // 85% alpha and by default covers the whole draw size.
            2 -> {
                val drawWithContent = p1 as ContentDrawScope
                drawWithContent.drawContent()
                drawWithContent.drawRect(
                    color = Color.White.copy(0.85f)
                )
            }

            else -> {
                // All three definitions go into the root scope. The singleton kind means one
                // shared storage instance, and the factory kind means a new use case or listener
                // on each request.
                val module = p1 as Module
                val scopeQualifier = KoinQualifiers.root

                // Tooltips storage as a singleton
                val storageDefinition = BeanDefinition<TooltipsStorage>(
                    scopeQualifier,
                    TooltipsStorage::class,
                    null,
                    TipsDetailDefinition(1),
                    Kind.Singleton,
                    emptyList(),
                )
                val storageFactory = SingleInstanceFactory(storageDefinition)
                module.addInstanceFactory(storageFactory)
                Pair(module, storageFactory)

                // Tooltips use case as a factory
                val useCaseDefinition = BeanDefinition<TooltipsUseCase>(
                    scopeQualifier,
                    TooltipsUseCase::class,
                    null,
                    TipsListDefinition(1),
                    Kind.Factory,
                    emptyList(),
                )
                val useCaseFactory = FactoryInstanceFactory(useCaseDefinition)
                module.addInstanceFactory(useCaseFactory)
                Pair(module, useCaseFactory)

                // Logout listener under its own qualifier
                val logoutListenerDefinition = BeanDefinition<UserLogoutListener>(
                    scopeQualifier,
                    UserLogoutListener::class,
                    QualifierFactory.named("TooltipLogoutListener"),
                    TooltipLogoutListenerDefinition(),
                    Kind.Factory,
                    emptyList(),
                )
                val logoutListenerFactory = FactoryInstanceFactory(logoutListenerDefinition)
                ModuleRegistration.addFactory(module, logoutListenerFactory, module, logoutListenerFactory)
                Unit
            }
        }
    }
}
