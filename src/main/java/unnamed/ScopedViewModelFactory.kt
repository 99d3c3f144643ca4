/*
 * Creates a view model by resolving owner through Koin, with parameters built from scopeFactory
 * and the extras, which must be SavedStateExtras. When Koin's VIEWMODEL_SCOPE_FACTORY option is
 * true, each call makes a fresh scope keyed by the requested class name plus a generated id. It
 * links the factory's scope into that fresh scope when the factory's scope is not root, resolves
 * the model there and attaches a closeable built from the key. Otherwise the model is resolved
 * straight from scope. modelClass only names and qualifies the new scope; the type resolved is
 * always owner.
 */
package unnamed

internal class ScopedViewModelFactory(
    val owner: TypeDescriptor,
    val scope: Scope,
    val scopeFactory: Function0<*>?,
) : ViewModelFactory {

    override fun create(modelClass: TypeDescriptor, extras: CreationExtras): ViewModel {
        val params = ParamsFactory(scopeFactory, extras as SavedStateExtras)
        val koin = scope.koin
        val viewModelType = owner

        // Only an explicit true turns on per-model scopes; a missing or false value resolves from
        // the given scope.
        return if (koin.options.values[ScopeType.VIEWMODEL_SCOPE_FACTORY] == true) {

            // The generated id keeps keys distinct when the same class is created more than once.
            val key = modelClass.qualifiedName + "-" + ScopeIds.generateId()
            val scopeFromFactory = koin.createScope(
                key,
                TypeQualifier(modelClass),
                ScopeSources.create(),
            )
            // A non-root scope is linked in front so the new scope can resolve its definitions
            if (!scope.isRoot) {
                // Linking into a root scope is rejected with IllegalStateException.
                if (scopeFromFactory.isRoot) {
                    throw IllegalStateException("Can't add scope link to a root scope")
                }
                scopeFromFactory.linkedScopes.addAll(0, listOf(scope))
            }

            (scopeFromFactory.resolve(viewModelType, null, params) as ViewModel).apply {
                // Adds a ScopeCloseable holding the scope key and the Koin instance to the model's
                // closeables.
                addCloseable(
                    ScopeCloseable(key, koin),
                )
            }
        } else {
            scope.resolve(viewModelType, null, params) as ViewModel
        }
    }
}
