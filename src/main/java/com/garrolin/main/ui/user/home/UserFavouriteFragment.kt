/*
 * A profile-page tab that shows the user's favourites, FavouriteBean items from a
 * FavouriteAdapter, in a two-column grid under a pull-to-refresh layout. The grid also carries a
 * divider decoration with a right margin. As in the collection tab, the user id comes from the
 * "KEY_ID" argument written by newInstance. The UserHomeViewModel is shared through the host
 * activity. The companion's static accessors let Java code reach the private view model and user
 * id, and push a fragment onto the hosting UserHomeActivity.
 */
package com.garrolin.main.ui.user.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.res.ids.ColorIds
import app.res.ids.LayoutIds
import app.res.ids.ViewIds
import app.lib.core.util.UiUtils
import com.garrolin.main.ui.adapter.mine.FavouriteAdapter
import com.dranorix.lib.view.recyclerview.DividerItemDecoration
import me.yokeyword.fragmentation.ISupportFragment
import com.dranorix.lib.view.recyclerview.BaseRecyclerAdapter
import com.dranorix.lib.view.recyclerview.BaseViewHolder
import com.garrolin.main.bean.FavouriteBean

class UserFavouriteFragment : Fragment() {

    /**
     * Activity-scoped, so every fragment of the host activity that asks for UserHomeViewModel gets
     * this same instance. Reading it before attach makes requireActivity throw.
     */
    private val mViewModel by lazy {
        ViewModelProvider(requireActivity()).get(UserHomeViewModel::class.java)
    }
    
    /**
     * Throws when the fragment was not created through newInstance, because the arguments or the
     * "KEY_ID" entry would be absent.
     */
    private val userId: String by lazy { requireArguments().getString("KEY_ID")!! }
    /**
     * Assigned in onViewCreated, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: FavouriteAdapter
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(LayoutIds.main_fragment_user_home, container, false)
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        
        requireView().findViewById<SwipeRefreshLayout>(ViewIds.srl)!!.apply {
            requireView().findViewById<SwipeRefreshLayout>(ViewIds.srl)!!.setColorSchemeColors(UiUtils.getColor(ColorIds.theme_color))
            setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
                override fun onRefresh() {
                }
                
            })
        }
        
        requireView().findViewById<RecyclerView>(ViewIds.rvContent)!!.apply {
            layoutManager = GridLayoutManager(requireContext(),2)
            mAdapter = FavouriteAdapter(requireContext()).apply {
                setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener<FavouriteBean> {
                    override fun onItemClick(holder: BaseViewHolder, item: FavouriteBean, position: Int) {
                    }
                    
                })
            }
            // The value from UiUtils.dp2px(15f) is handed to the decoration's setRightMargin.
            val value = UiUtils.dp2px(15f)
            this.addItemDecoration(DividerItemDecoration().setRightMargin(value))

            // The adapter is attached only after the decoration is added. Each view created gets a
            // freshly inflated RecyclerView, so the decoration is added once per view.
            adapter = mAdapter
        }
    }
    
    companion object {

        /** Accessors for the Java listeners of this tab. */
        @JvmStatic
        fun getViewModelOf(fragment: UserFavouriteFragment): UserHomeViewModel = fragment.mViewModel

        @JvmStatic
        fun getUserIdOf(fragment: UserFavouriteFragment): String = fragment.userId

        /**
         * Throws if the fragment sits in any activity other than UserHomeActivity, because
         * startInHost casts the host.
         */
        @JvmStatic
        fun startFromHost(fragment: UserFavouriteFragment, target: ISupportFragment) = fragment.startInHost(target)
        
        /**
         * The key written here must match the one that userId reads.
         */
        fun newInstance(userId: String): UserFavouriteFragment {
            val fragment = UserFavouriteFragment()
            val bundle = Bundle()
            bundle.putString("KEY_ID", userId)
            fragment.arguments = bundle
            return fragment
        }
    }
    
    private fun startInHost(target: ISupportFragment) {
        (requireActivity() as UserHomeActivity).addFragment(target)
    }
}
