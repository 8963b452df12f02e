/*
 * Enumerates four actions on a customer. Each one carries a Chinese title and a shorter
 * confirmation label, which are set in its constructor and read through getTitle and
 * getConfirmLabel. The Kotlin EnumEntries list is built once, when the class loads.
 */
package com.dalmero.app.ui;

public enum CustomerAction {
    CALL("拨打客户电话", "打电话"),
    SMS("给客户发短信", "发短信"),
    CONTACT("加入 App 通讯录", "确认加入"),
    NAVIGATION("导航到客户位置", "开始导航");
    private static final kotlin.enums.EnumEntries $ENTRIES;
    static {
        CustomerAction[] entries = CustomerAction.values();
        $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(entries);
    }
    private final String title;
    private final String confirmLabel;
    CustomerAction(String title, String confirmLabel) {
        this.title = title;
        this.confirmLabel = confirmLabel;
    }
    /**
     * Returns the same cached list on every call, in declaration order: CALL, SMS, CONTACT,
     * NAVIGATION.
     */
    public static kotlin.enums.EnumEntries<CustomerAction> getEntries() {
        return $ENTRIES;
    }

    public final String getConfirmLabel() {
        return this.confirmLabel;
    }

    public final String getTitle() {
        return this.title;
    }
}
