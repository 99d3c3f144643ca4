/*
 * Builds a styled modifier inside a composition. It reuses or creates a remembered layout state
 * and applies the held style to an empty modifier with that state. It then chains an element
 * carrying the enabled, selected, state and click settings.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ConfiguredModifierFactory implements SuspendFunction3 {
	public final ScreenBinder  style;
	public final boolean       enabled;
	public final boolean       selected;
	public final ModifierState state;
	public final Function0 onClick;

	public ConfiguredModifierFactory(ScreenBinder style, boolean enabled, boolean selected, ModifierState state, Function0 onClick) {
		this.style = style;
		this.enabled = enabled;
		this.selected = selected;
		this.state = state;
		this.onClick = onClick;
	}

	@Override
	public final Object invoke(Object modifierObj, Object composerObj, Object changedObj) {
		Modifier3 modifier = (Modifier3) modifierObj;
		Composer  composer = (Composer) composerObj;
		((Number) changedObj).intValue();

		ComposerImpl composerImpl = (ComposerImpl) composer;
		// This replaceable group is closed by endGroup before returning, so the two calls must
		// stay paired.
		composerImpl.startReplaceableGroup(-1525724089);
		Object rememberValue = composerImpl.rememberedValue();
		LayoutState2 value;
		// POOL marks a slot with nothing remembered yet, and only in that case is a new buffer
		// created from the composer.
		if (rememberValue == SharedPool.POOL) {
			rememberValue = (Object) Checks.createBuffer(composerImpl);
		}
		value = (LayoutState2) rememberValue;
		Modifier3 styledModifier = ModifierUtils.styleModifier(EmptyModifier.INSTANCE, value, this.style);
		boolean        innerStyle;
		innerStyle = false;

		// The incoming modifier is not used; the element is chained onto the styled one
		Modifier3 styledModifier2 = styledModifier.then(new StyledModifierElement(
			enabled,
			value,
			null,
			selected,
			state,
			onClick
		));
		composerImpl.endGroup(innerStyle);
		return styledModifier2;
	}
}
