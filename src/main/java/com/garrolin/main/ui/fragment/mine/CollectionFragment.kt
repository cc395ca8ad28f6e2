/*
 * Shows the user's collection as a paged three-column grid with pull-to-refresh, and reloads it
 * when EventBus events report a purchase or a login change. The events only set needsReload. The
 * next onResume, once lazyLoaded is true, resets page to 1 and calls initData. initData shows the
 * spinner, asks the view model for that page and clears the flag. initView registers with EventBus
 * and onDestroyView unregisters, so events reach the fragment only while its view exists. The
 * companion object exposes the private page, flag, adapter and shared view model to outside
 * helpers such as the refresh listener and list observer.
 */
package com.garrolin.main.ui.fragment.mine

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.AppContext
import app.util.EventBusUtil
import app.res.ids.ColorIds
import app.res.ids.DrawableIds
import app.res.ids.LayoutIds
import app.res.ids.StringResources
import app.res.ids.ViewIds
import app.model.FlagHolder
import app.model.ProduceIdHolder
import com.garrolin.base_common.base.BaseModuleFragment
import com.garrolin.base_common.base.BaseModulePageFragment
import com.garrolin.main.ui.adapter.mine.CollectionAdapter
import com.garrolin.main.ui.viewmodel.CollectionViewModel
import com.garrolin.main.ui.viewmodel.MineViewModel
import com.garrolin.main.user.UserManager
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout
import me.yokeyword.fragmentation.ISupportFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CollectionFragment : BaseModulePageFragment() {

  /**
   * This is created in initView, so any use before then, such as a logout event, throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var mAdapter: CollectionAdapter

  private lateinit var mMineViewModel: MineViewModel
  private lateinit var mViewModel: CollectionViewModel

  /**
   * Set by event handlers and by outside helpers through setNeedsReload; consumed in onResume and
   * cleared by initData.
   */
  private var needsReload = false

  /**
   * The page number sent to loadCollection. Each reload resets it to 1, and helpers advance it
   * through setPage.
   */
  private var page = 1

  private fun updateMessage() {
    if (!UserManager.instance.isLoggedIn()) {
      val builder = SpannableStringBuilder(AppContext.getString2(StringResources.main_tip_mine_none) + "\n")
      builder.append(AppContext.getString2(StringResources.main_tip_login))
      val text = AppContext.getString2(StringResources.main_tip_login_goto)
      builder.append(text)
      val colorSpan = ClickableLinkSpan(this)
      // The span covers exactly the appended login text. For example, if the builder is 30 chars
      // long after appending a 4-char link, the span runs from 26 to 30.
      builder.setSpan(colorSpan, builder.length - text.length, builder.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

      val tvMsg = requireView().findViewById<TextView>(ViewIds.tvMsg)!!
      tvMsg.text = builder
    } else {
      val tvMsg = requireView().findViewById<TextView>(ViewIds.tvMsg)!!
      tvMsg.text = AppContext.getString2(StringResources.main_tip_mine_none)
    }
  }

  /**
   * 启动子fragment
   */
  fun startChildFragment(fragment: ISupportFragment) {
    (parentFragment as BaseModuleFragment).attachChild(fragment)
  }

  /**
   * The purchase event only marks the list stale; the actual load waits until the next onResume.
   */
  @Suppress("UNUSED_PARAMETER", "unused")
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun buySuccess(event: ProduceIdHolder) {
    needsReload = true
  }

  @Suppress("unused")
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun loginStateChange(event: FlagHolder) {
    // Login defers a reload to onResume. Logout immediately switches the message to the login
    // prompt, empties the grid and shows the empty-state layout.
    if (event.flag) {
      needsReload = true
    } else {
      updateMessage()
      mAdapter.setItems(ArrayList())

      val llNone = requireView().findViewById<LinearLayout>(ViewIds.llNone)!!
      llNone.visibility = View.VISIBLE
    }
  }

  override fun getLayoutId(): Int {
    return LayoutIds.main_fragment_collection
  }

  override fun dismissLoading() {
    val srlCollection = requireView().findViewById<SwipyRefreshLayout>(ViewIds.srlCollection)!!
    srlCollection.isRefreshing = false
  }

  /**
   * Unregistering before the view is gone keeps handlers that call requireView from running
   * without a view.
   */
  override fun onDestroyView() {
    EventBusUtil.unregister(this)
    super.onDestroyView()
  }

  override fun onResume() {
    super.onResume()
    // A pending reload waits until the base class reports the first lazy load, so the flag can
    // stay set across several resumes.
    if (lazyLoaded) {
      if (needsReload) {
        page = 1
        initData()
      }
    }
  }

  override fun initData() {
    showRefreshing()
    mViewModel.loadCollection(page)
    needsReload = false
  }

  override fun initView() {
    val llNone = requireView().findViewById<LinearLayout>(ViewIds.llNone)!!
    llNone.visibility = View.GONE

    val drawable = AppContext.getDrawable(DrawableIds.main_ic_order_none)
    // setCompoundDrawables uses the drawable's existing bounds, so without setBounds the icon
    // would have zero size.
    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
    val tvMsg = requireView().findViewById<TextView>(ViewIds.tvMsg)!!
    tvMsg.setCompoundDrawables(null, drawable, null, null)

    val tvMsg2 = requireView().findViewById<TextView>(ViewIds.tvMsg)!!
    // LinkMovementMethod is required for the ClickableLinkSpan set in updateMessage to receive
    // taps.
    tvMsg2.movementMethod = LinkMovementMethod.getInstance()
    val rvCollection = requireView().findViewById<RecyclerView>(ViewIds.rvCollection)!!
    rvCollection.layoutManager = GridLayoutManager(mActivity, 3)
    mAdapter = CollectionAdapter(mActivity)
    mAdapter.setOnItemClickListener(BoughtItemClickListener<Any>(rvCollection, this@CollectionFragment))
    rvCollection.adapter = mAdapter

    val srlCollection = requireView().findViewById<SwipyRefreshLayout>(ViewIds.srlCollection)!!
    srlCollection.setOnRefreshListener(CollectionRefreshListener(this))
    srlCollection.setColorSchemeColors(AppContext.getColor(ColorIds.theme_color))
    EventBusUtil.register(this)
  }

  override fun initListener() {
    // MineViewModel is scoped to the parent fragment, so it is shared with that parent. The call
    // throws if this fragment is not nested.
    mMineViewModel = ViewModelProviders.of(parentFragment!!).get(MineViewModel::class.java)
    mViewModel = ViewModelProviders.of(this).get(CollectionViewModel::class.java)
    mViewModel.collectionList.observe(this, BoughtListObserver<Any>(this))
  }

  /**
   * 下拉刷新开始，上拉加载更多开始
   */
  fun showRefreshing() {
    val srlCollection = requireView().findViewById<SwipyRefreshLayout>(ViewIds.srlCollection)!!
    srlCollection.isRefreshing = true
  }

  /**
   * This returns null when the view has not been created, unlike the requireView lookups above.
   */
  fun findViewCached(id: Int): View? = view?.findViewById(id)

  companion object {
    @JvmStatic fun getPage(f: CollectionFragment) = f.page
    @JvmStatic fun setPage(f: CollectionFragment, page: Int) { f.page = page }
    @JvmStatic fun setNeedsReload(f: CollectionFragment, reload: Boolean) { f.needsReload = reload }
    @JvmStatic fun refreshMessage(f: CollectionFragment) = f.updateMessage()
    @JvmStatic fun getAdapter(f: CollectionFragment) = f.mAdapter
    @JvmStatic fun getMineViewModel(f: CollectionFragment) = f.mMineViewModel
  }
}
