/*
 * Shows the user's profile page: a header with avatar, name and gold, plus a view pager of three
 * child pages kept in sync with a tab layout. initView wires the pager, the tabs and the click
 * listeners, and starts observing UserManager's user info LiveData. initListener creates
 * MineViewModel, observes its avatar and togglePage data, and requests user info. updateUser fills
 * the header from a bean or clears it on null, and outside classes reach it through showUserInfo.
 * Children attached here are forwarded to the parent fragment.
 */
package com.garrolin.main.ui.fragment.main

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.garrolin.main.R
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.util.GlideUtil
import app.lib.core.util.UiUtils
import app.res.ids.DrawableIds
import app.res.ids.LayoutIds
import app.res.ids.MainIds
import com.garrolin.base_common.base.BaseModuleFragment
import com.garrolin.main.ui.adapter.MyFragmentAdapter
import com.garrolin.main.ui.fragment.mine.CollectionFragment
import com.garrolin.main.ui.fragment.mine.FavouriteFragment
import com.garrolin.main.ui.fragment.mine.PlayListFragment
import com.garrolin.main.ui.viewmodel.MineViewModel
import com.garrolin.main.user.UserInfoBean
import com.garrolin.main.user.UserManager
import com.dranorix.lib.ui.base.BaseActivity
import me.yokeyword.fragmentation.ISupportFragment
import me.yokeyword.fragmentation.SupportHelper
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator
import me.yokeyword.fragmentation.anim.FragmentAnimator

