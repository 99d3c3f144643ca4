/*
 * Emits one layout node for each tagged range of a text inside a composition. Each node gets a
 * remembered measure policy, the current scope, the composite key hash and a materialized
 * modifier, and then the range's three-argument content runs with the matching substring. The
 * change flags decide whether the loop runs or the group is skipped, and afterwards the restart
 * scope gets the same arguments.
 */
package unnamed;

import androidx.compose.runtime.Updater;
import java.util.List;

import kotlin.Pair;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.RecomposeScope;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.node.ComposeUiNode;

public abstract class AnnotatedTextRenderer 
{
	/**
	 * Both halves hold the same EmptyItemList.INSTANCE object.
	 */
	public static final Pair DEFAULT_PAIR;

	static {
		final EmptyItemList k = EmptyItemList.INSTANCE;
		DEFAULT_PAIR = new Pair(k, k);
	}

	public static final void renderSpans(final Identifier text, final List list, final Composer composer, final int flags) {
		final Composer consume = (Composer)composer;
		// Paired with endRestartGroup at the bottom; both the skipping path and the executing path
		// reach that close.
		consume.consume(-1794596951);
		int n;
		// When the 0x6 bits of flags are clear, the composer is asked about text. It gives 4 if
		// text changed or 2 if it is the same, merged with the caller's flags.
		if ((flags & 0x6) == 0x0) {
			if (consume.changed(text)) {
				n = 4;
			}
			else {
				n = 2;
			}
			n |= flags;
		}
		else {
			n = flags;
		}
		int n2 = n;
		// The 0x30 bits work the same way for list, with 0x20 for changed and 0x10 for same; if
		// the caller already set them, n2 keeps n.
		if ((flags & 0x30) == 0x0) {
			if (consume.changedInstance(list)) {
				n2 = (n | 0x20);
			}
			else {
				n2 = (n | 0x10);
			}
		}
		// The first argument is false only when the masked bits equal 0x12. Flags 0 with text and
		// list unchanged gives 2 | 0x10 = 0x12, so skipToGroupEnd runs; a changed text gives 0x14
		// and the loop runs.
		if (consume.shouldExecute((n2 & 0x13) != 0x12, n2 & 0x1)) {
			for (int size = list.size(), i = 0; i < size; ++i) {
				final TaggedRange taggedRange = (TaggedRange)list.get(i);
				final Function3 suspendFunction3 = (Function3)taggedRange.item;
				final int start = taggedRange.start;
				final int end = taggedRange.end;
				// Each node slot stores its measure policy once: an empty slot gets DEFAULT_POLICY
				// written, and later passes read the stored value back.
				final Object rememberedValue = consume.rememberedValue();
				Object f;
				if (rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
					f = NotificationLayoutPolicy.DEFAULT_POLICY;
					consume.updateRememberedValue(f);
				}
				else {
					f = rememberedValue;
				}
				final MeasurePolicy measurePolicy = (MeasurePolicy)f;
				final int hashCode = Long.hashCode(consume.compositeKeyHash);
				final CompositeSource currentComposeScope = consume.currentComposeScope();
				final Modifier materializeModifierScoped = CameraState2.materializeModifierScoped(consume, Modifier.Companion);
				final ComposeNodeFactory factory = ComposeUiNodeFields.factory;
				// While inserting, a new node is created from the factory; otherwise the existing
				// node at this position is reused, and the Updater calls below set its properties.
				consume.startNode();
				if (consume.inserting) {
					consume.createNode(factory);
				}
				else {
					consume.useNode();
				}
				Updater.set(consume, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
				Updater.set(consume, currentComposeScope, ComposeUiNodeFields.setScope);
				Updater.set(consume, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
				Updater.init(consume, ComposeUiNodeFields.initializer);
				Updater.set(consume, materializeModifierScoped, ComposeUiNode.Companion.getSetModifier());
				// The range's content receives the substring from start to end, the composer and a
				// zero flags value.
				suspendFunction3.invoke(text.subSequence(start, end).value, consume, 0);
				consume.endNode(true);
			}
		}
		else {
			consume.skipToGroupEnd();
		}
		final ScopeUpdateScope endRestartGroup = consume.endRestartGroup();
		if (endRestartGroup != null) {
			// The restart scope gets a lambda holding the same flags, text and list, so a later
			// pass can rerun this call with them.
			endRestartGroup.updateScope(new ScopedLambda(flags, 0, text, list));
		}
	}
}
