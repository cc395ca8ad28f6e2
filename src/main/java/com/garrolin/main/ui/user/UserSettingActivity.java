/*
 * Shows the user settings list: avatar, nickname, currency, email and a QR code entry, each row
 * built with its own action object. The rows are created once in initView and refreshed in place
 * from the user info live data, and a null user closes the screen. An avatar picked in the picture
 * selector comes back through onActivityResult and is uploaded through the view model, and
 * initListener observes the view model's update result. The picture and nickname dialogs are kept
 * in fields so that a new one is not opened while one is showing. All three dialogs are cancelled
 * in onDestroy.
 */
package com.garrolin.main.ui.user;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppContext;
import app.dialog.TipDialog;
import app.module.main.R;
import app.ui.menu.MenuItem2;
import app.ui.TitleUtils;
import app.pay.PriceUtils;

import com.garrolin.base_common.base.BaseSwipeBackActivity;
import com.garrolin.main.ui.dialog.PicSelectorDialog;
import com.garrolin.main.ui.dialog.UpdateNicknameDialog;
import com.garrolin.main.ui.viewmodel.UserViewModel;
import com.garrolin.main.user.UserInfoBean;
import com.garrolin.main.user.UserManager;
import com.dranorix.lib.view.recyclerview.BaseMultiLayoutRecyclerAdapter;
import com.dranorix.lib.view.recyclerview.BaseViewHolder;
import com.dranorix.lib.view.recyclerview.DividerItemDecoration;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UserSettingActivity extends BaseSwipeBackActivity {

    public static final Companion Companion = new Companion(null);

    /**
     * Kept so that a tap while a picker is showing does not open another, and so that onDestroy
     * can cancel it.
     */
    private PicSelectorDialog picDialog;
    /**
     * Set from outside through setLogoutDialog and only cancelled here, in onDestroy.
     */
    private TipDialog logoutDialog;
    private UpdateNicknameDialog nicknameDialog;
    private BaseMultiLayoutRecyclerAdapter<MenuItem2> mAdapter;
    private HashMap<Integer, View> viewCache;
    /**
     * The view model is resolved through UserViewModelLazy on first use and reused after that.
     */
    private final Lazy viewModelLazy = LazyKt.lazy(new UserViewModelLazy(this));

    public static final UpdateNicknameDialog getNicknameDialog(UserSettingActivity activity) {
        return activity.nicknameDialog;
    }

    public static final void setLogoutDialog(UserSettingActivity activity, TipDialog dialog) {
        activity.logoutDialog = dialog;
    }

    /**
     * Lets callers outside the class push new user info into the rows.
     */
    public static final void onUserInfoChanged(UserSettingActivity activity, UserInfoBean userInfo) {
        activity.refreshItems(userInfo);
    }

    /**
     * Rows are matched to user fields by list index, so this depends on the order in buildItems.
     * Index 0 gets the avatar URL, 1 the nickname, 2 the currency unit and 3 the email. Index 4,
     * the QR code row, is left as it is. A null user finishes the activity instead.
     */
    private void refreshItems(@Nullable UserInfoBean userInfo) {
        if (userInfo != null) {
            int i = 0;
            for (MenuItem2 bean : (List<MenuItem2>) mAdapter.getDataList()) {
                switch (i++) {
                    case 0:
                        bean.setDataText(userInfo.getHeadimgurl());
                        break;
                    case 1:
                        bean.setDataText(userInfo.getNickname());
                        break;
                    case 2:
                        // The currency code is turned into its display unit by PriceUtils before
                        // it is stored in the row.
                        bean.setDataText(PriceUtils.instance.getMoneyUnit(userInfo.getCurrency()));
                        break;
                    case 3:
                        bean.setDataText(userInfo.getEmail());
                        break;
                }
            }
            // Notifies once, after all rows are updated, so the whole list is rebound in a single
            // pass.
            mAdapter.notifyDataSetChanged();
        } else {
            finish();
        }
    }

    public static final UserViewModel getViewModelOf(UserSettingActivity activity) {
        return activity.getViewModel();
    }

    public static final void openPicDialog(UserSettingActivity activity) {
        activity.showPicDialog();
    }

    public static final void openNicknameDialog(UserSettingActivity activity) {
        activity.showNicknameDialog();
    }

    private UserViewModel getViewModel() {
        return (UserViewModel) viewModelLazy.getValue();
    }

    // Item position selects the layout: 0 normal, 1 avatar, 2 qrcode
    private ArrayList<MenuItem2> buildItems() {
        // Five rows in a fixed order. refreshItems relies on this order, so reordering here needs
        // matching changes there.
        MenuItem2[] items = new MenuItem2[5];
        // Data text starts empty and is filled by refreshItems once user info arrives.
        MenuItem2 avatarItem = new MenuItem2(getString(R.string.main_avatar), "", new UserSettingRefreshAction(this));
        avatarItem.setPosition(1);
        items[0] = avatarItem;
        items[1] = new MenuItem2(getString(R.string.main_nick_name), "", new UserSettingClearAction(this));
        items[2] = new MenuItem2(getString(R.string.main_money), "", new OpenCurrencySettingAction(this));
        items[3] = new MenuItem2(getString(R.string.main_user_id), "", new OpenModifyIdAction(this));
        // The QR code row carries a drawable resource id as its data instead of text.
        // bindMultiItem does not bind data for this layout type.
        MenuItem2 qrcodeItem = new MenuItem2(getString(R.string.main_mine_qrcode), Integer.valueOf(R.drawable.main_ic_qrcode), new OpenMyQrcodeAction(this));
        qrcodeItem.setPosition(2);
        items[4] = qrcodeItem;
        return CollectionsKt.arrayListOf(items);
    }

    private void showPicDialog() {
        // Returns early while the previous picker is still showing, so repeated taps do not stack
        // dialogs.
        if (picDialog != null && picDialog.isShowing()) {
            return;
        }
        PicSelectorDialog dialog = new PicSelectorDialog(this);
        dialog.setSelectionCallback(new AvatarPickerCallback(this));
        dialog.show();
        // Stored after show so that the next call can check it and onDestroy can cancel it.
        picDialog = dialog;
    }

    private void showNicknameDialog() {
        // Same guard as the picture dialog: no second nickname dialog while one is showing.
        if (nicknameDialog != null && nicknameDialog.isShowing()) {
            return;
        }
        UpdateNicknameDialog dialog = new UpdateNicknameDialog(this);
        dialog.setListener(new UserSettingListener(this));
        dialog.show();
        nicknameDialog = dialog;
    }

    /**
     * Creates the cache lazily on first call. Each id is looked up with findViewById and then
     * served from the map. A null result is stored too, but get cannot tell it apart from a
     * missing entry, so that id is searched again on the next call.
     */
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.main_fragment_user_setting;
    }

    @Override
    protected void initData() {
        // Observing with this activity as owner ties updates to its lifecycle. Every change,
        // including null, goes to refreshItems.
        UserManager.instance.getUserInfoLiveData().observe(this, userInfo -> refreshItems(userInfo));
    }

    @Override
    protected void initView() {
        TitleUtils.initTitle(this, getString(R.string.main_user_setting));

        RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.rvContent);
        // The three layouts are indexed by the type that getLayoutType returns, which is each
        // item's position value set in buildItems.
        mAdapter = new BaseMultiLayoutRecyclerAdapter<MenuItem2>(this, buildItems(), new int[]{
                R.layout.main_item_normal,
                R.layout.main_item_avatar,
                R.layout.main_item_qrcode
        }) {

            @Override
            protected int getLayoutType(int position, MenuItem2 bean) {
                return bean.getPosition();
            }

            @Override
            protected void bindMultiItem(BaseViewHolder holder, MenuItem2 bean, int position, int viewType) {
                holder.setText(R.id.tvText, bean.getText());
                // Avatar rows load the data text as an image URL with the default avatar as
                // placeholder. QR code rows only get their title. Every other row shows the data
                // text in tvContent.
                if (viewType == 1) {
                    holder.setImageUrl(R.id.ivAvatar, bean.getDataText().toString(), R.drawable.main_ic_default_avatar);
                } else if (viewType != 2){
                    holder.setText(R.id.tvContent, bean.getDataText().toString());
                }
            }
        };
        DividerItemDecoration decoration = new DividerItemDecoration();
        // Both side margins are 15 dp converted to pixels, so dividers are inset equally on the
        // left and right.
        int left = AppContext.dp2px(15.0F);
        decoration.setLeftMargin(left);
        decoration.setRightMargin(left);
        recyclerView.addItemDecoration(decoration);
        // Row clicks go through the shared FuncItemClickDispatcher instance.
        mAdapter.setOnItemClickListener(FuncItemClickDispatcher.INSTANCE);
        recyclerView.setAdapter(mAdapter);
        ((TextView)findCachedView(R.id.tvLogout)).setOnClickListener(new LogoutClickListener(this));
    }

    @Override
    protected void initListener() {
        // Observes the result of user info updates, with this activity as the lifecycle owner.
        getViewModel().getUpdateUserInfo().observe(this, new UpdateUserInfoObserver<>(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful gallery-pick or camera results that carry data are handled here. Any
        // other result goes straight to the superclass.
        if (resultCode == RESULT_OK && data != null && (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA)) {
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            for (LocalMedia it : list) {
                String filePath = null;
                // The path is the compressed file when there is one. Otherwise it is the path from
                // getAndroidQToPath on Android Q and newer, or the original path on older
                // versions.
                if (it.isCompressed()) {
                    filePath = it.getCompressPath();
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    filePath = it.getAndroidQToPath();
                } else {
                    filePath = it.getPath();
                }
                // A non-cancelable loading dialog is shown for each returned media item, and each
                // item starts its own upload with a new UserSettingResultHandler.
                showLoadingDialog();
                loadingDialog.setCancelable(false);
                getViewModel().uploadAvatar(filePath, new UserSettingResultHandler(this));
            }
        }
        // The superclass receives every result, whether it was handled above or not.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Applied before super.onCreate runs, so the bar theme is set before the base class's
        // creation work.
        TitleUtils.setLightBarTheme(this);
        super.onCreate(bundle);
    }

    @Override
    protected void onDestroy() {
        // Each dialog is cancelled only if it was created, and all of them are cancelled before
        // super.onDestroy.
        if (logoutDialog != null) {
            logoutDialog.cancel();
        }
        if (nicknameDialog != null) {
            nicknameDialog.cancel();
        }
        if (picDialog != null) {
            picDialog.cancel();
        }
        super.onDestroy();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Constructor used to build the static Companion field. The marker argument is ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Uses the context from AppContext, so callers do not need to pass a context of their own.
         */
        public final Intent newIntent() {
            return new Intent(AppContext.getContext(), UserSettingActivity.class);
        }
    }
}