class MineFragment : BaseModuleFragment() {
    /**
     * The request code 100 is exposed to other classes through getLoginRequestCode.
     */
    private val requestCode = 100
    /**
     * Each child page is built once by its creator object on first access and then reused,
     * including by refreshChildren.
     */
    private val collectionFragment: CollectionFragment by lazy(CollectionFragmentCreator.INSTANCE)
    private val playListFragment: PlayListFragment by lazy(PlayListFragmentCreator.INSTANCE)
    private val favouriteFragment: FavouriteFragment by lazy(FavouriteFragmentCreator.INSTANCE)
    private lateinit var mViewModel: MineViewModel
    private lateinit var mFragmentPageAdapter: MyFragmentAdapter
    /**
     * The view is looked up on each access and needs the view to exist; requireView throws
     * otherwise.
     */
    private val vpMine get() = requireView().findViewById<ViewPager>(R.id.vpMine)!!
    private val tabMine get() = requireView().findViewById<TabLayout>(R.id.tabMine)!!
    private val ivBgTop get() = requireView().findViewById<ImageView>(R.id.ivBgTop)!!
    private val ivSetting get() = requireView().findViewById<ImageView>(R.id.ivSetting)!!
    private val ivGoTo get() = requireView().findViewById<ImageView>(R.id.ivGoTo)!!
    private val ivQrCode get() = requireView().findViewById<ImageView>(R.id.ivQrCode)!!
    private val ivMsg get() = requireView().findViewById<ImageView>(R.id.ivMsg)!!
    private val ivAvatar get() = requireView().findViewById<ImageView>(R.id.ivAvatar)!!
    private val tvName get() = requireView().findViewById<TextView>(R.id.tvName)!!
    private val tvGold get() = requireView().findViewById<TextView>(R.id.tvGold)!!
    override fun getLayoutId(): Int {
        return LayoutIds.main_fragment_mine
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Nothing is loaded here; user info is requested in initListener instead.
     */
    override fun initData() {
    }

    override fun initView() {
        // A limit of 3 offscreen pages covers all three children, so switching tabs does not
        // recreate any of them.
        vpMine.offscreenPageLimit = 3
        vpMine.currentItem = 0
        // Titles come from the main_mine_fragment_title array and are paired with the three pages
        // by position.
        mFragmentPageAdapter = MyFragmentAdapter(
            childFragmentManager, arrayListOf(collectionFragment, playListFragment, favouriteFragment),
            UiUtils.getStringArray(MainIds.main_mine_fragment_title)
        )
        vpMine.adapter = mFragmentPageAdapter
        // Only page selection does anything: it selects the tab at the same position. The other
        // two callbacks are empty.
        vpMine.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                tabMine.getTabAt(position)?.select()
            }
        })
        // The true argument keeps the tabs rebuilt from the adapter's titles whenever the
        // adapter's data changes.
        tabMine.setupWithViewPager(vpMine, true)
        ivBgTop.setOnClickListener(MineSettingsClickListener(this))
        ivSetting.setOnClickListener(AppSettingsClickListener(this))
        ivGoTo.setOnClickListener(MyQrcodeClickListener(this))
        ivQrCode.setOnClickListener(MineQrcodeClickListener(this))
        ivMsg.setOnClickListener(MessageCenterClickListener(this))
        tvGold.setOnClickListener(TopUpClickListener(this))
        // User info is observed with the view's lifecycle, so updates stop once the view is
        // destroyed.
        UserManager.instance.userInfoLiveData.observe(
            viewLifecycleOwner,
            MineUserInfoObserver<Any>(this)
        )
    }

    override fun initListener() {
        // ViewModelProvider(this) scopes the view model to this fragment.
        mViewModel = ViewModelProvider(this).get(MineViewModel::class.java)
        mViewModel.showBlurAvatarLiveData2
            .observe(viewLifecycleOwner, MineAvatarObserver<Any>(this))
        // Any togglePage emission calls login on the view model, whatever value it carries.
        mViewModel.setCallback(LoginLauncher(this))
        mViewModel.togglePage.observe(viewLifecycleOwner) { mViewModel.login() }
        // User info is requested with a null argument each time listeners are set up.
        UserManager.instance.requestUserInfo(null)
    }

    /**
     * Called when a user is present, this makes all three header icons visible.
     */
    private fun showIcons() {
        ivGoTo.visibility = View.VISIBLE
        ivQrCode.visibility = View.VISIBLE
        ivMsg.visibility = View.VISIBLE
    }

    /**
     * ivGoTo and ivQrCode keep their layout space as INVISIBLE, while ivMsg becomes GONE and frees
     * its space.
     */
    private fun hideIcons() {
        ivGoTo.visibility = View.INVISIBLE
        ivQrCode.visibility = View.INVISIBLE
        ivMsg.visibility = View.GONE
    }

    /**
     * A non-null bean fills the avatar, name and gold and shows the icons. A null bean clears both
     * texts, hides the gold, restores the default avatar and hides the icons.
     */
    private fun updateUser(bean: UserInfoBean?) {
        if (bean != null) {
            // The avatar URL is passed to the view model before the image loads.
            // showBlurAvatarLiveData2 is observed by MineAvatarObserver.
            mViewModel.loadBlurAvatar(bean.headimgurl)
            GlideUtil.loadImage(
                ivAvatar,
                bean.headimgurl, DrawableIds.main_ic_default_avatar
            )
            tvName.text = bean.nickname
            tvGold.visibility = View.VISIBLE
            tvGold.text = bean.berry
            showIcons()
        } else {
            tvGold.text = ""
            tvGold.visibility = View.INVISIBLE
            tvName.text = ""
            ivAvatar.setImageResource(DrawableIds.main_ic_default_avatar)
            hideIcons()
        }
    }

    /**
     * This calls onResume directly on each child, outside the fragment manager's lifecycle. A
     * child not yet accessed is created first through its lazy delegate.
     */
    fun refreshChildren() {
        collectionFragment.onResume()
        playListFragment.onResume()
        favouriteFragment.onResume()
    }

    /**
     * Children are not hosted here. The parent must be a BaseModuleFragment, or the cast throws.
     */
    override fun attachChild(fragment: ISupportFragment) {
        (parentFragment as BaseModuleFragment).attachChild(fragment)
    }

    // A child fragment on top is popped before the default handling runs
    override fun onBackPressedSupport(): Boolean {
        if (SupportHelper.getTopFragment(childFragmentManager) != null) {
            delegate.popChild()
            return true
        }
        return super.onBackPressedSupport()
    }

    /**
     * Page transitions use the default horizontal animator.
     */
    override fun onCreateFragmentAnimator(): FragmentAnimator {
        return DefaultHorizontalAnimator()
    }

    companion object {
        /**
         * These static accessors give other classes the activity, the view model and the request
         * code, plus a route into updateUser.
         */
        @JvmStatic fun getBaseActivity(fragment: MineFragment): BaseActivity? {
            return fragment.mActivity
        }

        @JvmStatic fun showUserInfo(fragment: MineFragment, bean: UserInfoBean?) {
            fragment.updateUser(bean)
        }

        /**
         * Despite its name, this returns the MineViewModel, which is set only once initListener
         * has run.
         */
        @JvmStatic fun getLoginEvent(fragment: MineFragment): MineViewModel {
            return fragment.mViewModel
        }

        @JvmStatic fun getLoginRequestCode(fragment: MineFragment): Int {
            return fragment.requestCode
        }
    }
}
