/*
 * Adds fixed project and platform headers to every outgoing OkHttp request, plus a bearer token
 * when one is stored, then passes the rebuilt request on down the chain.
 */
package com.dalmero.app;

import androidx.security.crypto.EncryptedSharedPreferences;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class ApiInterceptor implements Interceptor {
    public final AppContainer container;

    public ApiInterceptor(final AppContainer container) {
        this.container = container;
    }

    @Override
    public final Response intercept(final Interceptor.Chain chain) throws java.io.IOException {
        final Request.Builder builder = chain.request().newBuilder();
        builder.header("X-Project-Id", "1");
        builder.header("X-Platform", "android");
        // A missing "token" key yields null, so requests made before any token is stored go out
        // without an Authorization header.
        final String token = ((EncryptedSharedPreferences) container.tokenStore.prefs).getString("token", null);
        if (token != null) {
            builder.header("Authorization", "Bearer ".concat(token));
        }
        return chain.proceed(builder.build());
    }
}
