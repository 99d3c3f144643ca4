package unnamed

import org.koin.core.module.Module
import ru.obletro.byair.features.email_subscription.EmailSubscriptionRoute
import ru.obletro.byair.features.email_subscription.EmailSubscriptionVm
import ru.obletro.byair.features.email_subscription.store.commands.EmailSubscriptionChangeEmailCommandHandler
import ru.obletro.byair.features.email_subscription.store.commands.EmailSubscriptionEnterEmailCommandHandler
import ru.obletro.byair.features.email_subscription.store.commands.EmailSubscriptionLoadUserProfileCommandHandler
import ru.obletro.i_user.validation.EmailValidator

/**
 * The email subscription's definitions (EmailSubscriptionModule; ModuleInitializer.kt kind 0 is
 * their lowered form): the view model, its state builder, reducer, validator, three command
 * handlers and store live in the screen's scope; the view model takes the route's params, which
 * the screen passes as its one parameter.
 */
class EmailSubscriptionDeclaration : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.scope<EmailSubscriptionVm> {
            scoped { (params: EmailSubscriptionRoute.EmailSubscriptionParams) ->
                EmailSubscriptionVm(get(), params, get(), get())
            }
            scoped { NewsletterStateFactory() }
            scoped { NewsletterPresenter(get(), get(), get()) }
            scoped { EmailValidator() }
            scoped {
                EmailSubscriptionStoreAdapter(
                    get(),
                    get(),
                    listOf(
                        EmailSubscriptionLoadUserProfileCommandHandler(get()),
                        EmailSubscriptionChangeEmailCommandHandler(get()),
                        EmailSubscriptionEnterEmailCommandHandler(get()),
                    ),
                )
            }
        }
    }
}
