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
import com.garrolin.main.bean.DiscoveryBean
import com.garrolin.main.ui.adapter.main.DiscoveryAdapter
import com.garrolin.main.ui.viewmodel.AlbumViewModel
import com.garrolin.main.ui.viewmodel.DiscoveryViewModel
import com.garrolin.main.ui.viewmodel.MusicPlayerViewModel
import kotlinx.android.synthetic.main.main_fragment_discovery.*
import me.yokeyword.fragmentation.ISupportFragment
import me.yokeyword.fragmentation.SupportHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DiscoveryFragment : BaseModuleFragment() {
    private val mViewModel: DiscoveryViewModel by lazy(DiscoveryViewModelProvider(this))
    private lateinit var mAlbumViewModel: AlbumViewModel
    private lateinit var mMusicViewModel: MusicPlayerViewModel
    private lateinit var mAdapter: DiscoveryAdapter
    private val discoveryBean = DiscoveryBean(type = 0)
    private var page = 1
    override fun getLayoutId(): Int {
        return LayoutIds.main_fragment_discovery
    }

    override fun dismissLoading() {
        srlDiscovery.isRefreshing = false
    }

    override fun onDestroyView() {
        EventBusUtil.postSticky(this)
        EventBusUtil.postSticky(mAdapter)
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
        mAdapter = DiscoveryAdapter(mActivity, arrayListOf())
        mAdapter.setOnItemClickListener(DiscoveryItemListener(this))
        rvDiscovery.adapter = mAdapter
        EventBusUtil.post(this)
        EventBusUtil.post(mAdapter)
    }

    override fun initListener() {
        mAlbumViewModel = ViewModelProviders.of(this).get(
            AlbumViewModel::class.java
        )
        mMusicViewModel = ViewModelProviders.of(this).get(
            MusicPlayerViewModel::class.java
        )
        mViewModel.homeDataLiveData2.observe(this, DiscoveryDataObserver(this))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginEvent(event: FlagHolder) {
        page = 1
        initData()
    }

    override fun showLoadingDialog() {
        srlDiscovery.setRefreshing(true)
    }

    companion object {
        fun discoveryBeanOf(fragment: DiscoveryFragment): DiscoveryBean {
            return fragment.discoveryBean
        }

        fun setPageOf(fragment: DiscoveryFragment, newPage: Int) {
            fragment.page = newPage
        }

        fun adapterOf(fragment: DiscoveryFragment): DiscoveryAdapter {
            return fragment.mAdapter
        }

        fun albumViewModelOf(fragment: DiscoveryFragment):
                AlbumViewModel {
            return fragment.mAlbumViewModel
        }

        fun musicViewModelOf(fragment: DiscoveryFragment): MusicPlayerViewModel {
            return fragment.mMusicViewModel
        }

        fun pageOf(fragment: DiscoveryFragment): Int {
            return fragment.page
        }
    }

    override fun attachChild(fragment: ISupportFragment) {
        supportDelegate.loadRootFragment(ViewIds.flDiscovery, fragment)
    }

    // A child fragment on top is popped before the default handling runs
    override fun isSupportHidden(): Boolean {
        if (SupportHelper.getTopFragment(childFragmentManager) != null) {
            delegate.popChild()
            return true
        }
        return super.isSupportHidden()
    }
}
