/*
 * Registers a ResultContract(1) in the view model's result registry under a built tag and collects
 * what it returns with a SignInCollector. Variant 0 uses the Google auth tag and index 0; every
 * other variant uses the scopes tag and index 1.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class AuthRequestCoroutine(
    val viewModel: GoogleAuthViewModel,
    val variant: Int,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> {
                viewModel.resultRegistry.register(
                    viewModel.buildTagName("RequestAuthWithGoogle"),
                    ResultContract(1),
                ).collect(SignInCollector(viewModel, 0))
            }
            else -> {
                viewModel.resultRegistry.register(
                    viewModel.buildTagName("RequestAuthScopes"),
                    ResultContract(1),
                ).collect(SignInCollector(viewModel, 1))
            }
        }
    }
}
