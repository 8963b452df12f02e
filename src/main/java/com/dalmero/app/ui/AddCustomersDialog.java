/*
 * Shows the confirmation text asking whether to add all `count` customers of the current filtered
 * list to the App contacts, noting that customers already added are skipped. `count` is fixed when
 * the object is built.
 */
package com.dalmero.app.ui;

public final class AddCustomersDialog implements kotlin.jvm.functions.Function2 {

    public final int count;

    public AddCustomersDialog(int count) {
        this.count = count;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.i_2 composer = (androidx.compose.runtime.i_2) obj;
        if ((((Number) obj2).intValue() & 11) != 2 || !((androidx.compose.runtime.m) composer).F()) {
            androidx.compose.material3.C3.b("是否将当前筛选列表中的全部 " + this.count + " 条客户加入 App 通讯录？已加入的客户会自动跳过。", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            ((androidx.compose.runtime.m) composer).T();
        }
        return kotlin.Unit.INSTANCE;
    }
}
