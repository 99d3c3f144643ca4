/*
 * Bundles many unrelated one-argument callbacks into one Function1 class, with switchId, fixed at
 * construction, choosing the branch that invoke runs and target holding the object that branch
 * captured. invoke casts target and its argument to the types that branch expects. Branches cover
 * several kinds of work: collection and map string formatting, Compose drawing passes including a
 * QR code painter, effect callbacks that return disposables, state and model mapping for trip,
 * flight and travel-document screens, pointer and scroll handling, and edit-command debug text. A
 * mismatch between switchId and the target's actual type fails with ClassCastException on the
 * first invoke.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import io.github.alexzhirkevich.qrose.CachedPainter;
import io.github.alexzhirkevich.qrose.QrCodePainter;
import io.github.alexzhirkevich.qrose.options.QrBackground;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import ru.obletro.byair.features.flights_tab.store.commands.FlightsTabSearchFlightsCommandHandler;

public final class DispatchingFunction12 implements Function1 {
    /**
     * Values 0 to 28 have their own branches; any other value falls to default, which treats
     * target as a ResultsStatus.
     */
    public final int switchId;
    public final Object target;

    /**
     * Always selects branch 21, the edit-command formatter; the source argument is not stored.
     */
    public DispatchingFunction12(EditCommand target, EditCommandSource source) {
        this.switchId = 21;
        this.target = target;
    }

    public DispatchingFunction12(Object obj, int i) {
        this.switchId = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i2 = this.switchId;
        switch (i2) {
            case 0:
                // The collection itself is printed as "(this Collection)" by identity check, so a
                // collection containing itself does not recurse into its own toString.
                return obj == (AbstractReadOnlyCollection) this.target ? "(this Collection)" : String.valueOf(obj);
            case 1:
                SelectionController selectionController = (SelectionController) this.target;
                // Passes the result of CollectionsKt.U over the controller's own keys, cast to
                // String, as the key for the selected item.
                selectionController.select((SelectionItem) obj, (String) CollectionsKt.U(selectionController.keys));
                return Unit.INSTANCE;
            case 2:
                AbstractReadOnlyMap abstractReadOnlyMap = (AbstractReadOnlyMap) this.target;
                Map.Entry entry = (Map.Entry) obj;
                DefaultArgsMarker defaultArgsMarker = AbstractReadOnlyMap.Companion;
                StringBuilder sb = new StringBuilder();
                Object key = entry.getKey();
                // Key and value are checked separately by identity; for example an entry (1, the
                // map) renders as "1=(this Map)".
                if (key == abstractReadOnlyMap) {
                    key = "(this Map)";
                }
                sb.append(key);
                sb.append('=');
                Object value = entry.getValue();
                if (value == abstractReadOnlyMap) {
                    value = "(this Map)";
                }
                sb.append(value);
                return sb.toString();
            case 3:
                ((ScreenStateHolder2) this.target).state.invoke((StateReceiver) obj, FlowBuilder.readLocal((ScreenStateHolder2) this.target, AndroidCompositionLocals_androidKt.getLocalContext()));
                return Unit.INSTANCE;
            case 4:
                Activity activity = (Activity) this.target;
                EffectScope effectScope = (EffectScope) obj;
                // The current orientation is captured before it changes, so the returned
                // OrientationDisposable gets the prior value; on API 26 the requested orientation
                // is left untouched, otherwise it becomes 4
                // (ActivityInfo.SCREEN_ORIENTATION_SENSOR).
                int requestedOrientation = activity.getRequestedOrientation();
                if (Build.VERSION.SDK_INT != 26) {
                    activity.setRequestedOrientation(4);
                }
                return new OrientationDisposable(activity, requestedOrientation, 0);
            case 5:
                CursorHandleState cursorHandleState = (CursorHandleState) this.target;
                ((ScreenStore) obj).set(SemanticsKeys.handleInfo, new SelectionHandleInfo(HandleType.Cursor, cursorHandleState.position(), MouseButton.Middle, true));
                return Unit.INSTANCE;
            case 6:
                Painter painter = (Painter) this.target;
                DrawingScope drawingScope = (DrawingScope) obj;
                // A null painter leaves the draw scope untouched.
                if (painter != null) {
                    DrawingScope.drawPainter(drawingScope, painter, 0L, 0L, 0.0f, null, null, 0, 126);
                }
                return Unit.INSTANCE;
            case 7:
                FloatRect floatRect = (FloatRect) this.target;
                DrawingScope drawingScope2 = (DrawingScope) obj;
                // Radius is half the rect width, e.g. left 100 and right 300 give 100. The dim
                // layer is drawn first so the hole circle and its outline land on top of it.
                float radius = (floatRect.right - floatRect.left) / 2.0f;
                DrawingScope.drawColorRect(drawingScope2, ColorValue.withAlpha(0.6f, Colors.dimColor), 0L, 0L, 0.0f, null, 126);
                DrawingScope.drawCircle(drawingScope2, ColorValue.holeColor, radius, floatRect.center(), null, 56);
                // The outline stroke width is drawContext toPx(1), so it stays one unit wide at
                // any density.
                DrawingScope.drawCircle(drawingScope2, Colors.strokeColor, radius, floatRect.center(), new StrokeStyle(drawingScope2.toPx(1), 0.0f, 0, 0, null, 30), 104);
                return Unit.INSTANCE;
            case 8:
                CallbackHost callbackHost = (CallbackHost) this.target;
                LifecycleOwnerImpl lifecycleOwnerImpl = (LifecycleOwnerImpl) obj;
                // Holder and launcher are switched on before the disposable is created, which
                // receives the lifecycle owner and the host.
                callbackHost.holder.setEnabled(true);
                callbackHost.launcher.setActive(true);
                return new CallbackDisposable(lifecycleOwnerImpl, callbackHost);
            case 9:
                ComposeOverlayHost composeOverlayHost = (ComposeOverlayHost) this.target;
                EffectScope effectScope2 = (EffectScope) obj;
                // Branches 9, 10 and 22 ignore the effect scope and differ only in the captured
                // object and the integer code passed to DisposeAction (3, 4 and 7).
                return new DisposeAction(composeOverlayHost, 3);
            case 10:
                StateHolder3 stateHolder3 = (StateHolder3) this.target;
                EffectScope effectScope3 = (EffectScope) obj;
                return new DisposeAction(stateHolder3, 4);
            case 11:
                CachedPainter cachedPainter = (CachedPainter) this.target;
                DrawingScope drawingScope3 = (DrawingScope) obj;
                QrCodePainter qrCodePainter = (QrCodePainter) cachedPainter;
                QrMatrixInfo matrixInfo = qrCodePainter.n;
                QrPainterOptions options = qrCodePainter.l;
                QrBackground background = options.background;
                QrColorSet colors = options.colors;
                // The background image, when present, is drawn at the full draw size and alpha 1
                // before the scale transform, so contentScale does not shrink it.
                if (background.a() != null) {
                    QrPainterOptions currentOptions = qrCodePainter.l;
                    currentOptions.background.getClass();
                    ImagePainter backgroundImage = currentOptions.background.a();
                    if (backgroundImage != null) {
                        backgroundImage.draw(drawingScope3, drawingScope3.getSize(), 1.0f, null);
                    }
                }
                float contentScale = options.contentScale;
                long center = drawingScope3.getCenter();
                CanvasDrawContext canvasDrawContext = drawingScope3.getDrawContext();
                long previousSize = canvasDrawContext.getSize();
                canvasDrawContext.getCanvas().save();
                // the canvas state saved above is restored on every exit path
                try {
                    ((DrawTransform) canvasDrawContext.transform).scale(contentScale, contentScale, center);
                    // Size is packed as two float bit patterns, width in the high 32 bits and
                    // height in the low 32; the smaller one sets the square area the matrix fills.
                    float minSide = Math.min(Float.intBitsToFloat((int) (drawingScope3.getSize() >> 32)),
                            Float.intBitsToFloat((int) (drawingScope3.getSize() & 4294967295L)));
                    float matrixSize = matrixInfo.size;
                    // For example a 300 by 400 area with a matrix size of 25 gives cells of 12
                    // units.
                    float cellSize = minSide / matrixSize;
                    qrCodePainter.v(drawingScope3, cellSize);
                    Pair paths = qrCodePainter.k(cellSize);
                    PathShape darkPath = (PathShape) paths.getFirst();
                    PathShape lightPath = (PathShape) paths.getSecond();
                    // o is called when either s() or t() is true; t() then suppresses the light
                    // path and s() the dark path.
                    if (qrCodePainter.s() || qrCodePainter.t()) {
                        qrCodePainter.o(drawingScope3, cellSize);
                    }
                    if (!qrCodePainter.t()) {
                        // Brush size is cellSize times matrixSize, i.e. the shorter side of the
                        // draw area, so gradients span the whole code.
                        DrawingScope.drawPath(drawingScope3, lightPath, colors.secondary.createBrush(cellSize * matrixSize, TransformOptions.defaults), 0.0f, null, 60);
                    }
                    if (!qrCodePainter.s()) {
                        DrawingScope.drawPath(drawingScope3, darkPath, colors.primary.createBrush(matrixSize * cellSize, TransformOptions.defaults), 0.0f, null, 60);
                    }
                    // Highlight and accent passes run when their colors are set, or
                    // unconditionally when s() is true.
                    if (PainterChecks.isSet(options.colors.highlight) || qrCodePainter.s()) {
                        qrCodePainter.m(drawingScope3, cellSize);
                    }
                    if (PainterChecks.isSet(options.colors.accent) || qrCodePainter.s()) {
                        qrCodePainter.l(drawingScope3, cellSize);
                    }
                    qrCodePainter.n(drawingScope3);
                } finally {
                    // The size captured before scaling is passed back along with the restore.
                    StringBuilderHelpers.restoreCanvas(canvasDrawContext, previousSize);
                }
                return Unit.INSTANCE;
            case 12:
                DrawContext drawContext = (DrawContext) this.target;
                DrawingScope drawingScope4 = (DrawingScope) obj;
                // Only refreshes the captured draw context; the draw scope is not used.
                drawContext.refresh();
                return Unit.INSTANCE;
            case 13:
                FillFractionChecker fillFractionChecker = (FillFractionChecker) this.target;
                MarkerListener markerListener = (MarkerListener) obj;
                float f2 = 1.0f;
                // Alpha is 0 when no items are visible and 1 otherwise.
                if (fillFractionChecker.layoutResult.getLayoutInfo().visibleItems.isEmpty()) {
                    f2 = 0.0f;
                }
                LayerProperties layerProperties = (LayerProperties) markerListener;
                layerProperties.setAlpha(f2);
                LayoutInfo layoutInfo = fillFractionChecker.layoutResult.getLayoutInfo();
                ItemInfo firstItem = (ItemInfo) CollectionsKt.firstOrNull(layoutInfo.visibleItems);
                float f3 = 0.0f;
                // Translation follows the end of the first item only while item 0 is visible; e.g.
                // offset -20, size 60 and start padding 8 give 32. Otherwise it is 0.
                if (firstItem != null && firstItem.index == 0) {
                    f3 = firstItem.offset + firstItem.size - layoutInfo.startPadding;
                }
                layerProperties.setTranslation(f3);
                return Unit.INSTANCE;
            case 14:
                ChartPointValue chartPointValue = (ChartPointValue) this.target;
                ((ChartDataPoint) obj).getClass();
                return chartPointValue;
            case 15:
                EditTripNameViewModel editTripNameViewModel = (EditTripNameViewModel) this.target;
                // The incoming state is ignored; a new state is rebuilt from the view model and
                // its formatter field on every call.
                EditTripNameState editTripNameState = (EditTripNameState) obj;
                TripNameFormatter formatter = editTripNameViewModel.formatter;
                String str = editTripNameViewModel.tripName;
                boolean z = editTripNameViewModel.editable;
                String a = formatter.format(str);
                TripNameField field = formatter.field;
                String e = field.getValue();
                // The field's default value stands in when it holds no value.
                if (e == null) {
                    e = field.getDefaultValue();
                }
                String str3 = field.key;
                String str4 = field.label;
                boolean z2 = field.required;
                LengthLimit lengthLimit = field.limit;
                // maxLength is non-null only when the limit is a MaxLengthLimit; any other limit
                // type means no maximum.
                MaxLengthLimit maxLengthLimit = lengthLimit instanceof MaxLengthLimit ? (MaxLengthLimit) lengthLimit : null;
                Integer maxLength;
                if (maxLengthLimit != null) {
                    maxLength = Integer.valueOf(maxLengthLimit.maxLength);
                } else {
                    maxLength = null;
                }
                boolean z3 = field.enabled;
                String str5 = field.hint;
                ParcelableModel parcelableModel = field.inputKind;
                InputType inputType;
                // Only EmailInput and TextInput are mapped; any other input kind throws
                // NoWhenBranchMatchedException.
                if (parcelableModel instanceof EmailInput) {
                    inputType = InputType.Email;
                } else if (parcelableModel instanceof TextInput) {
                    inputType = InputType.Text;
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return new EditTripNameState(str3, str4, str, a, z, e, z2, maxLength, z3, str5, inputType);
            case 16:
                DatePatternHolder datePatternHolder = (DatePatternHolder) this.target;
                String str7 = (String) obj;
                // The string argument is ignored and a new formatter is built from the pattern
                // each call; an invalid pattern throws IllegalArgumentException.
                return DateTimeFormatter.ofPattern(datePatternHolder.pattern);
            case 17:
                Pair pair = (Pair) this.target;
                ScreenStoreActions.setLabel((ScreenStore) obj, (String) pair.getFirst());
                return Unit.INSTANCE;
            case 18:
                ScrollController scrollController = (ScrollController) this.target;
                // Adds the delta to the current value, e.g. 10 plus 2.5 gives 12.5.
                float floatValue = (Float) obj;
                FloatState floatState = ((PositionState) scrollController.positionHolder).state;
                floatState.set(floatState.current.floatValue() + floatValue);
                return Unit.INSTANCE;
            case 19:
                StopOrCancelAction stopOrCancelAction = (StopOrCancelAction) this.target;
                PointerInputChange pointerInputChange = (PointerInputChange) obj;
                // The pointer change is ignored; any change simply triggers the action.
                stopOrCancelAction.invoke();
                return Unit.INSTANCE;
            case 20:
                DragCallback dragCallback = (DragCallback) this.target;
                PointerInputChange pointerInputChange2 = (PointerInputChange) obj;
                // The low 32 bits of the packed position delta hold the vertical component; the
                // change is marked consumed only after the callback has run.
                dragCallback.invoke(pointerInputChange2, Float.intBitsToFloat((int) (PointerPositions.positionDelta(pointerInputChange2, false) & 4294967295L)));
                pointerInputChange2.consume();
                return Unit.INSTANCE;
            case 21:
                EditCommand editCommand = (EditCommand) this.target;
                EditCommand editCommand2 = (EditCommand) obj;
                // The command identical to the target gets a " > " prefix and every other gets
                // three spaces, so lines stay aligned, e.g. " > CommitTextCommand(text.length=5,
                // newCursorPosition=1)".
                StringBuilder newBuilderWith = StringBuilderHelpers.newBuilderWith(editCommand == editCommand2 ? " > " : "   ");
                String text;
                if (editCommand2 instanceof CommitTextCommand) {
                    // Commit and composing commands report text length and cursor position, not
                    // the text itself.
                    StringBuilder sb3 = new StringBuilder("CommitTextCommand(text.length=");
                    CommitTextCommand commitTextCommand = (CommitTextCommand) editCommand2;
                    sb3.append(commitTextCommand.text.text.length());
                    sb3.append(", newCursorPosition=");
                    text = ResourceAndStringUtils.appendIntCharTo(sb3, commitTextCommand.newCursorPosition, ')');
                } else if (editCommand2 instanceof SetComposingTextCommand) {
                    StringBuilder sb4 = new StringBuilder("SetComposingTextCommand(text.length=");
                    SetComposingTextCommand setComposingTextCommand = (SetComposingTextCommand) editCommand2;
                    sb4.append(setComposingTextCommand.text.text.length());
                    sb4.append(", newCursorPosition=");
                    text = ResourceAndStringUtils.appendIntCharTo(sb4, setComposingTextCommand.newCursorPosition, ')');
                } else if (editCommand2 instanceof SetComposingRegionCommand) {
                    text = ((SetComposingRegionCommand) editCommand2).toString();
                } else if (editCommand2 instanceof DeleteSurroundingTextCommand) {
                    text = ((DeleteSurroundingTextCommand) editCommand2).toString();
                } else if (editCommand2 instanceof DeleteSurroundingCodePointsCommand) {
                    text = ((DeleteSurroundingCodePointsCommand) editCommand2).toString();
                } else if (editCommand2 instanceof SelectionRange) {
                    text = ((SelectionRange) editCommand2).toString();
                } else if (editCommand2 instanceof FinishComposingTextCommand) {
                    text = "FinishComposingTextCommand()";
                } else if (editCommand2 instanceof DeleteAllCommand) {
                    text = "DeleteAllCommand()";
                } else {
                    Class<?> cls = editCommand2.getClass();
                    String simpleName = ReflectionTypeFactory.factory.classOf(cls).getSimpleName();
                    // Unrecognized commands are named by their simple class name, or "{anonymous
                    // EditCommand}" when there is none.
                    text = "Unknown EditCommand: ".concat(simpleName == null ? "{anonymous EditCommand}" : simpleName);
                }
                return newBuilderWith.append(text).toString();
            case 22:
                ValueCallbackHolder valueCallbackHolder = (ValueCallbackHolder) this.target;
                EffectScope effectScope4 = (EffectScope) obj;
                return new DisposeAction(valueCallbackHolder, 7);
            case 23:
                StackNavigator stackNavigator = (StackNavigator) this.target;
                int intValue = (Integer) obj;
                ((HistoryStack) stackNavigator).moveTo(intValue);
                return Unit.INSTANCE;
            case 24:
                ResultState resultState = (ResultState) this.target;
                FlightDetailsInfo flightDetailsInfo = (FlightDetailsInfo) obj;
                // Matches flights by base id against the success value; a state that is not a
                // SuccessResult fails the cast.
                return Boolean.valueOf(flightDetailsInfo.base.id == ((FlightDetailsInfo) ((SuccessResult) resultState).value).base.id);
            case 25:
                ScopedKey scopedKey = (ScopedKey) this.target;
                FlightDetailsInfo flightDetailsInfo2 = (FlightDetailsInfo) obj;
                String str6 = scopedKey.key;
                // A null key is passed on as an empty string.
                if (str6 == null) {
                    str6 = "";
                }
                return TextStyles.withFontFeature(flightDetailsInfo2, str6);
            case 26:
                FlightTravelDocument flightTravelDocument = (FlightTravelDocument) this.target;
                TravelDocsState travelDocsState = (TravelDocsState) obj;
                FlightTravelDocsInfo flightTravelDocsInfo = travelDocsState.info;
                // Puts the new document at the front of the list and keeps selectedIndex as it
                // was.
                ArrayList documents = (ArrayList) CollectionsKt.plus(Collections.singletonList(flightTravelDocument), travelDocsState.info.documents);
                return new TravelDocsState(new FlightTravelDocsInfo(documents, flightTravelDocsInfo.selectedIndex));
            case 27:
                RenderConfig renderConfig = (RenderConfig) this.target;
                FlightDetailsInfo flightDetailsInfo3 = (FlightDetailsInfo) obj;
                FlightDetailsInfo.SubscriptionInfo subscriptionInfo = flightDetailsInfo3.subscription;
                // The subscription is rebuilt only when present; a missing one stays null.
                FlightDetailsInfo.SubscriptionInfo updatedSubscription = subscriptionInfo != null
                        ? TextStyles.copyWithSpan(FlightDetailsInfo.SubscriptionInfo.copy(subscriptionInfo, renderConfig.listener, null, null, 14), renderConfig.scope)
                        : null;
                MatchRecord matchRecord = flightDetailsInfo3.base;
                Function1 function1 = renderConfig.callback;
                MatchStyle matchStyle;
                // A callback result takes priority; a null callback or a null result keeps the
                // existing style.
                if (function1 == null || (matchStyle = (MatchStyle) function1.invoke(flightDetailsInfo3)) == null) {
                    matchStyle = flightDetailsInfo3.base.style;
                }
                MatchRecord a2 = MatchRecord.copy(matchRecord, null, 0L, null, null, null, matchStyle, renderConfig.timer, 1535);
                CalendarIdentityInfo calendarIdentityInfo = renderConfig.dispatcher;
                // The dispatcher replaces the calendar identity only when non-null.
                return FlightDetailsInfo.copy(flightDetailsInfo3, a2, null, null, null, null, null, null, null, null, updatedSubscription,
                        calendarIdentityInfo == null ? flightDetailsInfo3.calendarIdentity : calendarIdentityInfo, 2097150);
            case 28:
                FloatHolder floatHolder = (FloatHolder) this.target;
                LongHolder longHolder = (LongHolder) obj;
                // The long holder is ignored; each call just resets the float to zero.
                floatHolder.value = 0.0f;
                return Unit.INSTANCE;
            default:
                // Any switchId outside 0 to 28 delegates to the filter handler.
                return FlightsTabSearchFlightsCommandHandler.applyFilter((ResultsStatus) this.target, (FlightSearchResult) obj);
        }
    }
}
