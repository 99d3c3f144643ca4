/*
 * Runs a configuration block on a new builder chosen by kind, and calls FeedbackHelpers.perform on
 * scope with 16 or 6. The block changes the builder and its own result is discarded; invoke always
 * returns Unit. Both constructors set the same three fields and differ only in argument order.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BuilderLambda implements Function0 {
    public final int kind;
    public final SignalMarker scope;
    public final Function1 block;

    public BuilderLambda(SignalMarker scope, Function1 block, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.block = block;
    }

    @Override
    public final Object invoke() {
        // Kind 0 uses OptionsBuilder, 5 StyleBuilder and 6 StyleSpec, each calling perform(16)
        // before the block. Kinds 1 to 3 all call perform(6) and then use a ParamsBuilder. Kind 4
        // uses SettingsBuilder and calls perform(6) after the block. Kind 7 uses MenuBuilder and
        // any other kind uses MenuSpec, both calling perform(16) after the block.
        switch (this.kind) {
            case 0:
                FeedbackHelpers.perform(this.scope, 16);
                OptionsBuilder options = new OptionsBuilder();
                this.block.invoke(options);
                return Unit.INSTANCE;
            case 1:
                FeedbackHelpers.perform(this.scope, 6);
                ParamsBuilder firstParams = new ParamsBuilder();
                this.block.invoke(firstParams);
                return Unit.INSTANCE;
            case 2:
                FeedbackHelpers.perform(this.scope, 6);
                ParamsBuilder secondParams = new ParamsBuilder();
                this.block.invoke(secondParams);
                return Unit.INSTANCE;
            case 3:
                FeedbackHelpers.perform(this.scope, 6);
                ParamsBuilder thirdParams = new ParamsBuilder();
                this.block.invoke(thirdParams);
                return Unit.INSTANCE;
            case 4:
                // In this branch perform runs after the block, so it is skipped if the block
                // throws. The same holds for kind 7 and the default branch.
                SettingsBuilder settings = new SettingsBuilder();
                this.block.invoke(settings);
                FeedbackHelpers.perform(this.scope, 6);
                return Unit.INSTANCE;
            case 5:
                FeedbackHelpers.perform(this.scope, 16);
                StyleBuilder style = new StyleBuilder();
                this.block.invoke(style);
                return Unit.INSTANCE;
            case 6:
                FeedbackHelpers.perform(this.scope, 16);
                StyleSpec styleSpec = new StyleSpec();
                this.block.invoke(styleSpec);
                return Unit.INSTANCE;
            case 7:
                MenuBuilder menu = new MenuBuilder();
                this.block.invoke(menu);
                FeedbackHelpers.perform(this.scope, 16);
                return Unit.INSTANCE;
            default:
                MenuSpec menuSpec = new MenuSpec();
                this.block.invoke(menuSpec);
                FeedbackHelpers.perform(this.scope, 16);
                return Unit.INSTANCE;
        }
    }

    /**
     * Takes the block first, for callers that build the lambda in that order.
     */
    public BuilderLambda(Function1 block, SignalMarker scope, int kind) {
        this.kind = kind;
        this.block = block;
        this.scope = scope;
    }
}
