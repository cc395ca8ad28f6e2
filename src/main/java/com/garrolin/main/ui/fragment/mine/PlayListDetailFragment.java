/*
 * Shows one playlist's cover, name and songs, and lets the user play all, edit, add and delete
 * songs. Everything is driven by the PlayListBean that Companion.newInstance stores under
 * KEY_DATA. initListener gets the view models and attaches the observers, initView wires the views
 * and adapter, and initData publishes the bean and loads its songs, so initListener must run
 * before initData. The static accessors give the package's listener and observer classes access to
 * private state, and a RESULT_OK child result under request code 100 reloads the songs.
 */
package com.garrolin.main.ui.fragment.mine;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrolin.base_common.base.BaseSwipeBackFragment;
import com.garrolin.main.bean.PlayListBean;
import com.garrolin.main.ui.adapter.mine.PlayListDetailAdapter;
import com.garrolin.main.ui.viewmodel.MusicPlayerViewModel;
import com.garrolin.main.ui.viewmodel.PlayListViewModel;
import com.dranorix.lib.aspect.SingleClick;
import com.dranorix.lib.aspect.SingleClickAspect;
import com.dranorix.lib.ui.base.BaseActivity;
import com.dranorix.lib.view.recyclerview.DividerItemDecoration;
import app.dialog.TipDialog;
import app.util.EventBusUtil;
import app.util.GlideUtil;
import app.res.ids.DrawableIds;
import app.res.ids.LayoutIds;
import app.res.ids.ViewIds;

import java.util.HashMap;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 歌单详情页面
 */
public final class PlayListDetailFragment extends BaseSwipeBackFragment {

  /**
   * Join-point description of playAll, built once by preClinit and reused on every play-all click.
   */
  private static JoinPoint.StaticPart playAllStaticPart = null;

  public static final Companion Companion;

  static {
    // preClinit has to run first so that playAllStaticPart is set before playAll builds a join
    // point.
    preClinit();
    Companion = new Companion();
  }

  /**
   * 请求码
   */
  private final int requestCode = 100;

  /**
   * 适配器
   */
  private PlayListDetailAdapter mAdapter;

  /**
   * 播放器ViewModel
   */
  private MusicPlayerViewModel mPlayerViewModel;

  /**
   * 是否显示编辑模式
   */
  private boolean mEditing;

  /**
   * 歌单详情ViewModel
   */
  private PlayListViewModel mViewModel;

  /**
   * 对话框
   */
  private TipDialog mDialog;

  /**
   * Views by id, created lazily by findViewCached and cleared in onDestroyView so that a recreated
   * view never gets old references.
   */
  private HashMap<Integer, View> viewCache;

  public static final BaseActivity getMActivity(PlayListDetailFragment fragment) {
    return fragment.mActivity;
  }

  public static final void onPlayAllClick(PlayListDetailFragment fragment, View view) {
    fragment.playAll(view);
  }

  /**
   * Plays the adapter's current song list through the player view model. It is reached through
   * PlayAllClosure when SingleClickAspect lets a click proceed.
   */
  static final void playAllBody(PlayListDetailFragment fragment, View view, JoinPoint point) {
    List list = fragment.mAdapter.getDataList();
    fragment.mPlayerViewModel.playMusicList(list);
  }

  public static PlayListDetailFragment newInstance(PlayListBean bean) {
    return Companion.newInstance(bean);
  }

  public static final void setDialog(PlayListDetailFragment fragment, TipDialog dialog) {
    fragment.mDialog = dialog;
  }

  public static final void bindPlayListInfo(PlayListDetailFragment fragment, PlayListBean bean) {
    fragment.showPlayListInfo(bean);
  }

  public static final void setEditing(PlayListDetailFragment fragment, boolean editing) {
    fragment.mEditing = editing;
  }

  public static final PlayListDetailAdapter getAdapter(PlayListDetailFragment fragment) {
    return fragment.mAdapter;
  }

  public static final MusicPlayerViewModel getPlayerViewModel(PlayListDetailFragment fragment) {
    return fragment.mPlayerViewModel;
  }

