/*
 * A deferred style builder. invoke creates a new style or color-scheme object chosen by index,
 * passes it to the stored block so the block can configure it in place, and always returns Unit.
 * Indices 0 to 28 each select one case, and any other index falls to the default case. The
 * configured object is not returned, so the block must keep or apply whatever it needs from it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BuilderInvoker implements Function0 {
   /**
    * Picks the switch case; it is fixed at construction, so one class serves every builder kind.
    */
   public final int index;
   /**
    * Receives the new object; whatever it returns is discarded.
    */
   public final Function1 block;

   public BuilderInvoker(int index, Function1 block) {
      this.index = index;
      this.block = block;
   }

   @Override
   public final Object invoke() {
      switch(this.index) {
      case 0:
         PrimaryButtonStyle primaryButton = new PrimaryButtonStyle();
         this.block.invoke(primaryButton);
         return Unit.INSTANCE;
      case 1:
         SecondaryButtonStyle secondaryButton = new SecondaryButtonStyle();
         this.block.invoke(secondaryButton);
         return Unit.INSTANCE;
      case 2:
         TextButtonStyle textButton = new TextButtonStyle();
         this.block.invoke(textButton);
         return Unit.INSTANCE;
      case 3:
         CardStyle card = new CardStyle();
         this.block.invoke(card);
         return Unit.INSTANCE;
      case 4:
         ListItemStyle listItem = new ListItemStyle();
         this.block.invoke(listItem);
         return Unit.INSTANCE;
      case 5:
         DialogStyle dialog = new DialogStyle();
         this.block.invoke(dialog);
         return Unit.INSTANCE;
      case 6:
         BottomSheetStyle bottomSheet = new BottomSheetStyle();
         this.block.invoke(bottomSheet);
         return Unit.INSTANCE;
      case 7:
         SnackbarStyle snackbar = new SnackbarStyle();
         this.block.invoke(snackbar);
         return Unit.INSTANCE;
      case 8:
         // The chip and empty-state cases share ComponentContainerStyle and differ only in the
         // ComponentType passed to its constructor.
         ComponentContainerStyle chipContainer = new ComponentContainerStyle(ComponentType.Chip);
         this.block.invoke(chipContainer);
         return Unit.INSTANCE;
      case 9:
         TopBarStyle topBar = new TopBarStyle();
         this.block.invoke(topBar);
         return Unit.INSTANCE;
      case 10:
         TabRowStyle tabRow = new TabRowStyle();
         this.block.invoke(tabRow);
         return Unit.INSTANCE;
      case 11:
         // Cases 11 and 18 both build an ActionButtonStyle with ComponentType.Fab, so they produce
         // the same kind of object.
         ActionButtonStyle fabButton = new ActionButtonStyle(ComponentType.Fab);
         this.block.invoke(fabButton);
         return Unit.INSTANCE;
      case 12:
         SwitchStyle switchStyle = new SwitchStyle();
         this.block.invoke(switchStyle);
         return Unit.INSTANCE;
      case 13:
         TextFieldStyle textField = new TextFieldStyle();
         this.block.invoke(textField);
         return Unit.INSTANCE;
      case 14:
         CheckboxStyle checkbox = new CheckboxStyle();
         this.block.invoke(checkbox);
         return Unit.INSTANCE;
      case 15:
         BadgeStyle badge = new BadgeStyle();
         this.block.invoke(badge);
         return Unit.INSTANCE;
      case 16:
         SliderStyle slider = new SliderStyle();
         this.block.invoke(slider);
         return Unit.INSTANCE;
      case 17:
         ComponentContainerStyle emptyStateContainer = new ComponentContainerStyle(ComponentType.EmptyState);
         this.block.invoke(emptyStateContainer);
         return Unit.INSTANCE;
      case 18:
         ActionButtonStyle otherFabButton = new ActionButtonStyle(ComponentType.Fab);
         this.block.invoke(otherFabButton);
         return Unit.INSTANCE;
      case 19:
         DividerStyle divider = new DividerStyle();
         this.block.invoke(divider);
         return Unit.INSTANCE;
      case 20:
         ProgressIndicatorStyle progressIndicator = new ProgressIndicatorStyle();
         this.block.invoke(progressIndicator);
         return Unit.INSTANCE;
      case 21:
         AvatarStyle avatar = new AvatarStyle();
         this.block.invoke(avatar);
         return Unit.INSTANCE;
      case 22:
         HeadlineTextStyle headline = new HeadlineTextStyle();
         this.block.invoke(headline);
         return Unit.INSTANCE;
      case 23:
         BodyTextStyle body = new BodyTextStyle();
         this.block.invoke(body);
         return Unit.INSTANCE;
      case 24:
         CaptionTextStyle caption = new CaptionTextStyle();
         this.block.invoke(caption);
         return Unit.INSTANCE;
      case 25:
         LabelTextStyle labelText = new LabelTextStyle();
         this.block.invoke(labelText);
         return Unit.INSTANCE;
      case 26:
         // Cases 26 to 28, and the default, build color schemes rather than component styles.
         LightColorScheme lightScheme = new LightColorScheme();
         this.block.invoke(lightScheme);
         return Unit.INSTANCE;
      case 27:
         DarkColorScheme darkScheme = new DarkColorScheme();
         this.block.invoke(darkScheme);
         return Unit.INSTANCE;
      case 28:
         ContrastColorScheme contrastScheme = new ContrastColorScheme();
         this.block.invoke(contrastScheme);
         return Unit.INSTANCE;
      // Reached for any index outside 0 to 28, for example 29 or -1, so such an index yields a
      // DynamicColorScheme and does not throw.
      default:
         DynamicColorScheme dynamicScheme = new DynamicColorScheme();
         this.block.invoke(dynamicScheme);
         return Unit.INSTANCE;
      }
   }
}
