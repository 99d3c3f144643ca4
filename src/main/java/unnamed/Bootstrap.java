/*
 * Assembles an ImageCacheRef from a Context. A RegionBuckets builder is made with 15, an attribute
 * is set on its map, and its config is rebuilt field by field into a new ImageConfig that also
 * carries those attributes as Extras. Three lazy values, one of them bound to the builder, and a
 * size holder of five empty lists then go into LoaderOptions, which the returned ImageCacheRef
 * wraps.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public abstract class Bootstrap {

    public static ImageCacheRef create(Context context) {
        RegionBuckets builder = new RegionBuckets(context, 15);
        ((AttributeMap) builder.attributes).setAttribute(AttributeKeys.KEY, Unit.INSTANCE);

        Context applicationContext = (Context) builder.context;
        ImageConfig config = (ImageConfig) builder.config;

        Extras extras = new Extras(MapUtils.copyOf(((AttributeMap) builder.attributes).attributes));

        ThemeHolder theme = config.theme;
        CoroutineContext backgroundContext = config.backgroundContext;
        CoroutineContext diskContext = config.diskContext;
        CoroutineContext dispatcher = config.dispatcher;
        ScopeRef scope = config.scope;
        ScopeRef primaryScope = config.primaryScope;
        ScopeRef secondaryScope = config.secondaryScope;
        Function1 decoder = config.decoder;
        Function1 encoder = config.encoder;
        Function1 mapper = config.mapper;
        TimeoutPolicy timeout = config.timeout;
        ErrorPolicy errorPolicy = config.errorPolicy;
        MatchMode matchMode = config.matchMode;

        // Carries the same thirteen fields as the builder's config, in the same order; only extras
        // is new.
        ImageConfig resolvedConfig = new ImageConfig(
                theme,
                backgroundContext,
                diskContext,
                dispatcher,
                scope,
                primaryScope,
                secondaryScope,
                decoder,
                encoder,
                mapper,
                timeout,
                errorPolicy,
                matchMode,
                extras
        );

        // The two ProviderFactory8 values differ only by the numbers 7 and 8; deps is the only one
        // that captures the builder.
        LazyValue factory = LazyFactory.lazy(new ProviderFactory8(7));
        LazyValue deps = LazyFactory.lazy(new DispatchingSupplier(builder, 11));
        LazyValue platform = LazyFactory.lazy(new ProviderFactory8(8));

        EmptyItemList emptyList = EmptyItemList.INSTANCE;
        ImageSizeHolder imageSizeHolder = new ImageSizeHolder(emptyList, emptyList, emptyList, emptyList, emptyList);

        LoaderOptions options = new LoaderOptions(applicationContext, resolvedConfig, factory, deps, platform, imageSizeHolder);

        return new ImageCacheRef(options);
    }
}
