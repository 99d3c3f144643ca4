/*
 * Zero-argument callback that builds a fresh options object chosen by a type code, hands it to a
 * stored one-argument block, and returns Unit. The object is created anew on each invoke, so
 * whatever the block sets on it is not carried into later calls. Several codes build the same
 * class and differ only in a boolean constructor argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClickLambda implements Function0
{
	/**
	 * Selects the options class that invoke builds; codes 0 to 28 are handled explicitly and any
	 * other value takes the default branch.
	 */
	public final int type;
	/**
	 * Receives the new options object; its return value is discarded and invoke always returns
	 * Unit.INSTANCE.
	 */
	public final Function1 block;

	public ClickLambda(int type, Function1 block)
	{
		this.type = type;
		this.block = block;
	}

	@Override
	public final Object invoke()
	{
		// Codes that share a class produce equal objects: 1 and 5 both pass LabeledOptions with an
		// empty label, and 2 and 6 both pass EmptyImpl5.
		switch (this.type) {
			case 0: {
				DefaultClickOptions additionalAudioInfo = new DefaultClickOptions();
				this.block.invoke(additionalAudioInfo);
				return Unit.INSTANCE;
			}
			case 1: {
				LabeledOptions descriptionPath = new LabeledOptions("");
				this.block.invoke(descriptionPath);
				return Unit.INSTANCE;
			}
			case 2: {
				EmptyImpl5 value = new EmptyImpl5();
				this.block.invoke(value);
				return Unit.INSTANCE;
			}
			case 3: {
				ActionOptions action = new ActionOptions();
				this.block.invoke(action);
				return Unit.INSTANCE;
			}
			case 4: {
				EmptyOptions value = new EmptyOptions();
				this.block.invoke(value);
				return Unit.INSTANCE;
			}
			case 5: {
				LabeledOptions showProductDescription = new LabeledOptions("");
				this.block.invoke(showProductDescription);
				return Unit.INSTANCE;
			}
			case 6: {
				EmptyImpl5 value = new EmptyImpl5();
				this.block.invoke(value);
				return Unit.INSTANCE;
			}
			case 7: {
				PrimaryActionOptions action = new PrimaryActionOptions();
				this.block.invoke(action);
				return Unit.INSTANCE;
			}
			case 8: {
				SecondaryActionOptions action = new SecondaryActionOptions();
				this.block.invoke(action);
				return Unit.INSTANCE;
			}
			case 9: {
				HandlerOptions action = new HandlerOptions();
				this.block.invoke(action);
				return Unit.INSTANCE;
			}
			case 10: {
				EmptyBinding action = new EmptyBinding();
				this.block.invoke(action);
				return Unit.INSTANCE;
			}
			case 11: {
				EventOptions e = new EventOptions();
				this.block.invoke(e);
				return Unit.INSTANCE;
			}
			case 12: {
				// Codes 12 to 15, 17 and 18 pass false, while 22, 23, 25 and 26 build BoolOption,
				// FlagValue2, SwitchOptions and BooleanState with true instead.
				BoolOption boolOption = new BoolOption(false);
				this.block.invoke(boolOption);
				return Unit.INSTANCE;
			}
			case 13: {
				FlagValue2 flagImpl = new FlagValue2(false);
				this.block.invoke(flagImpl);
				return Unit.INSTANCE;
			}
			case 14: {
				BooleanOption booleanOption = new BooleanOption(false);
				this.block.invoke(booleanOption);
				return Unit.INSTANCE;
			}
			case 15: {
				ToggleOptions re = new ToggleOptions(false);
				this.block.invoke(re);
				return Unit.INSTANCE;
			}
			case 16: {
				PlainOptions plainOptions = new PlainOptions();
				this.block.invoke(plainOptions);
				return Unit.INSTANCE;
			}
			case 17: {
				SwitchOptions value = new SwitchOptions(false);
				this.block.invoke(value);
				return Unit.INSTANCE;
			}
			case 18: {
				BooleanState booleanState = new BooleanState(false);
				this.block.invoke(booleanState);
				return Unit.INSTANCE;
			}
			case 19: {
				DetailOptions t = new DetailOptions();
				this.block.invoke(t);
				return Unit.INSTANCE;
			}
			case 20: {
				EmptyMarker5 value = new EmptyMarker5();
				this.block.invoke(value);
				return Unit.INSTANCE;
			}
			case 21: {
				EmptyImpl17 value = new EmptyImpl17();
				this.block.invoke(value);
				return Unit.INSTANCE;
			}
			case 22: {
				BoolOption boolOption = new BoolOption(true);
				this.block.invoke(boolOption);
				return Unit.INSTANCE;
			}
			case 23: {
				FlagValue2 flagImpl = new FlagValue2(true);
				this.block.invoke(flagImpl);
				return Unit.INSTANCE;
			}
			case 24: {
				EmptyMarker33 value = new EmptyMarker33();
				this.block.invoke(value);
				return Unit.INSTANCE;
			}
			case 25: {
				SwitchOptions value = new SwitchOptions(true);
				this.block.invoke(value);
				return Unit.INSTANCE;
			}
			case 26: {
				BooleanState booleanState = new BooleanState(true);
				this.block.invoke(booleanState);
				return Unit.INSTANCE;
			}
			case 27: {
				PlaceholderImpl3 placeholderImpl3 = new PlaceholderImpl3();
				this.block.invoke(placeholderImpl3);
				return Unit.INSTANCE;
			}
			case 28: {
				BlankOptions value = new BlankOptions();
				this.block.invoke(value);
				return Unit.INSTANCE;
			}
			// Unknown codes, negatives included, fall back to the same PlaceholderImpl3 as code 27
			// rather than throwing.
			default: {
				PlaceholderImpl3 placeholderImpl3 = new PlaceholderImpl3();
				this.block.invoke(placeholderImpl3);
				return Unit.INSTANCE;
			}
		}
	}
}
