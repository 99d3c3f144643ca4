/*
 * Captures up to four values and a kind number, and when Compose invokes it with a composer and a
 * changed mask, it casts the four slots to the types that kind expects and calls the matching
 * composable. Most kinds re-enter a screen composable with a fixed mask passed through
 * updateChangedFlags. Kinds 7, 8, 13 and 27 instead run their body inline, reading the incoming
 * mask to decide whether to execute or skip to the group end. The constructors decide which value
 * lands in which slot, so each constructor must be paired with a kind whose case reads the slots
 * in that order; a mismatch only shows up as a ClassCastException when invoke runs.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import ru.obletro.uikit.TextSource;
import androidx.compose.ui.node.ComposeUiNode;

public final class ComposeLambda4 implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own case, and anything else,
     * including the 29 stored by the button constructor, takes the default branch.
     */
    public final int kind;
    /**
     * The four slots are untyped and each case casts them itself. Which value sits in which slot
     * is set by the constructor that built the instance, not by the field name.
     */
    public final Object firstArg;
    public final Object thirdArg;
    public final Object secondArg;
    public final Object fourthArg;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.kind;
      // rememberedValue returns this sentinel for a slot that has nothing stored yet; the inline
      // cases compare against it so they create a value only once.
      ComposeEmptyKey emptyKey = androidx.compose.runtime.Composer.Companion.getEmpty();
      // Never set to true. Cases 8 and 27 use it as the false arm of their ternaries, so their
      // test reduces to the same (changed & 3) != 2 check that cases 7 and 13 use.
      boolean flag = false;
      Object fourthArg = this.fourthArg;
      Object thirdArg = this.thirdArg;
      Object secondArg = this.secondArg;
      Object firstArg = this.firstArg;
      switch(kind) {
         case 0: {
            ListSource listSource = (ListSource)firstArg;
            Flow flow = (Flow)secondArg;
            Function1 callback = (Function1)thirdArg;
            Modifier modifier = (Modifier)fourthArg;
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).getClass();
            // The incoming mask is only cast. This call always passes updateChangedFlags of the
            // constant 3073, whatever the caller sent.
            ListComposables.ListContent(listSource, flow, callback, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
            return Unit.INSTANCE;
         }
         case 1: {
            Arguments arguments = (Arguments)firstArg;
            SubscriberRepo repo = (SubscriberRepo)secondArg;
            Function1 callback = (Function1)thirdArg;
            Modifier modifier = (Modifier)fourthArg;
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).getClass();
            TypeNames.renderTypes(arguments, repo, callback, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
            return Unit.INSTANCE;
         }
         case 2: {
            AddManualFlightViewState viewState = (AddManualFlightViewState)firstArg;
            Flow flow = (Flow)secondArg;
            Function1 callback = (Function1)thirdArg;
            Modifier modifier = (Modifier)fourthArg;
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).getClass();
            ContentRenderer.renderContent(viewState, flow, callback, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
            return Unit.INSTANCE;
         }
         case 3: {
            ToggleData toggleData = (ToggleData)firstArg;
            Function0 onFirst = (Function0)secondArg;
            Function0 onSecond = (Function0)thirdArg;
            Modifier modifier = (Modifier)fourthArg;
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).getClass();
            // This toggle case uses mask 1 instead of 3073. Cases 4, 6, 10, 12, 19, 23, 25 and 26
            // also use 1.
            ToggleComposables.renderToggle(toggleData, onFirst, onSecond, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
         }
         case 4: {
            LinkItemData linkItem = (LinkItemData)firstArg;
            Function1 callback = (Function1)thirdArg;
            Function1 onSecond = (Function1)secondArg;
            Modifier modifier = (Modifier)fourthArg;
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).getClass();
            // thirdArg is passed as the second parameter and secondArg as the third, so the
            // constructor that built this instance must have stored the values in those crossed
            // slots. Kinds 5, 6, 11, 15, 17, 22 and 24 read their slots in the same crossed order.
            ResourceReader.renderLink(linkItem, callback, onSecond, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
         }
         case 5: {
            AirportDataSource airportSource = (AirportDataSource)firstArg;
            Function1 callback = (Function1)thirdArg;
            Flow flow = (Flow)secondArg;
            Modifier modifier = (Modifier)fourthArg;
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).getClass();
            ComposableB.renderAirport(airportSource, callback, flow, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
            return Unit.INSTANCE;
         }
         case 6: {
            AirportEntry airport = (AirportEntry)firstArg;
            Function1 callback = (Function1)thirdArg;
            Function1 onSecond = (Function1)secondArg;
            Modifier modifier = (Modifier)fourthArg;
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).getClass();
            ComposableB.renderAirportRow(airport, callback, onSecond, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
         }
         case 7: {
            String text = (String)firstArg;
            AppInputTheme theme = (AppInputTheme)secondArg;
            Function2 content = (Function2)thirdArg;
            Function0 onSecond = (Function0)fourthArg;
            Composer composer = (Composer)composerArg;
            // The low two bits decide whether the body may be skipped. For example, changedArg 2
            // gives shouldRun false and bit 0, while changedArg 1 gives shouldRun true and bit 1;
            // shouldExecute then decides from this pair whether the body runs.
            int intValue = (Integer)changedArg;
            boolean shouldRun = (intValue & 3) != 2;
            int bit = intValue & 1;
            Composer impl = (Composer)composer;
            if (impl.shouldExecute(shouldRun, bit)) {
               // The comparison result is recomputed only when the composer reports a different
               // text or the slot is still empty, so recompositions with the same text reuse the
               // stored Boolean.
               boolean textChanged = impl.changed(text);
               Object cached = impl.rememberedValue();
               // remembers whether the text has any non-whitespace content
               if (textChanged || cached == emptyKey) {
                  // For example, "  a " trims to "a", which has length 1 and gives true, while "
                  // " trims to an empty string and gives false.
                  cached = StringsKt.trim(text).toString().length() > 0;
                  impl.updateRememberedValue(cached);
               }

               boolean booleanValue = (Boolean)cached;
               // Each branch opens a replaceable group with its own key, and the else branch still
               // opens and closes an empty group. This keeps the slot table shape distinct when
               // rightIcon switches between zero and nonzero.
               if (theme.rightIcon != 0) {
                  impl.startReplaceableGroup(-17839471);
                  // The icon indicator receives the non-blank result and the content indicator
                  // below receives its negation, so exactly one of the two gets true on any pass.
                  // The masks 196608 and 30 are passed through unchanged.
                  FlowBuilder.renderIndicator(booleanValue, null, null, null, null, ComposableLambdaKt.composableLambda(composer, 784656478, true, new SwitchedComposableLambda(5, onSecond, theme)), composer, 196608, 30);
                  impl.endGroup(false);
               } else {
                  impl.startReplaceableGroup(-17218665);
                  impl.endGroup(false);
               }

               // The content indicator is emitted only when a content lambda was captured. A null
               // content produces only the empty group with its own key.
               if (content != null) {
                  impl.startReplaceableGroup(-17170119);
                  FlowBuilder.renderIndicator(!booleanValue, null, null, null, null, ComposableLambdaKt.composableLambda(composer, 605350741, true, new LambdaComposable(content, 4)), composer, 196608, 30);
                  impl.endGroup(false);
               } else {
                  impl.startReplaceableGroup(-17049033);
                  impl.endGroup(false);
               }
            } else {
               // When the body is not executed, the composer jumps past this group and keeps what
               // was composed before.
               impl.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 8: {
            AppProfileStatsCardState state = (AppProfileStatsCardState)firstArg;
            Function0 onClick = (Function0)secondArg;
            ComposeKey key = (ComposeKey)thirdArg;
            Function3 block = (Function3)fourthArg;
            Composer composer = (Composer)composerArg;
            int intValue = (Integer)changedArg;
            // Same skip test as case 7, because flag is false.
            boolean shouldRun = (intValue & 3) != 2 ? true : flag;
            int bit = 1 & intValue;
            Composer impl = (Composer)composer;
            if (impl.shouldExecute(shouldRun, bit)) {
               // The modifier is built here from Modifier.Companion and 1.0F rather than read from
               // a slot. The mask 24576 goes in directly, not through updateChangedFlags.
               FlightStatsComposables.StatsSection(state, onClick, key, block, androidx.compose.foundation.layout.b.e(Modifier.Companion, 1.0F), composer, 24576);
            } else {
               impl.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 9: {
            LayoutState layoutState = (LayoutState)firstArg;
            Function0 onLayout = (Function0)secondArg;
            Modifier modifier = (Modifier)fourthArg;
            TaskFactory taskFactory = (TaskFactory)thirdArg;
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).getClass();
            // Uses mask 3457. The parameters go in the order first, second, fourth, third, so the
            // modifier is the third argument of the call.
            ContentLayout.renderLayout(layoutState, onLayout, modifier, taskFactory, composer, RecomposeScopeImplKt.updateChangedFlags(3457));
            return Unit.INSTANCE;
         }
         case 10: {
            List list = (List)firstArg;
            Function1 callback = (Function1)thirdArg;
            Modifier modifier = (Modifier)fourthArg;
            TextSource departureStatus = (TextSource)secondArg;
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).getClass();
            TypeNames.renderList(list, callback, modifier, departureStatus, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
         }
         case 11: {
            ImageState imageState = (ImageState)firstArg;
            Function1 callback = (Function1)thirdArg;
            Flow flow = (Flow)secondArg;
            Modifier modifier = (Modifier)fourthArg;
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).getClass();
            ImageComposables.renderImage(imageState, callback, flow, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
            return Unit.INSTANCE;
         }
         case 12: {
            FrameState frame = (FrameState)firstArg;
            Function0 onFirst = (Function0)secondArg;
            Function0 onSecond = (Function0)thirdArg;
            Modifier modifier = (Modifier)fourthArg;
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).getClass();
            ContentLayout.renderFrame(frame, onFirst, onSecond, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
         }
         case 13: {
            Modifier modifier = (Modifier)fourthArg;
            ValueSetter valueSetter = (ValueSetter)firstArg;
            ComposeKey content = (ComposeKey)secondArg;
            ComposeOverlayHost overlayHost = (ComposeOverlayHost)thirdArg;
            Composer composer = (Composer)composerArg;
            int intValue = (Integer)changedArg;
            boolean shouldRun = (intValue & 3) != 2;
            int bit = intValue & 1;
            Composer impl = (Composer)composer;
            if (impl.shouldExecute(shouldRun, bit)) {
               // Remembered slots are matched by call order, so this lambda and the ValueCallback
               // below must keep their order. Each one is built only when its slot is empty and is
               // reused on later recompositions.
               Object cached = impl.rememberedValue();
               if (cached == emptyKey) {
                  cached = new SetStateAction(valueSetter, 3);
                  impl.updateRememberedValue(cached);
               }

               // The remembered SetStateAction becomes the positioning callback attached to the
               // caller's modifier.
               Modifier positionedModifier = ThemeAccess.onPositioned(modifier, (Function1)cached);
               MeasurePolicy measurePolicy = BoxMeasurePolicy2.create(Alignment.DEFAULT_ALIGNMENT, true);
               // The key hash, the current composition locals and the resolved modifier are
               // captured before the node opens, so they can be written into it below.
               int keyHash = Long.hashCode(impl.compositeKeyHash);
               CompositeSource compositionLocals = impl.currentCompositeSource();
               Modifier resolvedModifier = CameraState2.resolveModifier(composer, positionedModifier);
               ConstantsHolder3.NODE.getClass();
               ComposeNodeFactory nodeFactory = ComposeUiNodeFields.NODE_FACTORY;
               // A new node is created only while the composer is inserting; on recomposition,
               // useNode reuses the node already in the tree.
               impl.startReusableNode();
               if (impl.inserting) {
                  impl.createNode(nodeFactory);
               } else {
                  impl.useNode();
               }

               // All node properties are written before content runs, so the children are composed
               // into a node that already has its measure policy, locals, key hash, init block and
               // modifier.
               FlowBuilder.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
               FlowBuilder.set(composer, compositionLocals, ComposeUiNodeFields.SetCompositionLocals);
               FlowBuilder.set(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
               FlowBuilder.initNodeValue(composer, ComposeUiNodeFields.InitBlock);
               FlowBuilder.set(composer, resolvedModifier, ComposeUiNode.Companion.getSetModifier());
               // Content is invoked with mask 0, so it receives no change information from this
               // caller.
               content.invoke((Object)composer, (Integer)0);
               cached = impl.rememberedValue();
               if (cached == emptyKey) {
                  cached = new ValueCallback(valueSetter, 4);
                  impl.updateRememberedValue(cached);
               }

               // The overlay host renders after the content, inside the same node, with mask 6.
               // endGroup(true) then closes the node opened by startReusableNode, so it must stay
               // the last step in this branch.
               overlayHost.RenderContent((Function0)cached, composer, 6);
               impl.endGroup(true);
            } else {
               impl.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 14: {
            CreateAirportTipViewState tipState = (CreateAirportTipViewState)firstArg;
            Flow flow = (Flow)secondArg;
            Function1 callback = (Function1)thirdArg;
            Modifier modifier = (Modifier)fourthArg;
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).getClass();
            // Same fixed 3073 mask as case 0; the tip state, flow, callback and modifier are
            // passed in slot order.
            TipComposables.renderTip(tipState, flow, callback, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
            return Unit.INSTANCE;
         }
         case 15: {
            PurposeTagData tagData = (PurposeTagData)firstArg;
            Function1 callback = (Function1)thirdArg;
            Flow flow = (Flow)secondArg;
            Modifier modifier = (Modifier)fourthArg;
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).getClass();
            PurposeTagItem.drawPurposeTag(tagData, callback, flow, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
            return Unit.INSTANCE;
         }
         case 16: {
            Dispatchable dispatchable = (Dispatchable)firstArg;
            Flow flow = (Flow)secondArg;
            Function1 callback = (Function1)thirdArg;
            Modifier modifier = (Modifier)fourthArg;
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).getClass();
            // Slot order and the 3073 mask match case 0, so an instance for this kind can be built
            // with the same constructor as kind 0.
            DispatchComposables.renderDispatchable(dispatchable, flow, callback, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
            return Unit.INSTANCE;
         }
         case 17: {
            AirportTransportState transportState = (AirportTransportState)firstArg;
            Function1 callback = (Function1)thirdArg;
            TaskFactory taskFactory = (TaskFactory)secondArg;
            TransportDefaults transportDefaults = (TransportDefaults)fourthArg;
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).getClass();
            // Mask 3121 differs from the usual 3073. The fourth slot holds TransportDefaults here
            // rather than a modifier.
            OneDReader.renderTransport(transportState, callback, taskFactory, transportDefaults, composer, RecomposeScopeImplKt.updateChangedFlags(3121));
            return Unit.INSTANCE;
         }
         case 18: {
            TextSource.StringSource source = (TextSource.StringSource)firstArg;
            TextSource.ResourceIdSource resource = (TextSource.ResourceIdSource)secondArg;
            Function0 callback = (Function0)thirdArg;
            Modifier modifier = (Modifier)fourthArg;
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).getClass();
            // Both text sources are typed here as the specific StringSource and ResourceIdSource
            // subtypes, so any other TextSource in these slots makes the cast fail.
            TypefaceTarget.renderStatusText(source, resource, callback, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
            return Unit.INSTANCE;
         }
         case 19: {
            String text = (String)firstArg;
            TextSource.StringSource source = (TextSource.StringSource)secondArg;
            TextSource.ResourceIdSource resource = (TextSource.ResourceIdSource)thirdArg;
            Modifier modifier = (Modifier)fourthArg;
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).getClass();
            TextComposables.renderText(text, source, resource, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
         }
         case 20: {
            String label = (String)firstArg;
            String hint = (String)secondArg;
            Modifier modifier = (Modifier)fourthArg;
            Function1 callback = (Function1)thirdArg;
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).getClass();
            // Uses mask 3457 like case 9. The modifier, from the fourth slot, goes in third, and
            // the callback, from the third slot, goes in last.
            LabelComposables.renderLabel(label, hint, modifier, callback, composer, RecomposeScopeImplKt.updateChangedFlags(3457));
            return Unit.INSTANCE;
         }
         case 21: {
            RunState runState = (RunState)firstArg;
            RunArgs runArgs = (RunArgs)secondArg;
            Function1 callback = (Function1)thirdArg;
            Modifier modifier = (Modifier)fourthArg;
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).getClass();
            CharCodec.renderRun(runState, runArgs, callback, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
            return Unit.INSTANCE;
         }
         case 22: {
            DateRange dateRange = (DateRange)firstArg;
            Function1 onStart = (Function1)thirdArg;
            Function1 onEnd = (Function1)secondArg;
            Modifier modifier = (Modifier)fourthArg;
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).getClass();
            // The start callback comes from thirdArg and the end callback from secondArg, which is
            // the crossed slot order.
            ComposeUiHelpers.ComposeDateRange(dateRange, onStart, onEnd, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
            return Unit.INSTANCE;
         }
         case 23: {
            SettingsTabConnectionsBannerState bannerState = (SettingsTabConnectionsBannerState)firstArg;
            Function0 onFirst = (Function0)secondArg;
            Function0 onSecond = (Function0)thirdArg;
            Modifier modifier = (Modifier)fourthArg;
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).getClass();
            // The banner state and its two callbacks use mask 1, the same as the other
            // two-callback row cases 25 and 26.
            ChatUiDefaults.ExpandableSection(bannerState, onFirst, onSecond, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
         }
         case 24: {
            SectionState sectionState = (SectionState)firstArg;
            Function1 callback = (Function1)thirdArg;
            Flow flow = (Flow)secondArg;
            Modifier modifier = (Modifier)fourthArg;
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).getClass();
            ComposeComponentsKt.ListSection(sectionState, callback, flow, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
            return Unit.INSTANCE;
         }
         case 25: {
            ItemState itemState = (ItemState)firstArg;
            Function0 onFirst = (Function0)secondArg;
            Function0 onSecond = (Function0)thirdArg;
            Modifier modifier = (Modifier)fourthArg;
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).getClass();
            ComposeComponentsKt.ItemRow(itemState, onFirst, onSecond, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
         }
         case 26: {
            FeatureState featureState = (FeatureState)firstArg;
            Function0 onFirst = (Function0)secondArg;
            Function0 onSecond = (Function0)thirdArg;
            Modifier modifier = (Modifier)fourthArg;
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).getClass();
            FeatureComposables.renderFeature(featureState, onFirst, onSecond, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
         }
         case 27: {
            HeaderContent header = (HeaderContent)firstArg;
            Flow flow = (Flow)secondArg;
            Function1 callback = (Function1)thirdArg;
            ValueSetter valueSetter = (ValueSetter)fourthArg;
            Composer composer = (Composer)composerArg;
            int intValue = (Integer)changedArg;
            boolean shouldRun = (intValue & 3) != 2 ? true : flag;
            int bit = 1 & intValue;
            Composer impl = (Composer)composer;
            if (impl.shouldExecute(shouldRun, bit)) {
               // A fixed FillElement is used as the modifier because the fourth slot in this case
               // holds the ValueSetter instead.
               FillElement modifier = androidx.compose.foundation.layout.b.c;
               Object cached = impl.rememberedValue();
               if (cached == emptyKey) {
                  // Built only once, when the slot is empty; it wraps valueSetter with the tag 20
                  // and is reused on every later pass.
                  cached = new SetStateAction(valueSetter, 20);
                  impl.updateRememberedValue(cached);
               }

               // The remembered callback goes in third and the captured callback fourth. The mask
               // 24960 goes in directly, without updateChangedFlags.
               MemberDescriptor.renderHeader(header, flow, (Function1)cached, callback, modifier, composer, 24960);
            } else {
               impl.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 28: {
            ItemsHolder2 itemsHolder = (ItemsHolder2)firstArg;
            Flow flow = (Flow)secondArg;
            Function1 callback = (Function1)thirdArg;
            Modifier modifier = (Modifier)fourthArg;
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).getClass();
            MemberDescriptor.renderItems(itemsHolder, flow, callback, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
            return Unit.INSTANCE;
         }
         default: {
            // Reached for kind 29 from the button constructor and for any other kind outside 0 to
            // 28. The slots must then hold these four types or the casts throw.
            ButtonDefaults defaults = (ButtonDefaults)firstArg;
            ScreenParams2 screenParams = (ScreenParams2)secondArg;
            ButtonShape shape = (ButtonShape)thirdArg;
            TaskFactory taskFactory = (TaskFactory)fourthArg;
            ButtonDefaults defaultsInstance = ButtonDefaults.INSTANCE;
            ButtonDefaults defaultsInstance2 = ButtonDefaults.INSTANCE;
            Composer composer = (Composer)composerArg;
            ((Integer)changedArg).getClass();
            // The captured ButtonDefaults value is the receiver that draws the content. Its mask,
            // 114822145, is run through updateChangedFlags like the other delegating cases.
            defaults.renderContent(screenParams, shape, taskFactory, composer, RecomposeScopeImplKt.updateChangedFlags(114822145));
            return Unit.INSTANCE;
         }
      }
   }

   /**
    * Fixes kind 13 and places each value in the slot case 13 reads: setter first, content second,
    * overlay host third and modifier fourth.
    */
   public ComposeLambda4(Modifier modifier, ValueSetter valueSetter, ComposeKey content, ComposeOverlayHost overlayHost) {
      this.kind = 13;
      this.fourthArg = modifier;
      this.firstArg = valueSetter;
      this.secondArg = content;
      this.thirdArg = overlayHost;
   }

   /**
    * Fills the slots in parameter order and puts a StateHolder in the third slot; the kind is
    * whatever the caller passes.
    */
   public ComposeLambda4(Object first, Object second, StateHolder third, Object fourth, int kind) {
      this.kind = kind;
      this.firstArg = first;
      this.secondArg = second;
      this.thirdArg = third;
      this.fourthArg = fourth;
   }

   /**
    * The modifier goes to the fourth slot and the fourth parameter to the third, so the call site
    * lists them in a different order from how invoke reads them.
    */
   public ComposeLambda4(Object first, Object second, Modifier modifier, Object third, int changed, int kind) {
      this.kind = kind;
      this.firstArg = first;
      this.secondArg = second;
      this.fourthArg = modifier;
      this.thirdArg = third;
   }

   /**
    * Fills the slots in parameter order with the modifier last. This matches cases such as 0, 2,
    * 14 and 16, which read the modifier from the fourth slot.
    */
   public ComposeLambda4(Object first, Object second, Object third, Modifier modifier, int changed, int kind) {
      this.kind = kind;
      this.firstArg = first;
      this.secondArg = second;
      this.thirdArg = third;
      this.fourthArg = modifier;
   }

   /**
    * Fixes kind 10. The text source goes in the second slot and the callback in the third, the
    * layout that case 10 reads.
    */
   public ComposeLambda4(List list, Function1 callback, Modifier modifier, TextSource departureStatus, int changed) {
      this.kind = 10;
      this.firstArg = list;
      this.thirdArg = callback;
      this.fourthArg = modifier;
      this.secondArg = departureStatus;
   }

   /**
    * Fixes kind 29, so invoke always takes the default branch for instances built here.
    */
   public ComposeLambda4(ButtonDefaults defaults, ScreenParams2 screenParams, ButtonShape shape, TaskFactory taskFactory, int changed) {
      this.kind = 29;
      ButtonDefaults defaultsInstance = ButtonDefaults.INSTANCE;
      ButtonDefaults defaultsInstance2 = ButtonDefaults.INSTANCE;
      this.firstArg = defaults;
      this.secondArg = screenParams;
      this.thirdArg = shape;
      this.fourthArg = taskFactory;
   }

   /**
    * The callback is stored in the third slot, where the cases that cast thirdArg to Function1
    * expect it.
    */
   public ComposeLambda4(int changed, int kind, Object first, Object second, Object fourth, Function1 callback) {
      this.kind = kind;
      this.firstArg = first;
      this.thirdArg = callback;
      this.secondArg = second;
      this.fourthArg = fourth;
   }
}
