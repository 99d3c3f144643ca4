/*
 * Builds a BufferedRequest for each incoming composable request. One source, one
 * DelegatingCallback wrapper and one ObjectPool are created in the constructor and shared by every
 * request it makes.
 */
package unnamed;

public final class BufferedRequestFactory implements ScreenListener {
    public final int bufferSize;
    public final ComposableSource source;
    public final DelegatingCallback factory;
    public final ObjectProvider reader;
    public final ObjectPool pool;

    public BufferedRequestFactory(ComposableSource composableSource, CallbackSource callbackSource) {
        DelegatingCallback delegatingCallback = new DelegatingCallback(callbackSource, 4);
        ObjectProvider objectProvider = new ObjectProvider();
        ObjectPool objectPool = new ObjectPool(23);
        this.source = composableSource;
        this.factory = delegatingCallback;
        this.reader = objectProvider;
        this.pool = objectPool;
        // Fixed buffer size of 1048576 (2^20), handed unchanged to each BufferedRequest.
        this.bufferSize = 1048576;
    }

    @Override
    public final ComposeResult createComposable(ComposableRequest request) {
        // These getClass calls only force a NullPointerException when request.content or reader is
        // null. Their results are not used.
        request.content.getClass();
        this.reader.getClass();
        request.content.getClass();
        request.content.getClass();
        // The trailing null and DrmSessionProviders.INSTANCE are the same fixed arguments for
        // every request.
        return new BufferedRequest(request, this.source, this.factory, DrmSessionProviders.INSTANCE, this.pool, this.bufferSize, null);
    }
}
