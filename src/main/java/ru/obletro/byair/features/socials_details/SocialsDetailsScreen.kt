/*
 * Binds the socials-details screen to a Koin-scoped SocialsDetailsVm and its content lambda.
 */
package ru.obletro.byair.features.socials_details

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import org.koin.core.parameter.parametersOf
import ru.obletro.mad_koin_compose.content.WithKoinScopedVm

/**
 * The parameters lambda is remembered with initParams as its key, so the same lambda is reused
 * until a different bundle arrives.
 */
@Composable
fun SocialsDetailsScreen(
    scopeId: String,
    initParams: Bundle?,
) = WithKoinScopedVm(
    scopeId,
    SocialsDetailsVm::class,
    parameters = remember(initParams) { { parametersOf(initParams) } },
    content = SocialsDetailsScreenComposables.screenContentLambda
)
