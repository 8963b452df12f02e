package com.dalmero.app.ui;

import androidx.activity.compose.j;

public final class PickImageAction implements kotlin.jvm.functions.Function0 {
    public final int value;
    public final j launcher;
    public final androidx.compose.runtime.a0_2 state;
    public PickImageAction(int value, j launcher, androidx.compose.runtime.a0_2 state) {
        this.value = value;
        this.launcher = launcher;
        this.state = state;
    }
    @Override
    public final Object invoke() {
        Integer selected = this.value;
        this.state.setValue(selected);
        this.launcher.q("image/*");
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        return unit;
    }
}
