/*
 * Shows the user's playlists in a three-column grid that always starts with a fixed "add" tile.
 * Pages come from PlayListViewModel on first load, on swipe and on resume. Tapping a real playlist
 * opens its detail page, and tapping the add tile opens a creation dialog. EventBus events remove
 * deleted playlists and react to login changes, and a logged-out prompt links to the parent's
 * settings tab through the shared MineViewModel. initData and the swipe listener both call
 * mViewModel, so initListener must have run before either.
 */
package com.garrolin.main.ui.fragment.mine

import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dranorix.lib.view.recyclerview.BaseRecyclerAdapter
import com.dranorix.lib.view.recyclerview.BaseViewHolder
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout
import androidx.annotation.Keep
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.observe
import androidx.recyclerview.widget.GridLayoutManager
import com.garrolin.base_common.base.BaseModuleFragment
import com.garrolin.base_common.base.BaseModulePageFragment
import com.garrolin.main.R
import com.garrolin.main.bean.PlayListBean
import app.model.FlagHolder
import app.model.PlayListHolder
import com.garrolin.main.ui.adapter.mine.PlayListAdapter
import com.garrolin.main.ui.dialog.CreateMusicDialog
import com.garrolin.main.ui.viewmodel.MineViewModel
import com.garrolin.main.ui.viewmodel.PlayListViewModel
import com.dranorix.lib.aspect.SingleClick
import app.util.AppContext
import app.util.EventBusUtil
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection
import me.yokeyword.fragmentation.ISupportFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 歌单列表
 */
class PlayListFragment : BaseModulePageFragment() {

    private lateinit var mAdapter: PlayListAdapter

    private lateinit var mViewModel: PlayListViewModel

    private lateinit var mMineViewModel: MineViewModel

    private var dialog: CreateMusicDialog? = null

    private lateinit var addBean:PlayListBean

    private var page = 1

    private var needReload = false

    /**
     * Each access looks the view up again through requireView, so these are usable only while the
     * view exists, and `!!` throws if an id is absent from the layout.
     */
    private val llNone get() = requireView().findViewById<LinearLayout>(R.id.llNone)!!
    private val tvMsg get() = requireView().findViewById<TextView>(R.id.tvMsg)!!
    private val srlPlayList get() = requireView().findViewById<SwipyRefreshLayout>(R.id.srlPlayList)!!
    private val rvPlayList get() = requireView().findViewById<RecyclerView>(R.id.rvPlayList)!!

    fun findViewCached(id: Int): View? = view?.findViewById(id)

    fun hideKeyboard() = delegate.hideSoftInput()

    override fun getLayoutId(): Int {
        return R.layout.main_fragment_play_list
    }

