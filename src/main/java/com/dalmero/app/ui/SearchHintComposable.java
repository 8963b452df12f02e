/*
 * Content lambda that picks one of several fixed strings by the captured SearchStrategy and passes
 * it as the first argument of C3.b. Kind 0 chooses among three strings and kind 1, like any other
 * value, among four; both run the same skip check before choosing.
 */
package com.dalmero.app.ui;

import androidx.compose.material3.C3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.dalmero.app.model.SearchStrategy;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SearchHintComposable implements Function2 {
    public final int kind;
    public final SearchStrategy strategy;

    public SearchHintComposable(SearchStrategy searchStrategy, int kind) {
        this.kind = kind;
        this.strategy = searchStrategy;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        // Read once up front because both branches switch on it.
        SearchStrategy searchStrategy = this.strategy;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                // Skip recomposition when nothing changed and the composer allows it.
                if ((((Number) changedArg).intValue() & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                List items = SearchStrategyScreensKt.strategyItems;
                String str;
                // Only COMPANY_NAME and ADDRESS get their own string here, so FACTORY and every
                // other strategy share the default one; a null strategy makes this switch throw
                // NullPointerException.
                switch (searchStrategy) {
                    case COMPANY_NAME:
                        str = "\u4f01\u4e1a\u540d\u79f0";
                        break;
                    case ADDRESS:
                        str = "\u5730\u5740\u5173\u952e\u8bcd";
                        break;
                    default:
                        str = "\u884c\u4e1a\u5173\u952e\u8bcd";
                        break;
                }
                // The chosen string is the only argument that varies; every other argument is
                // fixed, and the default branch makes the same call.
                C3.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return unit;
            // Same skip check as case 0, followed by a four-way choice that, unlike case 0, gives
            // FACTORY its own string.
            default:
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return unit;
                    }
                }
                List items2 = SearchStrategyScreensKt.strategyItems;
                String str2;
                switch (searchStrategy) {
                    case COMPANY_NAME:
                        str2 = "\u4f8b\u5982\uff1a\u5ba2\u6e90\u79d1\u6280";
                        break;
                    case ADDRESS:
                        str2 = "\u4f8b\u5982\uff1a\u4e94\u91d1\u57ce\u3001\u89e3\u653e\u8def";
                        break;
                    case FACTORY:
                        str2 = "\u4f8b\u5982\uff1a\u5305\u88c5\u3001\u5bb6\u5177\u3001\u4e94\u91d1";
                        break;
                    // Reached by any strategy other than the three named cases.
                    default:
                        str2 = "\u4f8b\u5982\uff1a\u7f8e\u5bb9\u3001\u5efa\u6750\u3001\u9910\u996e";
                        break;
                }
                C3.b(str2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                return unit;
        }
    }
}
