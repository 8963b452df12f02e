/*
 * Orders search result entities by whether their phone counts as mobile, asking the gateway once
 * per entity on each comparison.
 */
package com.dalmero.app.data.repository;

import com.dalmero.app.data.local.LocalResourceEntity;
import com.dalmero.app.model.SearchStrategy;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// Puts entries with a mobile number first when the strategy is MOBILE_FIRST.
public final class PhoneFirstComparator implements Comparator {
    public final SearchSpec request;
    public final AmapPoiGateway phoneChecker;

    public PhoneFirstComparator(final SearchSpec request, final AmapPoiGateway phoneChecker) {
        this.request = request;
        this.phoneChecker = phoneChecker;
    }

    @Override
    public final int compare(final Object obj, final Object obj2) {
        // The second argument's flag is computed first and compared against the first argument's
        // flag, which reverses the natural Boolean order, so true (mobile) sorts ahead of false.
        final LocalResourceEntity localResourceEntity = (LocalResourceEntity) obj2;
        final SearchSpec request = this.request;
        Boolean valueOf = false;
        boolean valueOf2 = false;
        // Under any other strategy both flags stay false and compare returns 0, which leaves the
        // order unchanged under a stable sort.
        if (request.getStrategy() == SearchStrategy.MOBILE_FIRST) {
            valueOf = this.phoneChecker.isMobilePhone(localResourceEntity.getPhoneEncrypted());
        }
        final LocalResourceEntity localResourceEntity2 = (LocalResourceEntity) obj;
        if (request.getStrategy() == SearchStrategy.MOBILE_FIRST) {
            valueOf2 = this.phoneChecker.isMobilePhone(localResourceEntity2.getPhoneEncrypted());
        }
        return ComparisonsKt.compareValues(valueOf, valueOf2);
    }
}
