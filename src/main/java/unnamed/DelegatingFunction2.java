/*
 * Compose lambda that calls ResponsiveLayoutHelpers.ScrollableContent again with a captured
 * spacing, content and defaults value. All three kind branches make the same call. The
 * constructor's changed argument is not stored; each call passes updateChangedFlags(1) instead.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DelegatingFunction2 implements Function2 {
	public final int kind;
	public final long spacing;
	public final Function2 content;
	public final int defaults;

	/**
	 * kind only selects a switch branch. Every value, 0, 1 or other, leads to the same behaviour.
	 */
	public DelegatingFunction2(final long spacing, final Function2 content, final int changed, final int defaults, final int kind) {
		this.kind = kind;
		this.spacing = spacing;
		this.content = content;
		this.defaults = defaults;
	}

	@Override
	public final Object invoke(final Object o, final Object o2) {
		switch (this.kind) {
			case 1: {
				final Composer composer = (Composer)o;
				((Integer)o2).intValue();
				final long spacing = this.spacing;
				final Function2 content = this.content;
				final int defaults = this.defaults;
				// The composer from the first argument is passed through, along with a fresh flag
				// value of 1 and the stored defaults.
				ResponsiveLayoutHelpers.ScrollableContent(spacing, content, composer, RecomposeScopeImplKt.updateChangedFlags(1), defaults);
				// Returns Unit because Function2 must yield a value.
				return Unit.INSTANCE;
			}
			case 0: {
				final Composer composer2 = (Composer)o;
				((Integer)o2).intValue();
				final long spacing2 = this.spacing;
				final Function2 content2 = this.content;
				final int defaults2 = this.defaults;
				ResponsiveLayoutHelpers.ScrollableContent(spacing2, content2, composer2, RecomposeScopeImplKt.updateChangedFlags(1), defaults2);
				return Unit.INSTANCE;
			}
			default: {
				final Composer composer3 = (Composer)o;
				((Integer)o2).intValue();
				final long spacing3 = this.spacing;
				final Function2 content3 = this.content;
				final int defaults3 = this.defaults;
				ResponsiveLayoutHelpers.ScrollableContent(spacing3, content3, composer3, RecomposeScopeImplKt.updateChangedFlags(1), defaults3);
				return Unit.INSTANCE;
			}
		}
	}
}
