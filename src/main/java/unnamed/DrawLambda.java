/*
 * Compose content lambda. When invoked with a Composer, it draws ButtonContentSlots.ButtonContent
 * with the stored start point and drawState and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class DrawLambda extends Lambda implements Function2 {
	public final float startX;

	public final float startY;

	public final ComposeKey drawState;

	public DrawLambda(float startX, float startY, ComposeKey drawState, int changed) {
		super(2);
		this.startX = startX;
		this.startY = startY;
		this.drawState = drawState;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		Composer composer = (Composer) p1;
		((Number) p2).intValue();
		// The flags passed on come from BitUtils.resolve(439), not from the second argument.
		int i = BitUtils.resolve(439);
		ButtonContentSlots.ButtonContent(this.startX, this.startY, this.drawState, composer, i);
		return Unit.INSTANCE;
	}
}
