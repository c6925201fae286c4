/*
 * Gives the app's Kotlin code the Auth plugin's provider-list attribute key through a plain static
 * getter.
 */
package io.ktor.client.plugins.auth;

import io.ktor.util.AttributeKey;
import java.util.List;

/**
 * Bridge: Ktor's AuthProvidersKey (the client attribute that holds the installed auth providers) is
 * @PublishedApi internal in Kotlin; Java reads it through its public accessor.
 */
final class AuthProvidersKeyAccess {
    /**
     * Private so the class only serves its static getter.
     */
    private AuthProvidersKeyAccess() {}

    static AttributeKey<List<AuthProvider>> get() {
        return AuthKt.getAuthProvidersKey();
    }
}
