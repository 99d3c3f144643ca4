/*
 * Analytics listener whose onEvent ignores every event it receives.
 */
package unnamed

class EmptyResponseCallback : AnalyticsApi.AnalyticsListener2 {
    override fun onEvent(response: AppIndexEvent) {}
}
