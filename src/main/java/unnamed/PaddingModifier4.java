/*
 * Modifier reporting PaddingKind.PADDING, with an optional function that configures it during
 * construction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PaddingModifier4 extends ModifierBase
{
	public final PaddingKind paddingType;

	public PaddingModifier4(final MethodCacheKey methodCacheKey, final Function1 function1) 
	{
		super(MapConstants.DEFAULT_START, methodCacheKey);
		// The function runs before paddingType is assigned, so getPaddingType returns null if it
		// is called from inside the function.
		if (function1 != null) {
			function1.invoke(this);
		}
		this.paddingType = PaddingKind.PADDING;
	}

	@Override
	public final PaddingKind getPaddingType() {
		return this.paddingType;
	}

}
