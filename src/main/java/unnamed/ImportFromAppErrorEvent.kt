/*
 * Analytics event whose single "error" parameter is the throwable's localized message, or an empty
 * string when that message is null.
 */
package unnamed

import ru.obletro.i_analytics.data.AnalyticsEvent

public class ImportFromAppErrorEvent(error: Throwable) : AnalyticsEvent {
	private val params: Map<String, String> = mapOf("error" to (error.localizedMessage ?: ""))

	public override fun getKey(): String {
		return "Import_from_app_error";
	}
	public override fun getParams(): Map<String, String> {
		return this.params;
	}
}
