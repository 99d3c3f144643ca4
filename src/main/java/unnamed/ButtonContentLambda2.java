/*
 * Composable content that draws a text field decoration box around the passed inner field. It uses
 * the text held in first's state, the layout and colors from the constructor, zero padding on all
 * sides and a remembered container content lambda.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ButtonContentLambda2 implements SuspendFunction3 {
  public final FlowTransformable first;
  public final LayoutState2 second;
  public final FieldColors third;

  public ButtonContentLambda2(FlowTransformable first, LayoutState2 second, FieldColors third) {
    this.first = first;
    this.second = second;
    this.third = third;
  }

  @Override
  public final Object invoke(Object functionArg, Object composerArg, Object flagsArg) {
    Function2 function = (Function2) functionArg;
    Composer composer = (Composer) composerArg;
    int flags = ((Number) flagsArg).intValue();
    // When the caller left the function's change bits empty, they are computed here: 4 if it
    // changed, 2 if not.
    if ((flags & 6) == 0) {
      flags |= ((ComposerImpl) composer).changed(function) ? 4 : 2;
    }

    // Under mask 19, only the value 18 (function unchanged, lowest bit clear) gives false, which
    // lets shouldExecute skip the group.
    boolean skippable = (flags & 19) != 18;
    int group = flags & 1;
    ComposerImpl impl = (ComposerImpl) composer;
    if (impl.shouldExecute(skippable, group)) {
      TextFieldDecorations host = TextFieldDecorations.INSTANCE;
      String label = this.first.state.text;
      TimeSource timeSource = Transformations.NONE;
      float zero = 0;
      Padding padding = new Padding(zero, zero, zero, zero);
      LayoutState2 layout = this.second;
      FieldColors colors = this.third;

      host.decorationBox(
          label,
          function,
          true,
          true,
          timeSource,
          layout,
          false,
          null, null, null, null, null,
          colors,
          padding,
          ComposableLambdas.rememberLambda(769667466, new ContainerContentLambda(10, layout, colors), composer),
          composer,
          (flags << 3 & 112) | 0x36d80,
          14352384,
          16320);
    } else {
      // Nothing needs redrawing, so the earlier output of this group is kept.
      impl.skipToGroupEnd();
    }

    return Unit.INSTANCE;
  }
}