  public static final me.yokeyword.fragmentation.SupportFragmentDelegate getFragmentDelegate(PlayListDetailFragment fragment) {
    return fragment.getSupportDelegate();
  }

  public static final PlayListViewModel getViewModel(PlayListDetailFragment fragment) {
    return fragment.mViewModel;
  }

  /**
   * Exposes the request code 100 that onFragmentResult matches against.
   */
  public static final int getRequestCode(PlayListDetailFragment fragment) {
    return fragment.requestCode;
  }

  public static final TipDialog getDialog(PlayListDetailFragment fragment) {
    return fragment.mDialog;
  }

  public static final boolean isEditing(PlayListDetailFragment fragment) {
    return fragment.mEditing;
  }

  @Override
  protected void initData() {
    showLoadingDialog();
    PlayListBean playListBean = getArguments().getParcelable("KEY_DATA");
    mViewModel.getGetPlayListInfoLiveData().setValue(playListBean);
    mViewModel.loadPlayListSongs(playListBean.getPlaylistId());
  }

  @Override
  protected void initView() {
    ImageView ivBack = (ImageView) findViewCached(ViewIds.ivBack);
    ivBack.setOnClickListener(new BackClickListener(PlayListDetailFragment.this));

    RecyclerView rvPlayList = (RecyclerView) findViewCached(ViewIds.rvPlayList);
    rvPlayList.setLayoutManager(new LinearLayoutManager(mActivity));
    mAdapter = new PlayListDetailAdapter(mActivity);
    mAdapter.setOnItemClickListener(new SongItemClickListener(PlayListDetailFragment.this));
    mAdapter.setDeleteCallback(new DeleteSongAction(PlayListDetailFragment.this));
    mAdapter.setPlayCallback(new CollectSongAction(PlayListDetailFragment.this));
    rvPlayList.addItemDecoration(new DividerItemDecoration());
    rvPlayList.setAdapter(mAdapter);

    TextView tvEdit = (TextView) findViewCached(ViewIds.tvEdit);
    tvEdit.setOnClickListener(new EditModeClickListener(PlayListDetailFragment.this));

    TextView tvAdd = (TextView) findViewCached(ViewIds.tvAdd);
    tvAdd.setOnClickListener(new AddSongClickListener(PlayListDetailFragment.this));

    TextView tvFinish = (TextView) findViewCached(ViewIds.tvFinish);
    tvFinish.setOnClickListener(new FinishEditClickListener(PlayListDetailFragment.this));

    TextView tvPlayAll = (TextView) findViewCached(ViewIds.tvPlayAll);
    tvPlayAll.setOnClickListener(new PlayAllClickListener(PlayListDetailFragment.this));

    TextView tvDelete = (TextView) findViewCached(ViewIds.tvDelete);
    tvDelete.setOnClickListener(new DeleteClickListener(PlayListDetailFragment.this));

    // The adapter stays on the event bus while the view exists and is unregistered in
    // onDestroyView.
    EventBusUtil.register(mAdapter);
  }

  @Override
  protected int getLayoutId() {
    return LayoutIds.main_fragment_play_list_detail;
  }

  @Override
  protected void initListener() {
    // Both view models are scoped to this fragment, and each observer is bound to its lifecycle,
    // so updates stop once it is destroyed.
    mPlayerViewModel =
        ViewModelProviders.of(PlayListDetailFragment.this).get(MusicPlayerViewModel.class);
    mViewModel = ViewModelProviders.of(PlayListDetailFragment.this).get(PlayListViewModel.class);
    mViewModel.getDeletePlayList()
        .observe(PlayListDetailFragment.this, new DeleteResultObserver(PlayListDetailFragment.this));
    mViewModel.getShowBlurAvatarLiveData()
        .observe(PlayListDetailFragment.this, new PlayListDetailCoverObserver(PlayListDetailFragment.this));
    mViewModel.getShowSongList()
        .observe(PlayListDetailFragment.this, new PlayListDetailSongsObserver(PlayListDetailFragment.this));
    mViewModel.getGetPlayListInfoLiveData()
        .observe(PlayListDetailFragment.this, new PlayListDetailInfoObserver(PlayListDetailFragment.this));
    mViewModel.getDeleteSongLiveData().observe(PlayListDetailFragment.this, new PlayListDeleteResultObserver(PlayListDetailFragment.this));
  }

