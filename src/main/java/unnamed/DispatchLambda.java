/*
 * Wraps a Modifier and a no-argument callback as a two-argument callback. Given a composer, it
 * calls one of seven row, progress or button functions selected by id. Every branch passes flags
 * built from the constant 1 rather than from any stored value, followed by the composer, modifier
 * and callback.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class DispatchLambda implements Function2 {
	public final int id;
	public final Function0 callback;
	public final Modifier modifier;

	/**
	 * Only id, modifier and callback are kept; the leading int is not stored.
	 */
	public DispatchLambda(int unusedInt, int id, Modifier modifier, Function0 callback) {
		this.id = id;
		this.callback = callback;
		this.modifier = modifier;
	}

	@Override
	public final Object invoke(Object o, Object o1) {
		final int id = this.id;
		final Composer composer = (Composer) o;
		((Integer) o1).getClass();
		// Ids 0 to 5 pick numbered cases; any other id, negative ones included, shows the close
		// button.
		switch (id) {
			case 0:
				// Because the input is always 1, the flags are the same on every call whatever the
				// composer passes.
				final int changedFlags = BitUtils.updateChangedFlags(1);
				ContentCards.websiteRow(changedFlags, composer, modifier, callback);
				return Unit.INSTANCE;
			case 1:
				final int changedFlags2 = BitUtils.updateChangedFlags(1);
				ContentCards.mapRow(changedFlags2, composer, modifier, callback);
				return Unit.INSTANCE;
			case 2:
				final int changedFlags3 = BitUtils.updateChangedFlags(1);
				ProgressIndicatorsKt.showProgress(changedFlags3, composer, modifier, callback);
				return Unit.INSTANCE;
			case 3:
				final int changedFlags4 = BitUtils.updateChangedFlags(1);
				TripItemsKt.showTripItems(changedFlags4, composer, modifier, callback);
				return Unit.INSTANCE;
			case 4:
				final int changedFlags5 = BitUtils.updateChangedFlags(1);
				AddFriendSection.AddFriendContent(changedFlags5, composer, modifier, callback);
				return Unit.INSTANCE;
			case 5:
				final int changedFlags6 = BitUtils.updateChangedFlags(1);
				FriendItems.addFriendButton(changedFlags6, composer, modifier, callback);
				return Unit.INSTANCE;
			default:
				final int changedFlags7 = BitUtils.updateChangedFlags(1);
				ViewUtilsKt.showCloseButton(changedFlags7, composer, modifier, callback);
				return Unit.INSTANCE;
		}
	}

}
