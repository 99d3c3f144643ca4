/*
 * Deferred action that, when invoked, creates one fresh receiver object chosen by kind and passes
 * it to configureBlock. The block's own return value is discarded and invoke always yields Unit.
 * Because a new receiver is built on every call, repeated invocations never share receiver state,
 * and the receiver itself is not returned to the caller.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DslBlockInvoker implements Function0 {
    /**
     * Selects the receiver type; fixed for the life of the invoker, so every invoke builds the
     * same kind of object.
     */
    public final int kind;
    /**
     * Called once per invoke with the new receiver as its only argument; its result is ignored.
     */
    public final Function1 configureBlock;

    public DslBlockInvoker(int kind, Function1 configureBlock) {
        this.kind = kind;
        this.configureBlock = configureBlock;
    }

    // Creates the builder selected by kind and runs the configuration block on it.
    @Override
    public final Object invoke() {
        // Values 0 to 28 pick explicit receivers, several of which share a type; every other
        // value, including negatives, falls to the default branch.
        switch (this.kind) {
            case 0:
                // Kinds 0, 2 and 3 all build a plain DslBuilder and behave identically.
                DslBuilder dslBuilder = new DslBuilder();
                this.configureBlock.invoke(dslBuilder);
                // Returning Unit rather than the block's result means callers see no outcome from
                // the configuration.
                return Unit.INSTANCE;
            case 1:
                ScopeBuilder scopeBuilder = new ScopeBuilder();
                this.configureBlock.invoke(scopeBuilder);
                return Unit.INSTANCE;
            case 2:
                DslBuilder dslBuilder2 = new DslBuilder();
                this.configureBlock.invoke(dslBuilder2);
                return Unit.INSTANCE;
            case 3:
                DslBuilder dslBuilder3 = new DslBuilder();
                this.configureBlock.invoke(dslBuilder3);
                return Unit.INSTANCE;
            case 4:
                HandlerBuilder handlerBuilder = new HandlerBuilder();
                this.configureBlock.invoke(handlerBuilder);
                return Unit.INSTANCE;
            case 5:
                BlockBuilder blockBuilder = new BlockBuilder();
                this.configureBlock.invoke(blockBuilder);
                return Unit.INSTANCE;
            case 6:
                // Like every case except the two ToggleBuilder kinds, this receiver is built with
                // no arguments.
                EmptyScope emptyScope = new EmptyScope();
                this.configureBlock.invoke(emptyScope);
                return Unit.INSTANCE;
            case 7:
                EmptyBinding emptyBinding = new EmptyBinding();
                this.configureBlock.invoke(emptyBinding);
                return Unit.INSTANCE;
            case 8:
                RuleBuilder ruleBuilder = new RuleBuilder();
                this.configureBlock.invoke(ruleBuilder);
                return Unit.INSTANCE;
            case 9:
                DefaultConfig defaultConfig = new DefaultConfig();
                this.configureBlock.invoke(defaultConfig);
                return Unit.INSTANCE;
            case 10:
                OptionsBuilder optionsBuilder = new OptionsBuilder();
                this.configureBlock.invoke(optionsBuilder);
                return Unit.INSTANCE;
            case 11:
                SettingsBuilder settingsBuilder = new SettingsBuilder();
                this.configureBlock.invoke(settingsBuilder);
                return Unit.INSTANCE;
            case 12:
                ParamsBuilder paramsBuilder = new ParamsBuilder();
                this.configureBlock.invoke(paramsBuilder);
                return Unit.INSTANCE;
            case 13:
                ElementBuilder elementBuilder = new ElementBuilder();
                this.configureBlock.invoke(elementBuilder);
                return Unit.INSTANCE;
            case 14:
                // Kinds 14 and 15 both hand over a GroupBuilder, so they are interchangeable here.
                GroupBuilder groupBuilder = new GroupBuilder();
                this.configureBlock.invoke(groupBuilder);
                return Unit.INSTANCE;
            case 15:
                GroupBuilder groupBuilder2 = new GroupBuilder();
                this.configureBlock.invoke(groupBuilder2);
                return Unit.INSTANCE;
            case 16:
                EntryBuilder entryBuilder = new EntryBuilder();
                this.configureBlock.invoke(entryBuilder);
                return Unit.INSTANCE;
            case 17:
                // ToggleBuilder is built with false here and with true for kind 26; that flag is
                // the only difference between the two kinds.
                ToggleBuilder toggleBuilder = new ToggleBuilder(false);
                this.configureBlock.invoke(toggleBuilder);
                return Unit.INSTANCE;
            case 18:
                PropertyBuilder propertyBuilder = new PropertyBuilder();
                this.configureBlock.invoke(propertyBuilder);
                return Unit.INSTANCE;
            case 19:
                EmptyHandler emptyHandler = new EmptyHandler();
                this.configureBlock.invoke(emptyHandler);
                return Unit.INSTANCE;
            case 20:
                // Kinds 20 and 21 both pass a NoOpListener.
                NoOpListener noOpListener = new NoOpListener();
                this.configureBlock.invoke(noOpListener);
                return Unit.INSTANCE;
            case 21:
                NoOpListener noOpListener2 = new NoOpListener();
                this.configureBlock.invoke(noOpListener2);
                return Unit.INSTANCE;
            case 22:
                EmptyMarker emptyMarker = new EmptyMarker();
                this.configureBlock.invoke(emptyMarker);
                return Unit.INSTANCE;
            case 23:
                ValueBuilder valueBuilder = new ValueBuilder();
                this.configureBlock.invoke(valueBuilder);
                return Unit.INSTANCE;
            case 24:
                FieldBuilder fieldBuilder = new FieldBuilder();
                this.configureBlock.invoke(fieldBuilder);
                return Unit.INSTANCE;
            case 25:
                ItemBuilder itemBuilder = new ItemBuilder();
                this.configureBlock.invoke(itemBuilder);
                return Unit.INSTANCE;
            case 26:
                // Same receiver type as kind 17, but constructed with true.
                ToggleBuilder toggleBuilder2 = new ToggleBuilder(true);
                this.configureBlock.invoke(toggleBuilder2);
                return Unit.INSTANCE;
            case 27:
                NodeBuilder nodeBuilder = new NodeBuilder();
                this.configureBlock.invoke(nodeBuilder);
                return Unit.INSTANCE;
            case 28:
                SpecBuilder specBuilder = new SpecBuilder();
                this.configureBlock.invoke(specBuilder);
                return Unit.INSTANCE;
            // Any kind outside 0 to 28 gets an EmptyMarkerImpl rather than an error, so an
            // unexpected kind still runs the block.
            default:
                EmptyMarkerImpl emptyMarkerImpl = new EmptyMarkerImpl();
                this.configureBlock.invoke(emptyMarkerImpl);
                return Unit.INSTANCE;
        }
    }
}
