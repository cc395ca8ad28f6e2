/*
 * Bottom dialog that offers the payment way for one order and count and reports the user's pick.
 * onCreate builds a list with a single row. If a current user exists and their currency equals
 * "0", that row is Alipay with code "1"; otherwise it is PayPal with code "0". A row tap goes to
 * PayWaySelectListener, which reads the order listener, callback, order and count back through the
 * static accessors and calls the matching method on each that is set. Both listener and callback
 * are read at click time, so either can be set before or after the dialog is shown.
 */
package com.garrolin.main.ui.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrolin.main.bean.OrderInfoBean;
import com.garrolin.main.user.UserInfoBean;
import com.garrolin.main.user.UserManager;
import com.dranorix.lib.view.recyclerview.BaseRecyclerAdapter;
import com.dranorix.lib.view.recyclerview.BaseViewHolder;
import com.dranorix.lib.view.recyclerview.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import app.dialog.BottomDialog;
import app.res.ids.DrawableIds;
import app.res.ids.LayoutIds;
import app.res.ids.StringResources;
import app.res.ids.ViewIds;
import app.util.AppContext;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 付款方式dialog
 */
public final class PayWayDialog extends BottomDialog {

    /**
     * Constructor.
     *
     * @param context  The context.
     * @param orderInfoBean 订单信息
     * @param count    数量
     */
    public PayWayDialog(final Context context, final OrderInfoBean orderInfoBean, int count) {
        super(context);
        // Context and order must be non-null or these checks throw. count is taken as given, with
        // no range check.
        Intrinsics.checkParameterIsNotNull(context, "mContext");
        Intrinsics.checkParameterIsNotNull(orderInfoBean, "orderInfoBean");
        this.context = context;
        this.orderInfo = orderInfoBean;
        this.count = count;
    }

    /**
     * 默认参数构造：mask 中对应位被置位时使用默认订单或数量 0
     */
    public PayWayDialog(Context context, OrderInfoBean orderInfoBean, int count, int mask, DefaultConstructorMarker marker) {
        // Default-argument constructor: mask value 2 replaces the order with a fresh OrderInfoBean
        // and value 4 replaces count with 0. For example mask 6 ignores both passed values, mask 4
        // keeps the order but uses count 0, and mask 0 keeps both.
        this(context,
                (mask & 2) != 0
                ? new OrderInfoBean() : orderInfoBean,
                (mask & 4) != 0 ? 0 : count);
    }

    private final Context context;
    /**
     * 监听器
     */
    private OrderPayWayListener orderListener;

    /**
     * These static accessors let PayWaySelectListener read the private callback, listener, order
     * and count when a row is tapped.
     */
    public static final PayWayCallback getCallback(PayWayDialog dialog) {
        return dialog.callback;
    }

    public static final OrderPayWayListener getOrderListener(PayWayDialog dialog) {
        return dialog.orderListener;
    }

    public static final int getCount(PayWayDialog dialog) {
        return dialog.count;
    }

    public static final OrderInfoBean getOrderInfo(PayWayDialog dialog) {
        return dialog.orderInfo;
    }

    /**
     * 设置监听器
     */
    public final void setOrderListener(OrderPayWayListener listener) {
        // May stay null; the select listener then skips the order callbacks but still runs the
        // PayWayCallback.
        orderListener = listener;
    }

    /**
     * 回调
     */
    private PayWayCallback callback;

    /**
     * 回调
     */
    public final void setCallback(PayWayCallback payWayCallback) {
        // Argument-free notice called after the order listener on each pick. Either one may be set
        // without the other.
        callback = payWayCallback;
    }

    /**
     * 订单信息
     */
    private final OrderInfoBean orderInfo;

    /**
     * Quantity handed unchanged to onPaypalSelected or onAlipaySelected.
     */
    private final int count;

    /**
     * 适配器
     */
    private BaseRecyclerAdapter<PayWayDialog.PayWayBean> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any findViewById below, since tvCancel and rvPayWay come from this
        // layout.
        setContentView(LayoutIds.main_dialog_pay_way);
        ((TextView) findViewById(ViewIds.tvCancel)).setOnClickListener(
                new PayWayCancelListener(this));
        RecyclerView rvPayWay = (RecyclerView) this.findViewById(ViewIds.rvPayWay);
        Intrinsics.checkExpressionValueIsNotNull(rvPayWay, "rvPayWay");
        Context rvPayWayContext = rvPayWay.getContext();
        rvPayWay.setLayoutManager(new LinearLayoutManager(rvPayWayContext));
        // Each row gets a divider whose right margin is 15dp, converted to pixels by
        // AppContext.dp2px.
        rvPayWay.addItemDecoration((new DividerItemDecoration(0, 1, null)).setRightMargin(AppContext.dp2px(15.0F)));
        // Defaults to PayPal: with no current user, or a currency other than "0", the PayPal row
        // is shown.
        boolean isAlipay = false;
        // The user is fetched twice; if the second call returns null, throwNpe raises a
        // NullPointerException.
        if (UserManager.instance.getCurrentUser() != null) {
            UserInfoBean currentUser = UserManager.instance.getCurrentUser();
            if (currentUser == null) {
                Intrinsics.throwNpe();
            }
            // areEqual accepts null, so a null currency gives false and selects PayPal.
            isAlipay = Intrinsics.areEqual(currentUser.getCurrency(), "0");
        }

