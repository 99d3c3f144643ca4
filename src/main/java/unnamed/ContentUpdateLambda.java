/*
 * Captures every argument of one ContentUpdateScreen.render call so that the call can be repeated
 * as a two-argument function taking a composer and an integer. Each invoke renders with the same
 * captured values, the composer it is given, and a flag word recomputed from changedFlags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentUpdateLambda implements Function2
{
	public final ContentState state;
	public final ChainableElement resolver;
	public final float fontSize;
	public final TaskFactory fontStyle;
	public final long primaryColor;
	public final long secondaryColor;
	public final float strokeWidth;
	public final float alpha;
	public final ComposeKey layoutParams;
	public final int changedFlags;

	public ContentUpdateLambda(ContentState state, ChainableElement modifier, float fontSize, TaskFactory fontStyle, long primaryColor, long secondaryColor, float strokeWidth, float alpha, ComposeKey layoutParams, int changedFlags)
	{
		this.state = state;
		this.resolver = modifier;
		this.fontSize = fontSize;
		this.fontStyle = fontStyle;
		this.primaryColor = primaryColor;
		this.secondaryColor = secondaryColor;
		this.strokeWidth = strokeWidth;
		this.alpha = alpha;
		this.layoutParams = layoutParams;
		this.changedFlags = changedFlags;
	}

	@Override
	public final Object invoke(Object composer, Object obj2)
	{
		Composer composerImpl = (Composer) composer;
		((Integer) obj2).intValue();
		// Sets the lowest bit before ChangedFlags.update transforms the flags, so a captured 6
		// goes in as 7.
		int flags = ChangedFlags.update(this.changedFlags | 1);
		ContentUpdateScreen.render(this.state, this.resolver, this.fontSize, this.fontStyle, this.primaryColor, this.secondaryColor, this.strokeWidth, this.alpha, this.layoutParams, composerImpl, flags);
		return Unit.INSTANCE;
	}
}
