/*
 * Two-argument lambda whose behaviour is chosen by variant. Variant 0 is a subcompose measure
 * policy: it measures a chat slot, adds a logos slot only when the height allows it, and places
 * both through Paginator.layout. The chat slot's content is a new instance with variant 1. Any
 * variant other than 0 is composable content that draws an OverlayIndicator for the same
 * OverlayModel.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class UserActionInteractor implements Function2 {
    public final int variant;
    public final OverlayModel uiState;

    public UserActionInteractor(OverlayModel overlayModel, int i) {
        this.variant = i;
        switch (i) {
            case 1:
                break;
            default:
                {
                    // The layout variant reads its spacing from Dimens.
                    Dimens dimens = Dimens.INSTANCE;
                    break;
                }
        }
        this.uiState = overlayModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The argument types follow variant: 0 takes a MeasureScope and a ConstraintsUtil, the
        // others take a Composer and an Integer, and a mismatch fails with ClassCastException at
        // the casts.
        switch (this.variant) {
            case 0:
                {
                    float spacing = Dimens.spacingLarge;
                    MeasureScope measureScope = (MeasureScope) obj;
                    ConstraintsUtil constraints = (ConstraintsUtil) obj2;
                    // jB is a copy of the incoming constraints built with zeros and 10, and both
                    // children are measured against it.
                    long jB = ConstraintsUtil.copy(constraints.value, 0, 0, 0, 0, 10);
                    UserActionInteractor chatContent = new UserActionInteractor(this.uiState, 1);
                    IntPair3 chat = ((Measurable) CollectionsKt.N(measureScope.subcompose("chat", new ComposeKey(-1512152181, chatContent, true)))).measure(jB);
                    int gap = measureScope.roundToPx(spacing);
                    int chatWithGap = chat.height + gap;
                    // required is the logos spacing plus the chat height and the gap. With chat
                    // 300 px, gap 24 and logos spacing 40, required is 364: a max height of 400
                    // measures the logos, while 350 never subcomposes them.
                    int required = measureScope.roundToPx(AssistantLogosKt.logosSpacing) + chatWithGap;
                    long value = constraints.value;
                    IntPair3 logos = required <= ConstraintsUtil.maxHeight(value) ? ((Measurable) CollectionsKt.N(measureScope.subcompose("logos", LogosFilter.logosContent))).measure(jB) : null;
                    // In the 400 case, logos 50 px high make totalHeight 300 + 50 + 24 = 374; the
                    // logos spacing is not part of totalHeight.
                    int totalHeight = chat.height + (logos != null ? logos.height + gap : 0);
                    // The layout takes the full max width and max height of the original
                    // constraints, not totalHeight.
                    return Paginator.layout(measureScope, ConstraintsUtil.maxWidth(value), ConstraintsUtil.maxHeight(value), new LogosPlacement(constraints, totalHeight, chat, logos, gap));
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    int iIntValue = (Integer) obj2;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                        ChainableElement modifier = ImageLoadingRunner.paddingSymmetric(AssistantLogosKt.horizontalPadding, 0.0F, 2, EmptyModifier.INSTANCE);
                        ProgressIndicatorsKt.OverlayIndicator(this.uiState, modifier, composer, 48);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
