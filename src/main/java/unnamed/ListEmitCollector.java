/*
 * Turns values that arrive from a flow into SuccessResult wrappers and forwards them to the
 * owner's delegate collector. kind selects the value's type: flight details, an image result, a
 * list result, a paged list result or a details event. Each forwarded value is tagged with
 * ValueSource.PRIMARY. Kinds 1 to 3 forward only the items list and drop null values without
 * emitting. The return value follows the coroutine convention: the suspension marker passes
 * through unchanged, and anything else becomes Unit.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ListEmitCollector implements FlowCollector {
    public final int kind;
    public final EventSource2 owner;

    public ListEmitCollector(EventSource2 eventSource2, int i) {
        this.kind = i;
        this.owner = eventSource2;
    }

    @Override // unnamed.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                FlightDetailsInfo flightDetailsInfo = (FlightDetailsInfo) obj;
                SourcedValue sourcedValue = new SourcedValue(flightDetailsInfo, ValueSource.PRIMARY);
                SuccessResult successResult = new SuccessResult(sourcedValue);
                // Each value is wrapped first in SourcedValue and then in SuccessResult. The
                // delegate's collect takes the continuation first and the result second.
                Object objCollect = ((ChannelJob) this.owner).delegate.collect(continuation, successResult);
                // Only COROUTINE_SUSPENDED is returned as is; any other completed value becomes
                // Unit.
                return objCollect != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objCollect;
            }
            case 1: {
                ImageResult imageResult = (ImageResult) obj;
                Object objCollect;
                // A null image result sends nothing downstream and completes at once with Unit.
                if (imageResult != null) {
                    // Only the list of items is forwarded, not the enclosing result object.
                    List items = imageResult.items;
                    SourcedValue sourcedValue = new SourcedValue(items, ValueSource.PRIMARY);
                    SuccessResult successResult = new SuccessResult(sourcedValue);
                    objCollect = ((ChannelJob) this.owner).delegate.collect(continuation, successResult);
                    if (objCollect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                        objCollect = Unit.INSTANCE;
                    }
                } else {
                    objCollect = Unit.INSTANCE;
                }
                return objCollect;
            }
            case 2: {
                ListResult listResult = (ListResult) obj;
                Object objCollect;
                // This works like kind 1: null is skipped, and otherwise the items list alone is
                // sent.
                if (listResult != null) {
                    List items = listResult.items;
                    SourcedValue sourcedValue = new SourcedValue(items, ValueSource.PRIMARY);
                    SuccessResult successResult = new SuccessResult(sourcedValue);
                    objCollect = ((ChannelJob) this.owner).delegate.collect(continuation, successResult);
                    if (objCollect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                        objCollect = Unit.INSTANCE;
                    }
                } else {
                    objCollect = Unit.INSTANCE;
                }
                return objCollect;
            }
            case 3: {
                PagedListResult pagedListResult = (PagedListResult) obj;
                Object objCollect;
                if (pagedListResult != null) {
                    // Only items is read from the paged result.
                    List items = pagedListResult.items;
                    SourcedValue sourcedValue = new SourcedValue(items, ValueSource.PRIMARY);
                    SuccessResult successResult = new SuccessResult(sourcedValue);
                    objCollect = ((ChannelJob) this.owner).delegate.collect(continuation, successResult);
                    if (objCollect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                        objCollect = Unit.INSTANCE;
                    }
                } else {
                    objCollect = Unit.INSTANCE;
                }
                return objCollect;
            }
            default: {
                // Any kind above 3 treats the value as a DetailsEvent and forwards its details
                // field.
                DetailsData details = ((DetailsEvent) obj).details;
                SourcedValue sourcedValue = new SourcedValue(details, ValueSource.PRIMARY);
                SuccessResult successResult = new SuccessResult(sourcedValue);
                Object objCollect = ((ChannelJob) this.owner).delegate.collect(continuation, successResult);
                return objCollect != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : objCollect;
            }
        }
    }
}
