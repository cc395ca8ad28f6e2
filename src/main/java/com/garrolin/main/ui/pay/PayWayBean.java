/*
 * Value object for one payment method, holding a display name, an int icon and a pay-way key; it
 * is compared and hashed by all three fields.
 */
package com.garrolin.main.ui.pay;

import kotlin.jvm.internal.Intrinsics;

/**
 * 支付方式相关数据源
 */
public final class PayWayBean {
    private String payWayName;
    private int icon;
    private String payWay;

    public final int getIcon() {
        return this.icon;
    }

    public final String getPayWayName() {
        return this.payWayName;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference is equal at once. Otherwise the other object must be a PayWayBean
        // whose name, icon and key all match, and a null string counts as equal to null.
        if (this != obj) {
            if (!(obj instanceof PayWayBean) ||
                    !Intrinsics.areEqual((Object) this.payWayName, (Object) ((PayWayBean) obj).payWayName) ||
                    this.icon != ((PayWayBean) obj).icon ||
                    !Intrinsics.areEqual((Object) this.payWay, (Object) ((PayWayBean) obj).payWay)) {
                return false;
            }

        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = payWayName;
        int num = str != null ? str.hashCode() : 0;
        String str2 = payWay;
        // Null strings hash as 0; for name null, icon 5 and key null the result is (0 * 31 + 5) *
        // 31 + 0 = 155.
        return (((num * 31) + Integer.hashCode(icon)) * 31) + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "PayWayBean(payWayName=" + payWayName + ", icon=" + icon + ", payWay=" + payWay + ")";
    }

}
