/*
 * Packs up to five captured values and a kind number, so one Function0 class can run four
 * different deferred actions. invoke casts the fields back to the types its branch expects. Kind 0
 * reformats date text, kind 1 builds a DatePickerState, and kind 2 reports a flight-code event.
 * Any other kind swaps the image list and starts an image load.
 */
package unnamed;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;
import kotlinx.coroutines.CoroutineScope;

public final class DeferredAction implements Function0 {
    public final int kind;

    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fifth;
    public final Object fourth;

    /**
     * Builds a kind 1 action. Its fourth parameter fills field fifth and its fifth parameter fills
     * field fourth, which matches how case 1 reads them.
     */
    public DeferredAction(Long first, Long second, IntRange third, TimestampFilter fifth, Locale fourth) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.fourth = fourth;
    }

    /**
     * General form. The last argument picks the branch, and arguments four and five go into fields
     * fourth and fifth in that order.
     */
    public DeferredAction(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                LabelFormatter first = (LabelFormatter) this.first;
                DateFormatter second = (DateFormatter) this.second;
                DateSpec third = (DateSpec) this.third;
                Locale fourth = (Locale) this.fourth;
                ValueSetter fifth = (ValueSetter) this.fifth;
                // Non-empty input text is parsed as a date in the spec's zone and formatted again
                // for the locale. Empty text skips parsing, and an empty string is wrapped
                // instead.
                return FlowBuilder.wrapText(((FlowTransformable) fifth.getValue()).input.text.length() > 0 ? first.format(second.parseDate(((FlowTransformable) fifth.getValue()).input.text, third.zone, fourth), fourth) : "");
            case 1:
                Long l = (Long) this.first;
                Long l2 = (Long) this.second;
                IntRange intRange = (IntRange) this.third;
                TimestampFilter timestampFilter = (TimestampFilter) this.fifth;
                return new DatePickerState(l, l2, intRange, 0, timestampFilter, (Locale) this.fourth);
            case 2:
                Function1<? super ResultEvent, Unit> function1 = (Function1) this.first;
                String str = (String) this.second;
                String str2 = (String) this.third;
                String str3 = (String) this.fourth;
                // The result item's code goes first in the event, ahead of the three captured
                // strings.
                String code = ((FlightCodeResultItem) this.fifth).code;

                function1.invoke(new ResultEvent(code, str, str2, str3));
                return Unit.INSTANCE;
            default:
                SignalMarker signalMarker = (SignalMarker) this.first;
                ImageList imageList = (ImageList) this.second;
                CoroutineScope coroutineScopeHolder = (CoroutineScope) this.third;
                Function1 function12 = (Function1) this.fourth;
                ImageSource imageSource = (ImageSource) this.fifth;
                UiHelpers.apply(signalMarker, 16);
                // Toggles the list: D2 becomes D3, and any other value, D3 included, becomes D2.
                ImageList imageList2 = ImageList.D2;
                if (imageList == imageList2) {
                    imageList2 = ImageList.D3;
                }
                // launch schedules the image load and returns without waiting for it, then the
                // callback receives the toggled list.
                BuildersKt.launch(coroutineScopeHolder, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ImageLoadingJob(imageSource, null, 1));
                function12.invoke(new DataHolder2(imageList2));
                return Unit.INSTANCE;
        }
    }
}
