/*
 * Drives the discovery screen. Each item's type selects one of three layouts: a header (0), an
 * album card (1), or a recommendation block (2) holding a nested MusicListAdapter. Click listeners
 * in this package reach the private listener and state through static accessors and forward user
 * actions to PlayCallback, which the host sets with setCallback. Two EventBus subscribers, active
 * only while this adapter is registered, keep album like flags and play icons in step with
 * app-wide events on the main thread.
 */
package com.garrolin.main.ui.adapter.main;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.pay.ui.AnimationHelper;
import app.res.ids.DrawableIds;
import app.res.ids.LayoutIds;
import app.res.ids.StringResources;
import app.res.ids.ViewIds;
import app.model.AlbumSelection;
import app.model.MediaHolder;
import app.player.events.MusicQueueManager;
import app.pay.PriceUtils;
import app.util.AppContext;

import com.garrolin.main.bean.DiscoveryBean;
import com.garrolin.main.bean.PortalData;
import com.garrolin.main.ui.adapter.discovery.MusicListAdapter;
import com.dranorix.lib.view.recyclerview.BaseMultiLayoutRecyclerAdapter;
import com.dranorix.lib.view.recyclerview.BaseViewHolder;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class DiscoveryAdapter extends BaseMultiLayoutRecyclerAdapter<DiscoveryBean> {

    /**
     * Each method takes either a song id or a data id, depending on which listener calls it.
     */
    public interface PlayCallback {
        void onItemClick(String songId);

        void onPlayToggled(String songId, boolean isPlaying);

        void onLikeToggled(String dataId, boolean isLike);

        void onItemOpen(String dataId);
    }

    /**
     * PlayClickListener throws if this is still null when a play button is clicked. The other
     * listeners just skip the call.
     */
    private PlayCallback listener;

    public final void setCallback(PlayCallback listener) {
        this.listener = listener;
    }

    public DiscoveryAdapter(Context context, List<DiscoveryBean> arrayList) {
        super(context, arrayList, new int[]{LayoutIds.main_fragment_title, LayoutIds.main_item_discovery_album, LayoutIds.main_item_discovery_recommend});
    }

    // Accessors used by the item click listeners
    public static final PlayCallback getListener(DiscoveryAdapter adapter) {
        return adapter.listener;
    }

    public static final void startLoading(DiscoveryAdapter adapter, View playView, View loadingView) {
        adapter.showLoading(playView, loadingView);
    }

    public static final void setPlayingSongId(DiscoveryAdapter adapter, String songId) {
        adapter.playingSongId = songId;
    }

    @Override
    protected int getLayoutType(int position, DiscoveryBean bean) {
        // The item type is used directly as an index into the layouts array, so it must be 0, 1 or
        // 2.
        return bean.getItemType();
    }

    @Override
    protected void bindMultiItem(BaseViewHolder holder, DiscoveryBean bean, int position, int viewType) {
        switch (viewType) {
            case 0:
                holder.setText2(ViewIds.tvTitle, AppContext.getString2(StringResources.main_main_home));
                break;
            case 1:
                ImageView ivPlay = holder.<ImageView>findView(ViewIds.ivPlay);
                final ImageView playView = ivPlay;
                // Play is reset to visible and loading to invisible on each bind, because
                // showLoading swaps them. Without the reset a recycled or rebound card would keep
                // spinning.
                playView.setSelected(MusicQueueManager.INSTANCE.isPlaying(bean.getPortalData().getSongId()));
                playView.setVisibility(View.VISIBLE);

                View ivLoading = holder.findView(ViewIds.ivLoading);
                final View loadingView = ivLoading;
                loadingView.setVisibility(View.INVISIBLE);
                playView.setOnClickListener(new PlayClickListener(loadingView, holder, this, bean));
                final TextView tvDes = holder.<TextView>findView(ViewIds.tvDes);
                final TextView descView = tvDes;
                descView.setText(bean.getPortalData().getDesc());
                descView.setOnClickListener(new DescExpandClickListener(descView, this, bean));
                // Restores the expand state saved by DescExpandClickListener, so a folded
                // description is limited to five lines.
                descView.setMaxLines(bean.isExpand() ? Integer.MAX_VALUE : 5);
                PortalData data = bean.getPortalData();
                final PortalData portalData = data;
                holder.setText2(ViewIds.tvName, portalData.getName());
                holder.setText2(ViewIds.tvInfo, portalData.getCreator());
                holder.setImageUrl(ViewIds.ivImage, portalData.getImage(), DrawableIds.main_ic_music_default);
                holder.findView(ViewIds.ivGoTo).setOnClickListener(new GoToClickListener(portalData, holder, this, bean));
                holder.findView(ViewIds.ivImage).setOnClickListener(new CoverClickListener(portalData, holder, this, bean));

                ImageView ivLike = holder.<ImageView>findView(ViewIds.ivLike);
                final ImageView likeView = ivLike;
                likeView.setSelected(PriceUtils.instance.isRmbCurrency(portalData.isFavorite()));
                likeView.setOnClickListener(new LikeClickListener(portalData, holder, this, bean));
                break;
            case 2:
                // A new layout manager and a new MusicListAdapter are built on every bind, so the
                // nested list's tracked play button starts from playback state each time.
                final View holderRvContent = holder.findView(ViewIds.rvContent);
                RecyclerView recyclerView = (RecyclerView) holderRvContent;
                Context c = holder.getContext();
                recyclerView.setLayoutManager(new LinearLayoutManager(c));
                final DiscoveryBean discoveryBean = bean;
                Context holderContext = holder.getContext();
                final List<PortalData> portalDataList = discoveryBean.getPortalDataList();
                final List<PortalData> list = portalDataList;
                MusicListAdapter adapter = new MusicListAdapter(holderContext, list);
                final MusicListAdapter _adapter = adapter;
                _adapter.setOnItemClickListener(new SongClickListener(this, holder, bean));
                // Play toggles in the nested list reach PlayCallback.onPlayToggled through
                // MusicPlayCallbackAdapter.
                _adapter.setPlayCallback(new MusicPlayCallbackAdapter(this, holder, bean));
                recyclerView.setAdapter(_adapter);
                holder.setText2(ViewIds.tvName, bean.getTitle());
                holder.setText2(ViewIds.tvHeadline, bean.getHeadline());
                break;
            default:
                break;
        }
    }

    /**
     * Called through startLoading after a play click, this swaps the play icon for a rotating
     * loading view. The next bind sets them back.
     */
    private final void showLoading(View playView, View loadingView) {
        playView.setVisibility(View.INVISIBLE);
        loadingView.setVisibility(View.VISIBLE);
        AnimationHelper.INSTANCE.startRotation(loadingView);
    }

    /**
     * Set to a song id by PlayClickListener when play is selected, and cleared to empty when a
     * play-state event reports that playback stopped.
     */
    private String playingSongId = "";

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void albumLikeChange(AlbumSelection event) {
        int position = 0;
        // position counts every item, matching or not, so it stays equal to the adapter position.
        // For items [header, album X, recommend] and an event for X with enabled true, X's
        // favorite becomes "1" and refreshItem(1) runs.
        for (Object data : getItems()) {
            // Only album cards (type 1) are matched. Objects.equals also tolerates a null album
            // id. Every matching card is refreshed, not just the first.
            if (((DiscoveryBean) data).getItemType() == 1 && Objects.equals(event.getAlbumId(), ((DiscoveryBean) data).getPortalData().getDataId())) {
                ((DiscoveryBean) data).getPortalData().setFavorite((event.getEnabled() ? "1" : "0"));
                refreshItem(position);
            }
            position++;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void playStateChange(MediaHolder event) {
        if (!event.getPlaying()) {
            playingSongId = "";
        }
        // All rows are rebound on every play-state event, so play icons re-read MusicQueueManager
        // and loading views are hidden again.
        notifyDataSetChanged();
    }
}