  /**
   * 显示歌单详情
   *
   * @param bean 歌单信息
   */
  private void showPlayListInfo(PlayListBean bean) {
    ImageView ivAvatar = (ImageView) findViewCached(ViewIds.ivAvatar);
    GlideUtil.loadImage(ivAvatar, bean.getImage(), DrawableIds.main_ic_music_default_small);
    TextView tvName = (TextView) findViewCached(ViewIds.tvName);
    tvName.setText(bean.getPlaylistName());
  }

  // 通过 SingleClickAspect 执行，防止重复点击
  @SingleClick(duration = 3000L)
  @Keep
  private final void playAll(View view) {
    // The click isn't handled directly. A join point for this call is built, and
    // SingleClickAspect's around advice decides whether playAllBody runs through PlayAllClosure;
    // the annotation above declares a 3000 ms duration.
    try {
      JoinPoint point = Factory.makeJP(playAllStaticPart, this, this, view);
      SingleClickAspect aspect = SingleClickAspect.aspectOf();
      // The order fragment, view, join point must match how PlayAllClosure.run unpacks the array.
      Object[] state = {this, view, point};
      aspect.aroundJoinPoint(new PlayAllClosure(state).linkClosureAndJoinPoint(69648));
    } catch (Throwable throwable) {
      // Any throwable from the advice, checked or not, is rethrown unchanged.
      throw sneakyThrow(throwable);
    }
  }

  /**
   * Builds the static join-point part for playAll from its method signature; it is called from the
   * static initializer.
   */
  private static void preClinit() {
    Factory factory = new Factory("PlayListDetailFragment.kt", PlayListDetailFragment.class);
    playAllStaticPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("12", "playAll", "com.garrolin.main.ui.fragment.mine.PlayListDetailFragment",
            "android.view.View", "view", "", "void"), 152);
  }

  /**
   * Returns null while the fragment has no view, and caches nothing in that case. An id that isn't
   * found stores null, which reads as a miss, so it is looked up again on the next call.
   */
  public View findViewCached(int id) {
    if (viewCache == null) {
      viewCache = new HashMap<>();
    }
    View view = viewCache.get(id);
    if (view == null) {
      View root = getView();
      if (root == null) {
        return null;
      }
      view = root.findViewById(id);
      viewCache.put(id, view);
    }
    return view;
  }

  @Override
  public void onDestroyView() {
    if (mDialog != null) {
      mDialog.cancel();
    }
    EventBusUtil.unregister(mAdapter);
    super.onDestroyView();
    clearViewCache();
  }

  @Override
  public void clearViewCache() {
    if (viewCache != null) {
      viewCache.clear();
    }
  }

  @Override
  public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    super.onFragmentResult(requestCode, resultCode, data);
    // Only a RESULT_OK (-1) result on code 100 reloads the songs; a cancelled result or another
    // code does nothing.
    if (this.requestCode == requestCode && resultCode == Activity.RESULT_OK) {
      // Reads the same KEY_DATA bean as initData, so it reloads the playlist this screen was
      // opened with.
      PlayListBean playListBean = getArguments().getParcelable("KEY_DATA");
      mViewModel.loadPlayListSongs(playListBean.getPlaylistId());
    }
  }

  /**
   * Throws the given throwable unchecked through the generic cast. The RuntimeException return
   * type only lets callers write throw sneakyThrow(...) so Java sees that branch end; the method
   * never returns.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  public static final class Companion {
    private Companion() {
    }

    /**
     * Stores the bean under KEY_DATA, the key that initData and onFragmentResult read back.
     */
    public final PlayListDetailFragment newInstance(PlayListBean bean) {
      PlayListDetailFragment fragment = new PlayListDetailFragment();
      Bundle bundle = new Bundle();
      bundle.putParcelable("KEY_DATA", bean);
      fragment.setArguments(bundle);
      return fragment;
    }
  }
}
