package ru.obletro.byair.features.sign_up

import android.os.Bundle
import org.koin.core.module.Module
import org.koin.dsl.module
import ru.obletro.byair.features.sign_up.sub_features.sign_up_with_email.store.commands.SignUpWithEmailCommandHandler
import ru.obletro.byair.features.sign_up.sub_features.sign_up_with_email.store.commands.SignUpWithEmailValidateEmailCommandHandler
import ru.obletro.i_auth.use_case.RequestAuthLinkUseCase
import ru.obletro.i_auth.use_case.SignInWithAppleUseCase
import ru.obletro.i_user.validation.EmailValidator
import unnamed.AppLogger

/**
 * The sign-up sheet's definitions: its view model lives in the screen's scope, made from the
 * route's bundle (SignUpScreen hands it in), over the Google and Apple sign-in use cases and the
 * e-mail sheet's command handlers (the address check and the sign-in link request).
 */
object SignUpModule {

    val module: Module = module {
        factory { SignInWithAppleUseCase(get(), get(), get(), get(), get(), AppLogger, get(), get()) }
        scope<SignUpVm> {
            scoped { (bundle: Bundle) ->
                SignUpVm(
                    get(), SignUpRoute.params(bundle), get(), get(),
                    SignUpWithEmailValidateEmailCommandHandler(EmailValidator()),
                    SignUpWithEmailCommandHandler(RequestAuthLinkUseCase(get(), get())),
                    get(), get(), get(),
                )
            }
        }
    }
}
