/*
 * Supplier whose variant picks what get() returns: variant 0 wraps its input list in a TaskResult,
 * and any other value builds an asynchronous API call from an ImageData3 input.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzmk;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;

public final class TaskSupplier implements ValueProvider3 {
    public final int variant;
    public final Object input;

    public TaskSupplier(Object obj, int i) {
        this.variant = i;
        this.input = obj;
    }

    @Override
    public final Object get() {
        switch (this.variant) {
            case 0:
                Object value = com.google.android.gms.internal.measurement.b.j;
                return new TaskResult((ArrayList) this.input);
            default:
                // In this branch the input must be an ImageData3, whose providers supply the
                // executor and the client.
                ImageData3 imageData3 = (ImageData3) this.input;
                ScheduledTaskExecutor scheduledTaskExecutor = (ScheduledTaskExecutor) imageData3.executorProvider.get();
                ClientHolder clientHolder = (ClientHolder) imageData3.clientProvider.get();
                ApiClient apiClient = clientHolder.client;
                TaskRequestBuilder taskRequestBuilder = TaskRequestBuilder.builder();
                taskRequestBuilder.function = new ClientCallFunction(apiClient);
                taskRequestBuilder.features = new ApiFeature[]{ResourceReader.FEATURE};
                // The request carries a single feature and has autoResolve turned off, and it is
                // sent with method code 0.
                taskRequestBuilder.autoResolve = false;
                ListenableFuture future = ClientHolder.toFuture(apiClient.call(0, taskRequestBuilder.build()));
                ExecutorHolder fallback = ExecutorHolder.INSTANCE;
                int flags = FlagHolder.DEFAULT_FLAGS;
                // Falls back when the call fails with the measurement service's exception.
                FallbackFuture fallbackFuture = new FallbackFuture(future, zzmk.class, fallback);
                // The fallback future is registered as a listener, so it runs only after the
                // original future completes.
                future.addListener(fallbackFuture, ExecutorUtils.propagating(scheduledTaskExecutor, fallbackFuture));
                // The transformation runs on the scheduled executor after the fallback stage, and
                // the final listener is attached to the transformed future that the caller
                // receives.
                ListenableFuture transformed = TransformingFuture.transform(fallbackFuture, new FlagStoreFunction(imageData3, 2), scheduledTaskExecutor);
                transformed.addListener(new FutureListener(transformed, 11), scheduledTaskExecutor);
                return transformed;
        }
    }
}
