/*
 * Builds view models by passing the requested class to SharedRuntime.createInstance, with the
 * extras and KClass overloads all funnelling into that one Class-based create; getInstance hands
 * out a lazily created shared factory.
 */
package unnamed

import kotlin.reflect.KClass

open class AppViewModelFactory : ViewModelFactory {
    override fun <T : ViewModelBase> create(modelClass: Class<T>): T = SharedRuntime.createInstance(modelClass)

    /**
     * Extras are dropped here, so the result depends only on modelClass.
     */
    override fun <T : ViewModelBase> create(
        modelClass: Class<T>,
        extras: ViewModelExtras,
    ): T = create(modelClass)

    override fun <T : ViewModelBase> create(
        modelClass: KClass<T>,
        extras: ViewModelExtras,
    ): T = create(modelClass.java, extras)

    companion object {
        private var _instance: AppViewModelFactory? = null

        @JvmStatic
        fun getInstance(): AppViewModelFactory {
            if (_instance == null) {
                _instance = AppViewModelFactory()
            }
            return _instance!!
        }

        @JvmField
        val VIEW_MODEL_KEY = ExtrasKeys.VIEW_MODEL_KEY
    }
}
