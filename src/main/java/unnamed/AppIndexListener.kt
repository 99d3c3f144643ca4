/*
 * Logs an app-events message whenever an app index event is reported.
 */
package unnamed

class AppIndexListener : AnalyticsApi.AnalyticsListener2 {
    override fun onAppIndexed(it: AppIndexEvent) {
        EventLoggerHolder.log(LogCategory.APP_EVENTS, AppIndexKey.tag(), "App index sent to FB!")
    }
}
