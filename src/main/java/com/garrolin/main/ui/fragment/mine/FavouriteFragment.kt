/*
 * Shows the user's favourites as a divided vertical list with pull-to-refresh. It marks the list
 * stale when album or song like events, or a login event, arrive over EventBus. As in the
 * collection screen, onResume reloads page 1 through initData only when lazyLoaded and needsReload
 * are both true, and initData clears the flag after requesting data. The list itself arrives
 * through the FavouriteListObserver attached in initListener. Outside helpers reach the private
 * page, adapter and shared view model through the companion object.
 */
package com.garrolin.main.ui.fragment.mine

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.AppContext
import app.util.EventBusUtil
import app.res.ids.ColorIds
import app.res.ids.LayoutIds
import app.res.ids.ViewIds
import app.model.AlbumSelection
import app.model.FlagHolder
import app.model.SongHolder
import com.garrolin.base_common.base.BaseModuleFragment
import com.garrolin.base_common.base.BaseModulePageFragment
import com.garrolin.main.bean.FavouriteBean
import com.garrolin.main.ui.adapter.mine.FavouriteAdapter
import com.garrolin.main.ui.viewmodel.FavouriteViewModel
import com.garrolin.main.ui.viewmodel.MineViewModel
import com.garrolin.main.user.UserManager
import com.dranorix.lib.view.recyclerview.DividerItemDecoration
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout
import me.yokeyword.fragmentation.ISupportFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FavouriteFragment : BaseModulePageFragment() {
  private lateinit var mViewModel: FavouriteViewModel
  private lateinit var mMineViewModel: MineViewModel

  private lateinit var mAdapter: FavouriteAdapter

  private var needsReload = false

  private var page = 1

  fun startChildFragment(fragment: ISupportFragment) {
    (parentFragment as BaseModuleFragment).attachChild(fragment)
  }

  /**
   * Both likeEvent overloads use EventBus's default posting thread. They only set the flag and
   * touch no views.
   */
  @Suppress("unused")
  @Subscribe
  fun likeEvent(event: AlbumSelection) {
    needsReload = true
  }

  @Suppress("unused")
  @Subscribe
  fun likeEvent(event: SongHolder) {
    needsReload = true
  }

  @Suppress("unused")
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun loginStateChange(event: FlagHolder) {
    // Logout just empties the list; unlike CollectionFragment, no message or empty-state layout is
    // updated here.
    if (event.flag) {
      needsReload = true
    } else {
      mAdapter.setItems(arrayListOf<FavouriteBean>())
    }
  }

  override fun getLayoutId(): Int {
    return LayoutIds.main_fragment_favorite
  }

  override fun dismissLoading() {
    val srlFavourite = requireView().findViewById<SwipyRefreshLayout>(ViewIds.srlFavourite)!!
    srlFavourite.isRefreshing = false
  }

  override fun onDestroyView() {
    EventBusUtil.unregister(this)
    super.onDestroyView()
  }

  override fun onResume() {
    super.onResume()
    if (lazyLoaded) {
      // The reload starts again from page 1, discarding any pages loaded earlier through setPage.
      if (needsReload) {
        page = 1
        initData()
      }
    }
  }

  override fun initData() {
    showRefreshing()
    mViewModel.loadFavouriteList(page)
    // The flag is cleared only after the request is issued, so events arriving before this call
    // are covered by the same reload.
    needsReload = false
  }

  override fun initView() {
    val srlFavourite = requireView().findViewById<SwipyRefreshLayout>(ViewIds.srlFavourite)!!
    srlFavourite.setOnRefreshListener(FavouriteRefreshListener(this))
    srlFavourite.setColorSchemeColors(AppContext.getColor(ColorIds.theme_color))

    val rvContent = requireView().findViewById<RecyclerView>(ViewIds.rvContent)!!
    rvContent.layoutManager = LinearLayoutManager(mActivity)
    mAdapter = FavouriteAdapter(mActivity)
    mAdapter.setFavouriteListener(FavouriteItemListener(this))
    // AppContext.dp2px converts 15dp to pixels for the divider's right inset.
    rvContent.addItemDecoration(DividerItemDecoration().setRightMargin(AppContext.dp2px(15f)))
    rvContent.adapter = mAdapter
    // This registration is paired with the unregister in onDestroyView.
    EventBusUtil.register(this)
  }

  override fun initListener() {
    // MineViewModel comes from the parent fragment's scope, so the parent and its other children
    // share it.
    mMineViewModel = ViewModelProviders.of(parentFragment!!).get(MineViewModel::class.java)
    mViewModel = ViewModelProviders.of(this).get(FavouriteViewModel::class.java)
    mViewModel.showFavouriteList2.observe(this, FavouriteListObserver<Any>(this))
    // The user-currency LiveData from UserManager is observed with this fragment as lifecycle
    // owner, so updates stop when the fragment is destroyed.
    UserManager.instance.userCurrencyChangeLiveData.observe(this, FavouriteChangeObserver<Any>(this))
  }

  /**
   * 下拉刷新开始，上拉加载更多开始
   */
  fun showRefreshing() {
    val srlFavourite = requireView().findViewById<SwipyRefreshLayout>(ViewIds.srlFavourite)!!
    srlFavourite.isRefreshing = true
  }

  /**
   * These static accessors give outside listeners and observers read and write access to private
   * state without making the fields public.
   */
  companion object {
    @JvmStatic fun getPage(f: FavouriteFragment) = f.page
    @JvmStatic fun setPage(f: FavouriteFragment, page: Int) { f.page = page }
    @JvmStatic fun getAdapter(f: FavouriteFragment) = f.mAdapter
    @JvmStatic fun getMineViewModel(f: FavouriteFragment) = f.mMineViewModel
  }
}
