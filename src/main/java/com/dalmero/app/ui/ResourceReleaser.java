/*
 * Cleanup that Compose runs when a DisposableEffect leaves composition or restarts, with kind
 * deciding how holder is read. Kinds 0 and 1 treat holder as a MutableState and destroy the
 * AMapLocationClient it currently holds; any other kind casts holder to C0.a_2 and calls T(true),
 * then c(true) on its b field.
 */
package com.dalmero.app.ui;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;

import com.amap.api.location.AMapLocationClient;

public final class ResourceReleaser implements DisposableEffectResult {
    public final int kind;
    public final Object holder;

    public ResourceReleaser(Object holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                // The state is read at dispose time, so the client held at that moment is the one
                // destroyed, and a state holding null leaves nothing to do.
                AMapLocationClient aMapLocationClient = (AMapLocationClient) ((MutableState) this.holder).getValue();
                if (aMapLocationClient != null) {
                    aMapLocationClient.onDestroy();
                    break;
                }
                break;
            case 1:
                AMapLocationClient aMapLocationClient2 = (AMapLocationClient) ((MutableState) this.holder).getValue();
                if (aMapLocationClient2 != null) {
                    aMapLocationClient2.onDestroy();
                    break;
                }
                break;
            default:
                C0.a_2 target = (C0.a_2) this.holder;
                if (target != null) {
                    target.T(true);
                }
                if (target != null) {
                    ((androidx.core.view.v_2) target.b).c(true);
                    break;
                }
                break;
        }
    }
}
