package im.crisp.client.internal.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

import java.util.concurrent.TimeUnit;

import unnamed.ComponentRegistry;
import unnamed.ConnectionPool;
import unnamed.HttpClientBuilder;
import unnamed.HttpUrlLoaderFactory;
import unnamed.RepositoryE;
import unnamed.UiUtils3;

/**
 * Glide module that routes URL image loads through the HTTP client configured below.
 */
public class GlideConfigModule extends UiUtils3 {
    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, ComponentRegistry registry) {
        final HttpClientBuilder factory = new HttpClientBuilder();
        // Pool settings are 100 connections and a 3 second duration, shared by every image load
        // through this client.
        factory.connectionPool = new ConnectionPool(100, 3L, TimeUnit.SECONDS);
        registry.replace(new HttpUrlLoaderFactory(new RepositoryE(factory)));
    }
}
