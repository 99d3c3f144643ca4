/*
 * A three-argument lambda whose behavior is fixed by which constructor ran. Kind 0 shows the
 * string resource textResId, upper-cased, as text. Kind 1 passes a value derived from textResId to
 * KeyHolder.baseKey. Both branches return Unit.
 */
package unnamed;

import java.util.Locale;

import kotlin.Unit;

public final class ComposableLambda6 extends LambdaBase implements SuspendFunction3 {
	public final int textResId;
	public final int kind;

	public ComposableLambda6(int textResId) {
		super(3);
		kind = 1;
		ComposeKey baseKey = KeyHolder.baseKey;
		this.textResId = textResId;
	}

	/**
	 * The tag argument is ignored; choosing this constructor is what sets kind to 0.
	 */
	public ComposableLambda6(int textResId, int tag) {
		super(3);
		kind = 0;
		this.textResId = textResId;
	}

	@Override
	public final Object invoke(Object receiver, Object composer, Object flags) {
		switch (kind) {

			case 0: {
				BoxContentScope boxScope = (BoxContentScope) receiver;
				UiComposer uiComposer = (UiComposer) composer;
				UiComposerImpl composerImpl;
				// The text is emitted unless the masked flags equal 16 and the composer is
				// skipping. Locale.ROOT keeps the upper-casing the same whatever the device locale
				// is.
				if ((((Number) flags).intValue() & 0x51) == 16 && (composerImpl = (UiComposerImpl) uiComposer).isSkipping())
					composerImpl.skipToGroupEnd();
				else
					TextComposables.text(
							CoroutineLauncher.getString(uiComposer, textResId).toUpperCase(Locale.ROOT),
							null, 0L, 0L, null, 0L,
							0L, 0, false, 0, null,
							null, uiComposer,
							0, 65534);
				return Unit.INSTANCE;

			}
			default: {
				ColumnContentScope columnScope = (ColumnContentScope) receiver;
				UiComposer uiComposer = (UiComposer) composer;
				((Number) flags).intValue();
				// This keeps bits 16 to 18 of textResId, shifted down by 15. For example, 0x70000
				// >> 15 is 14, and 14 & 0xe is 14.
				KeyHolder.baseKey.invoke(uiComposer, Integer.valueOf(textResId >> 15 & 0xe));
				return Unit.INSTANCE;
			}
		}
	}
}
