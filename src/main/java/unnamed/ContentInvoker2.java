/*
 * Function2 adapter that calls content.Content again with the composer it is given, ignoring the
 * value of the second argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentInvoker2 extends LambdaBase implements Function2 {
	public final ComposeContentView content;
	public final int changed;

	public ContentInvoker2(ComposeContentView content, int changed) {
		super(2);
		this.content = content;
		this.changed = changed;
	}

	@Override
	public final Object invoke(Object first, Object second) {
		Composer composer = (Composer)first;
		((Number)second).intValue();
		// Sets the lowest bit of changed before spreadBits and passes the result on as flags.
		int flags = ArrayUtils.spreadBits(this.changed | 1);
		this.content.Content(composer, flags);
		return Unit.INSTANCE;
	}
}
