package unnamed

/**
 * The app's remote configuration: each value by its key, or the failure to read it.
 */
interface RemoteConfigProvider {
    suspend fun getBoolean(key: String): RequestResult<Boolean>

    suspend fun getInt(key: String): RequestResult<Int>

    suspend fun getString(key: String): RequestResult<String>
}
