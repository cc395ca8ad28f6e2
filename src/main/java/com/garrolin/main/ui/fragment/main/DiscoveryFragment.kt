/*
 * Shows the home discovery list in a RecyclerView under a swipe-refresh layout, whose spinner
 * stands in for the loading dialog. initView builds the adapter and registers both the fragment
 * and the adapter on the event bus. initListener creates the album and music view models and
 * observes the home data. initData loads the current page. A page counter starts at 1 and is reset
 * to 1 by FlagHolder events. Static companion accessors let other classes read and change this
 * private state.
 */
package com.garrolin.main.ui.fragment.main

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.util.EventBusUtil
import app.lib.core.util.UiUtils
import app.res.ids.ColorIds
import app.res.ids.LayoutIds
import app.res.ids.ViewIds
import app.model.FlagHolder
import com.garrolin.base_common.base.BaseModuleFragment
import com.garrolin.main.R
import com.garrolin.main.bean.DiscoveryBean
import com.garrolin.main.ui.adapter.main.DiscoveryAdapter
import com.garrolin.main.ui.viewmodel.AlbumViewModel
import com.garrolin.main.ui.viewmodel.DiscoveryViewModel
import com.garrolin.main.ui.viewmodel.MusicPlayerViewModel
import androidx.recyclerview.widget.RecyclerView
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout
import me.yokeyword.fragmentation.ISupportFragment
import me.yokeyword.fragmentation.SupportHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DiscoveryFragment : BaseModuleFragment() {
    /**
     * The view model is created lazily by DiscoveryViewModelProvider on first access.
     */
    private val mViewModel: DiscoveryViewModel by lazy(DiscoveryViewModelProvider(this))
    private lateinit var mAlbumViewModel: AlbumViewModel
    private lateinit var mMusicViewModel: MusicPlayerViewModel
    private lateinit var mAdapter: DiscoveryAdapter
    /**
     * One DiscoveryBean with itemType 0 is created per fragment and handed out through
     * getTitleBean.
     */
    private val discoveryBean = DiscoveryBean(itemType = 0)
    /**
     * This is the page passed to loadHomeData. It starts at 1, loginEvent sets it back to 1, and
     * other classes change it through setPage.
     */
    private var page = 1
    /**
     * The view is looked up on every access, so this works only while the view exists; requireView
     * throws otherwise.
     */
    private val srlDiscovery get() = requireView().findViewById<SwipyRefreshLayout>(R.id.srlDiscovery)!!
    private val rvDiscovery get() = requireView().findViewById<RecyclerView>(R.id.rvDiscovery)!!
    override fun getLayoutId(): Int {
        return LayoutIds.main_fragment_discovery
    }

    /**
     * Loading is shown as the swipe layout's refreshing state, so hiding it only stops the
     * spinner.
     */
    override fun dismissLoading() {
        srlDiscovery.isRefreshing = false
    }

    override fun onDestroyView() {
        // Both objects were registered in initView. If initView never ran, the lateinit mAdapter
        // access throws here.
        EventBusUtil.unregister(this)
        EventBusUtil.unregister(mAdapter)
        super.onDestroyView()
    }

    override fun initData() {
        showLoadingDialog()
        mViewModel.loadHomeData(page)
    }

    override fun initView() {
        srlDiscovery.setColorSchemeColors(UiUtils.getColor(ColorIds.theme_color))
        srlDiscovery.setOnRefreshListener(DiscoveryRefreshListener(this))
        (rvDiscovery.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        rvDiscovery.layoutManager = LinearLayoutManager(mActivity)
        // The adapter starts with an empty list.
        mAdapter = DiscoveryAdapter(mActivity, arrayListOf())
        mAdapter.setCallback(DiscoveryItemListener(this))
        rvDiscovery.adapter = mAdapter
        // The adapter is registered alongside the fragment, and onDestroyView unregisters both.
        EventBusUtil.register(this)
        EventBusUtil.register(mAdapter)
    }

    override fun initListener() {
        // ViewModelProviders.of(this) scopes these view models to this fragment, so repeat lookups
        // return the same instances.
        mAlbumViewModel = ViewModelProviders.of(this).get(
            AlbumViewModel::class.java
        )
        mMusicViewModel = ViewModelProviders.of(this).get(
            MusicPlayerViewModel::class.java
        )
        // Because the observer is tied to viewLifecycleOwner, delivery stops once the view is
        // destroyed.
        mViewModel.homeDataLiveData.observe(viewLifecycleOwner, DiscoveryDataObserver<Any>(this))
    }

    /**
     * This runs on the main thread because initData touches the swipe layout. Any FlagHolder event
     * restarts loading from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginEvent(event: FlagHolder) {
        page = 1
        initData()
    }

    override fun showLoadingDialog() {
        srlDiscovery.setRefreshing(true)
    }

    companion object {
        /**
         * These static accessors expose private fields to other classes that hold this fragment.
         */
        @JvmStatic fun getTitleBean(fragment: DiscoveryFragment): DiscoveryBean {
            return fragment.discoveryBean
        }

        @JvmStatic fun setPage(fragment: DiscoveryFragment, newPage: Int) {
            fragment.page = newPage
        }

        @JvmStatic fun getAdapter(fragment: DiscoveryFragment): DiscoveryAdapter {
            return fragment.mAdapter
        }

        /**
         * Despite its name, this returns the AlbumViewModel. It throws if called before
         * initListener has set the field.
         */
        @JvmStatic fun getViewModel(fragment: DiscoveryFragment):
                AlbumViewModel {
            return fragment.mAlbumViewModel
        }

        /**
         * Returns the MusicPlayerViewModel. Like getViewModel, it needs initListener to have run.
         */
        @JvmStatic fun getPlayController(fragment: DiscoveryFragment): MusicPlayerViewModel {
            return fragment.mMusicViewModel
        }

        @JvmStatic fun getPage(fragment: DiscoveryFragment): Int {
            return fragment.page
        }
    }

    /**
     * An attached child becomes the root fragment of the flDiscovery container.
     */
    override fun attachChild(fragment: ISupportFragment) {
        supportDelegate.loadRootFragment(ViewIds.flDiscovery, fragment)
    }

    // A child fragment on top is popped before the default handling runs
    override fun onBackPressedSupport(): Boolean {
        if (SupportHelper.getTopFragment(childFragmentManager) != null) {
            delegate.popChild()
            return true
        }
        return super.onBackPressedSupport()
    }
}
