/*
 * Glide library module that replaces Glide's loader for GlideUrl models with one backed by OkHttp.
 * As a result, URL images are fetched as an InputStream through the client built here.
 */
package im.crisp.client.internal.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.LibraryGlideModule;

import java.io.InputStream;

import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;

public class GlideConfigModule extends LibraryGlideModule {
    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        final OkHttpClient.Builder factory = new OkHttpClient.Builder();
        // The pool keeps up to 100 idle connections and closes each one after 3 seconds without
        // use.
        factory.connectionPool(new ConnectionPool(100, 3L, TimeUnit.SECONDS));
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(factory.build()));
    }
}