        ArrayList<PayWayDialog.PayWayBean> list;
        // Exactly one row is built. Its code, "1" for Alipay or "0" for PayPal, is the value
        // PayWaySelectListener switches on.
        if (isAlipay) {
            String alipayString = AppContext.getString(StringResources.main_alipay);
            // Throws if the string lookup returns null.
            Intrinsics.checkExpressionValueIsNotNull(alipayString, "UiUtils.getString(R.string.main_alipay)");
            list = CollectionsKt.arrayListOf(
                    new PayWayDialog.PayWayBean(
                            alipayString,
                            DrawableIds.main_ic_alipay,
                            "1"));
        } else {
            String paypalString = AppContext.getString(StringResources.main_paypal);
            Intrinsics.checkExpressionValueIsNotNull(paypalString, "UiUtils.getString(R.string.main_paypal)");
            list = CollectionsKt.arrayListOf(
                    new PayWayDialog.PayWayBean(
                            paypalString,
                            DrawableIds.main_ic_paypal,
                            "0"));
        }

        // The adapter uses the RecyclerView's context, as the layout manager does.
        Context context = rvPayWay.getContext();
        BaseRecyclerAdapter<PayWayDialog.PayWayBean> payWayAdapter =
                new PayWayDialog
                        .PayWayDialogAdapter(
                        context,
                        list,
                        LayoutIds.main_item_pay_way);

        // Row taps go to PayWaySelectListener, which reads this dialog's state only when a row is
        // tapped.
        payWayAdapter.setOnItemClickListener(new PayWaySelectListener<>(this));
        // The field stays null until onCreate reaches this point.
        adapter = payWayAdapter;

        BaseRecyclerAdapter<PayWayBean> currentAdapter = adapter;
        // The field was just assigned, so this guard passes. It would throw naming mAdapter if the
        // field were still unset.
        if (currentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
        }

        rvPayWay.setAdapter(currentAdapter);
    }

    /**
     * 付款监听
     */
    public interface OrderPayWayListener {

        /**
         * 选择Paypal
         */
        void onPaypalSelected(OrderInfoBean orderInfoBean, int count);

        /**
         * 选择支付宝
         */
        void onAlipaySelected(OrderInfoBean orderInfoBean, int count);

    }

    /**
     * 完成回调
     */
    public interface PayWayCallback {

        /**
         * 选择Paypal
         */
        void onPaypalPicked();

        /**
         * 选择支付宝回调
         */
        void onAlipayPicked();
    }

    /**
     * 支付方式
     */
    public static final class PayWayBean {

        /**
         * Immutable row value holding the display name, an icon drawable id and the payment code.
         * The name and the code must be non-null.
         */
        public PayWayBean(String payWayName, int icon, String payWay) {
            Intrinsics.checkParameterIsNotNull(payWayName, "payWayName");
            Intrinsics.checkParameterIsNotNull(payWay, "payWay");
            this.payWayName = payWayName;
            this.icon = icon;
            this.payWay = payWay;
        }

        /**
         * 支付名称
         */
        private final String payWayName;

        public final String getPayWayName() {
            return this.payWayName;
        }

        private final int icon;

        public final int getIcon() {
            return this.icon;
        }

        private final String payWay;

        /**
         * "0" for the PayPal row and "1" for the Alipay row as built in onCreate. On a tap, any
         * other value is ignored.
         */
        public final String getPayWay() {
            return this.payWay;
        }

        @Override
        public String toString() {
            // Lists all three fields so two rows can be told apart in logs.
            return "PayWayBean(payWayName=" + this.payWayName + ", icon=" + this.icon + ", payWay=" + this.payWay + ")";
        }

        @Override
        public int hashCode() {
            String name = this.payWayName;
            // Combines the fields with multiplier 31: ((h(name) * 31) + icon) * 31 + h(payWay),
            // where Integer.hashCode(icon) is icon itself; a null string counts as 0.
            int result = (name != null ? name.hashCode() : 0) * 31 + Integer.hashCode(this.icon);
            String way = this.payWay;
            return result * 31 + (way != null ? way.hashCode() : 0);
        }

        @Override
        public boolean equals(Object other) {
            // Equal to itself, or to another PayWayBean whose name, icon and code all match. This
            // agrees with hashCode, so equal beans hash alike.
            if (this != other) {
                if (other instanceof PayWayDialog.PayWayBean) {
                    PayWayDialog.PayWayBean bean = (PayWayDialog.PayWayBean) other;
                    if (Intrinsics.areEqual(this.payWayName, bean.payWayName) && this.icon == bean.icon && Intrinsics.areEqual(this.payWay, bean.payWay)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * 支付方式列表适配器
     */
    private static final class PayWayDialogAdapter extends BaseRecyclerAdapter<PayWayDialog.PayWayBean> {

        @Override
        protected void bindItem(BaseViewHolder holder, PayWayDialog.PayWayBean bean, int position) {
            Intrinsics.checkParameterIsNotNull(holder, "holder");
            Intrinsics.checkParameterIsNotNull(bean, "bean");
            // Each row shows the name with the icon as a left compound drawable in tvPay.
            TextView txtView = (TextView) holder.findView(ViewIds.tvPay);
            // Throws if the icon resource gives no drawable.
            Drawable drawable = AppContext.getDrawable(bean.getIcon());
            Intrinsics.checkExpressionValueIsNotNull(drawable, "drawable");
            // setCompoundDrawables draws nothing without bounds, so they are set to the drawable's
            // minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            txtView.setText((CharSequence) bean.getPayWayName());
            txtView.setCompoundDrawables(drawable, (Drawable) null, (Drawable) null, (Drawable) null);
        }

        /**
         * Constructor.
         */
        PayWayDialogAdapter(Context context, List<PayWayBean> data,
                            int itemLayoutId) {
            // The data list and item layout go to the base adapter, which inflates one row per
            // bean.
            super(context, data, itemLayoutId);
        }
    }
}
