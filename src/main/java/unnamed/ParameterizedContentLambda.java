/*
 * Captures the ten arguments of ParameterizedContent.render and replays them, with the current
 * composer, each time the callback is invoked. The incoming Integer is only cast and unboxed. The
 * forwarded flags come from the stored flags with bit 0 set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ParameterizedContentLambda implements Function2 {
	public final ExtrasHolder extras;
	public final int flags;

	public final LongSextet bounds;
	public final float height;
	public final lo3 startDestination;

	public final ContentOptions options;
	public final wy8 content;

	public final float width;

	public final lo3 destination;
	public final Modifier3 modifier;

	public ParameterizedContentLambda(lo3 destination, Modifier3 modifier, lo3 startDestination, wy8 content, float width, float height, ContentOptions options, LongSextet layout, ExtrasHolder extras, int flags) {
		this.destination = destination;
		this.modifier = modifier;
		this.startDestination = startDestination;
		this.content = content;
		this.width = width;
		this.height = height;
		this.options = options;
		// The constructor's layout parameter is stored as bounds and forwarded in the same
		// position it was given.
		this.bounds = layout;
		this.extras = extras;
		this.flags = flags;
	}

	@Override
	public final Object invoke(Object composer, Object changed) {
		final xr3 composerI = (xr3) composer;
		((Integer) changed).intValue();
		// For example, stored flags 0 become 1 and 6 become 7 before BitUtils.updateChangedFlags
		// receives them.
		final int updateChangedFlags = BitUtils.updateChangedFlags(this.flags | 1);
		ParameterizedContent.render(this.destination, this.modifier, this.startDestination, this.content, this.width, this.height, this.options, this.bounds, this.extras, composerI, updateChangedFlags);
		return Unit.INSTANCE;
	}
}
