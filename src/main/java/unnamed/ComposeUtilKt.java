/*
 * Two static helpers: one appends a float and then a string to a builder and returns the builder's
 * whole text, the other restores a holder from its own snapshot and reports whether Compose
 * tracing is active.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;

public final class ComposeUtilKt
{
	public static String appendFloatThenString(StringBuilder stringBuilder, String str, float f)
	{
		// The float goes first, so f = 1.5 and str "px" add "1.5px".
		stringBuilder.append(f);
		stringBuilder.append(str);
		return stringBuilder.toString();
	}

	public static boolean resetAndIsTraceInProgress(AnnotationManagerHolder annotationManagerHolder)
	{
		annotationManagerHolder.restore(annotationManagerHolder.snapshot());
		return ComposerKt.isTraceInProgress();
	}
}
