package com.dalmero.app;

import androidx.security.crypto.EncryptedSharedPreferences;
import http.InterceptorChain;
import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Every outgoing request gets project and platform values; a bearer token is added only when one
 * is stored.
 */
public final class AuthInterceptor implements Interceptor {
    public final AppContainer container;

    public AuthInterceptor(final AppContainer container) {
        this.container = container;
    }

    @Override
    public final Response intercept(final InterceptorChain chain) {
        final coil.b_2 builder = chain.request.h();
        builder.f("X-Project-Id", "1");
        builder.f("X-Platform", "android");
        final String token = ((EncryptedSharedPreferences) container.tokenStore.prefs).getString("token", null);
        // With no stored token the request still proceeds, just without an Authorization value.
        if (token != null) {
            builder.f("Authorization", "Bearer ".concat(token));
        }
        return chain.proceed(builder.d());
    }
}
