/*
 * Lets one Function2 class stand for several bound function references. Each constructor fixes a
 * variant and hands arity 2, owner class, receiver, name and JVM signature to
 * ReflectiveFunctionReference. invoke casts its two arguments and forwards them to the receiver in
 * the way that variant selects. Variant 4 is the largest path: it turns the Play Core app-update
 * flow for the receiver's activity into the result of a cancellable continuation.
 */
package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.install.InstallException;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReferenceInvoker extends ReflectiveFunctionReference implements Function2 {

    public final int variant;

    /**
     * variant is assigned before the super call, so it is set while the base constructor runs.
     * This constructor and the RegionSelector one take their variant from the caller, while the
     * other constructors fix 3, 4 or 0.
     */
    public ReferenceInvoker(int arity, Object receiver, Class owner, String name, String signature, int flags, int variant) {
        this.variant = variant;
        super(arity, flags, owner, receiver, name, signature);
    }

    public ReferenceInvoker(RegionSelector selector, int variant) {
        this.variant = variant;
        super(2, 0, RegionSelector.class, selector, "compareDominantRegions", "compareDominantRegions(Lru/obletro/common_map/overview/FlightOverviewRegionSelector$SupportedRegion;Lru/obletro/common_map/overview/FlightOverviewRegionSelector$SupportedRegion;)I");
    }

    public ReferenceInvoker(RoomDatabase database) {
        this.variant = 3;
        super(2, 1, ContextExtensions.class, database, "compatTransactionCoroutineExecute", "compatTransactionCoroutineExecute(Landroidx/room/RoomDatabase;Lkotlin/jvm/functions/Function1;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;");
    }

    public ReferenceInvoker(AppUpdateChecker2 checker) {
        this.variant = 4;
        super(2, 0, AppUpdateChecker2.class, checker, "startAppUpdate", "startAppUpdate(Lcom/google/android/play/core/appupdate/AppUpdateInfo;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;");
    }

    /**
     * The Function1 itself becomes the receiver, which variant 0 later invokes.
     */
    public ReferenceInvoker(Function1 function) {
        this.variant = 0;
        super(2, 0, ApiCacheUpdater.class, function, "suspendConversion0", "update$suspendConversion0(Lkotlin/jvm/functions/Function1;Lru/obletro/database/tables/cache/data/ApiCacheMappedValuesDTO;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;");
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int variant = this.variant;
        boolean result = true;
        switch (variant) {
            case 0:
               {
               ApiCacheMappedValuesDTO values = (ApiCacheMappedValuesDTO) first;
               Continuation continuation = (Continuation) second;
               // Only the values are passed on. The continuation argument is dropped, and the
               // Function1 result is returned unchanged.
               return ((Function1) this.receiver).invoke(values);
               }
            // Variants 1 and 2 behave the same: both delegate to RegionSelector.compareCandidates
            // with the receiver.
            case 1:
               {
               SupportedRegion region = (SupportedRegion) first;
               SupportedRegion otherRegion = (SupportedRegion) second;
               return RegionSelector.compareCandidates((RegionSelector) this.receiver, region, otherRegion);
               }
            case 2:
               {
               SupportedRegion region = (SupportedRegion) first;
               SupportedRegion otherRegion = (SupportedRegion) second;
               return RegionSelector.compareCandidates((RegionSelector) this.receiver, region, otherRegion);
               }
            case 3:
               {
               Function1 function = (Function1) first;
               return FlowsKt.runTransaction((Continuation) second, (RoomDatabase) this.receiver, function);
               }
            case 4:
               {
               AppUpdateInfo updateInfo = (AppUpdateInfo) first;
               Continuation continuation = (Continuation) second;
               AppUpdateChecker2 checker = (AppUpdateChecker2) this.receiver;
               // getClass() here and in the later calls only forces a NullPointerException when
               // the reference is null.
               checker.getClass();
               // The caller's continuation is intercepted and wrapped, and cancellability is
               // initialised before anything can resume it.
               Continuation2 cancellable = new Continuation2(1, CoroutineIntrinsicsKt.interceptedOrSelf(continuation));
               cancellable.initCancellability();
               Activity activity = checker.callback.activity;
               // Without an activity, the wrapper activity cannot be started, so the continuation
               // is resumed at once with an IllegalStateException failure.
               if (activity == null) {
                  Result2 companion = pff.b;
                  IllegalStateException error = new IllegalStateException("activity is null");
                  cancellable.resumeWith(new CallFailure(error));
               } else {
                  AppUpdateRequester manager = checker.appUpdateManager;
                  PlayCoreChecks.verify();
                  manager.getClass();
                  Task task;
                  // The labelled block picks one Task. Null or already-used info fails with code
                  // -4, and a missing confirmation intent fails with -6. Otherwise the wrapper
                  // activity is started and taskSource supplies the task.
                  resolved: {
                     if (updateInfo != null) {
                        PendingIntent pendingIntent = updateInfo.b;
                        if (!updateInfo.c) {
                           if ((pendingIntent != null ? pendingIntent : null) != null) {
                              // Because the info is marked used before launching, a second call
                              // with the same info falls through to the -4 failure.
                              updateInfo.c = true;
                              Intent wrapperIntent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                              wrapperIntent.putExtra("confirmation_intent", pendingIntent == null ? null : pendingIntent);
                              TaskSource2 taskSource = new TaskSource2();
                              // The result receiver is built with the manager's main handler and
                              // with taskSource, whose task is the one awaited below.
                              wrapperIntent.putExtra("result_receiver", new ResultReceiverStub(manager.mainHandler, taskSource, 1));
                              activity.startActivity(wrapperIntent);
                              task = taskSource.source;
                              break resolved;
                           }
                           task = KeyBase.failedTask(new InstallException(-6));
                           break resolved;
                        }
                     }
                     task = KeyBase.failedTask(new InstallException(-4));
                  }
                  // Success goes through SharedPools.primaryPool to a ContinuationResumer, and
                  // failure resumes cancellable through FailureCallback.
                  ContinuationResumer resumer = new ContinuationResumer(cancellable, 3);
                  SuccessCallback2 onSuccess = new SuccessCallback2(1, resumer);
                  task.getClass();
                  task.addOnSuccessListener(SharedPools.primaryPool, onSuccess);
                  task.addOnFailureListener(new FailureCallback(cancellable, 2));
               }
               // The value from getResult is returned unchanged. On the null-activity path the
               // continuation has already been resumed by this point.
               Object outcome = cancellable.getResult();
               CoroutineState2 suspended = CoroutineState2.COROUTINE_SUSPENDED;
               return outcome;
               }
            case 5:
               {
               RefinedMemberScope scope = (RefinedMemberScope) first;
               RefinedMemberScope otherScope = (RefinedMemberScope) second;
               ((ScopeHolder) this.receiver).getClass();
               ComparatorDefaults.INSTANCE.getClass();
               ScopeComparator comparator = SharedInstances.comparator;
               // True only for strict inclusion: includes(scope, otherScope) holds and
               // includes(otherScope, scope) does not. If both hold, or the first fails, the
               // result is false.
               return !comparator.includes(scope, otherScope) || comparator.includes(otherScope, scope) ? false : result;
               }
            case 6:
               {
               RefinedMemberScope scope = (RefinedMemberScope) first;
               RefinedMemberScope otherScope = (RefinedMemberScope) second;
               return ((ScopeComparator) this.receiver).test(scope, otherScope);
               }
            case 7:
               {
               List list = (List) first;
               List otherList = (List) second;
               ((ListMerger) this.receiver).getClass();
               // Merges the two lists by id, using an IdSelector built with 13.
               return KeyBase.mergeById(list, otherList, new IdSelector(13));
               }
            default:
               // Any other variant treats the receiver as a FunctionInvoker and passes both
               // arguments to call.
               return ((FunctionInvoker) this.receiver).call(first, second);
        }
    }
}
