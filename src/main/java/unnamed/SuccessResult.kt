package unnamed

data class SuccessResult<out T>(@JvmField val value: T) : CallResult<T>()
