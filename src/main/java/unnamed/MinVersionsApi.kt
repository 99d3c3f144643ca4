/*
 * Declares a suspending GET call that fetches the minimum versions response.
 */
package unnamed

interface MinVersionsApi {
    @HttpGet("/v4/min_versions")
    suspend fun getMinVersions(): TransformableApiResponse<Int, ValueWrapper6>
}
