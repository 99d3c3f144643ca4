/*
 * Supplies enter and exit fade settings as a one-argument function, with mode choosing the
 * behavior. Mode 0 takes a StateSegment and returns a fade animation spec. Entering transitions
 * read the owner's source fade, exiting ones read the transition's fade, and anything missing
 * falls back to TransitionDefaults.defaultSpec. Any other mode takes an ExitState and returns its
 * target alpha as a boxed float. The owner must be a WrappedSource4, since both branches cast it.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

public final class TransitionSpecProvider extends LambdaBase implements Function1 {
    public final int mode;
    public final EmptyFlowSource owner;
    public final FlowCollector5 transition;

    public TransitionSpecProvider(EmptyFlowSource owner, FlowCollector5 transition, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.transition = transition;
        super(1);
    }

    @Override
    public final Object invoke(Object object) {
        // Only 0 is handled specially; every other mode value uses the alpha branch.
        switch (this.mode) {
            case 0: {
                StateSegment segment = (StateSegment) object;
                ExitState preEnter = ExitState.PreEnter;
                ExitState visible = ExitState.Visible;
                TransitionSpec spec;
                // PreEnter to Visible uses the owner's fade and Visible to PostExit uses the
                // transition's. A null fade or a null spec falls back to the default.
                if (segment.isTransitioning(preEnter, visible)) {
                    FadeSpec fade = ((WrappedSource4) this.owner).source.fade;
                    if (fade != null) {
                        spec = fade.animationSpec;
                        if (spec != null) {
                            return spec;
                        }
                    }
                    spec = TransitionDefaults.defaultSpec;
                } else if (segment.isTransitioning(visible, ExitState.PostExit)) {
                    FadeSpec fade = this.transition.data.fade;
                    if (fade != null) {
                        spec = fade.animationSpec;
                        if (spec != null) {
                            return spec;
                        }
                    }
                    spec = TransitionDefaults.defaultSpec;
                } else {
                    spec = TransitionDefaults.defaultSpec;
                }
                return spec;
            }
            default: {
                // Ordinal 0 takes the owner's fade alpha, 1 stays at full opacity 1.0 and 2 takes
                // the transition's fade alpha. A missing fade keeps 1.0, and any other ordinal
                // throws NoWhenBranchMatchedException.
                int ordinal = ((ExitState) object).ordinal();
                float alpha = 1.0f;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        FadeSpec fade = this.transition.data.fade;
                        if (fade != null) {
                            alpha = fade.alpha;
                        }
                    }
                } else {
                    FadeSpec fade = ((WrappedSource4) this.owner).source.fade;
                    if (fade != null) {
                        alpha = fade.alpha;
                    }
                }
                return alpha;
            }
        }
    }
}