    override fun initView() {
        llNone.visibility = View.GONE
        val drawable = AppContext.getDrawable(R.drawable.main_ic_playlist_none)
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        tvMsg.setCompoundDrawables(null, drawable, null, null)
        tvMsg.movementMethod = LinkMovementMethod.getInstance()
        // A non-zero picResId marks this bean as the add tile; onItemClick relies on that to tell
        // it apart from real playlists.
        addBean = PlayListBean(picResId = R.drawable.main_ic_add_new)
        //设置下拉刷新样式
        srlPlayList.setColorSchemeColors(AppContext.getColor(R.color.theme_color))
        srlPlayList.setOnRefreshListener {
            // Pulling from the top restarts at page 1, and pulling from the bottom asks for the
            // next page, e.g. page 2 becomes 3.
            page = if (it == SwipyRefreshLayoutDirection.TOP) 1 else page + 1
            mViewModel.fetchPlayList(page)
        }
        //设置列表样式
        rvPlayList.layoutManager = GridLayoutManager(mActivity, 3)
        // The list starts with only the add tile until data arrives.
        mAdapter = PlayListAdapter(mActivity, arrayListOf(addBean))
        mAdapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener<PlayListBean> {
            override fun onItemClick(holder: BaseViewHolder, itemData: PlayListBean, position: Int) {
                this@PlayListFragment.onItemClick(holder.itemView, itemData)
            }
        })
        rvPlayList.adapter = mAdapter
        EventBusUtil.register(this)
    }

    @SingleClick(duration = 1000L)
    @Keep
    private fun onItemClick(itemView: View, itemData: PlayListBean) {
        // Real playlists carry picResId 0, and only the add tile sets one.
        if (itemData.picResId == 0) { //歌单列表
            pushFragment(PlayListDetailFragment.newInstance(itemData))
        } else { //添加歌单
            // The dialog is kept in a field so the createPlayList observer can dismiss it and
            // onDestroyView can cancel it.
            dialog = CreateMusicDialog(mActivity).apply {
                setListener(PlayListDialogActionListener(this@PlayListFragment))
            }.also {
                it.show()
            }
        }
    }

    /**
     * Fetches whatever page is current, so callers that want a full reload set page to 1 first.
     */
    override fun initData() {
        startRefreshing()
        mViewModel.fetchPlayList(page)
        needReload = false
    }

    override fun dismissLoading() {
        srlPlayList.isRefreshing = false
    }

    override fun initListener() {
        // Scoped to the parent fragment so this page and its parent share togglePage; `!!` throws
        // if this fragment is not nested.
        mMineViewModel = ViewModelProviders.of(parentFragment!!).get(MineViewModel::class.java)
        mViewModel = ViewModelProviders.of(this).get(PlayListViewModel::class.java)
        // After a playlist is created, the dialog closes and the list reloads from page 1.
        mViewModel.createPlayList.observe(this) { //创建歌单成功回调
            dialog?.dismiss()
            page = 1
            initData()
        }
        mViewModel.toLoginActivity.observe(this) {
            showLoggedOutView()
        }
        mViewModel.showPlayList.observe(this, PlayListsObserver<Any>(this))
    }


    override fun onResume() {
        super.onResume()
        // Reloads only after the first lazy load, and only when a login event has flagged it.
        if (lazyLoaded && needReload) {
            page = 1
            initData()
        }
    }

    override fun onDestroyView() {
        // Pairs with the register call in initView so events stop once the view is gone.
        EventBusUtil.unregister(this)
        dialog?.cancel()
        super.onDestroyView()
    }

    @Subscribe
    fun deletePlayList(holder: PlayListHolder) {
        mAdapter.removeItem(holder.playList)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginStateChange(holder: FlagHolder) {
        // A login only marks a reload for the next onResume, while a logout switches to the
        // logged-out view at once.
        if (holder.flag) {
            needReload = true
        } else {
            showLoggedOutView()
        }
    }

    private fun showLoggedOutView() {
        val builder = SpannableStringBuilder()
        builder.append(AppContext.getString(R.string.main_tip_login))
        val strPun = AppContext.getString(R.string.main_tip_login_goto)
        builder.append(strPun)
        // The span covers only the appended link text. For example, with a 10-character tip and a
        // 4-character link, it spans offsets 10 to 14. A click switches the parent to the settings
        // tab and shows the refresh spinner.
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                mMineViewModel.togglePage.value = MinePage.USER_SETTINGS_TAB
                startRefreshing()
            }
        }, builder.length - strPun.length, builder.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        tvMsg.text = builder
        llNone.visibility = View.VISIBLE
        // Resets the grid to just the add tile; INVISIBLE keeps the grid's layout space while
        // hiding it.
        mAdapter.setItems(arrayListOf(addBean))
        rvPlayList.visibility = View.INVISIBLE
        dismissLoading()
    }

    fun startRefreshing() {
        srlPlayList.isRefreshing = true
    }

    /**
     * Throws ClassCastException if the parent is not a BaseModuleFragment.
     */
    fun pushFragment(fragment: ISupportFragment) {
        (parentFragment as BaseModuleFragment).attachChild(fragment)
    }

    companion object {
        /**
         * Give code outside the class access to this instance's private state.
         */
        @JvmStatic fun getAddBean(f: PlayListFragment) = f.addBean
        @JvmStatic fun getAdapter(f: PlayListFragment) = f.mAdapter
        @JvmStatic fun getViewModel(f: PlayListFragment) = f.mViewModel
        @JvmStatic fun getFragmentDelegate(f: PlayListFragment) = f.delegate
    }

}
