/*
 * Lists a playlist's songs with play and delete buttons and reports presses to callbacks set by
 * the caller. Binding attaches a PlaySelectClickListener, which calls playCallback with the
 * toggled state, and a PlayListDeleteClickListener, which calls delete. delete wraps its arguments
 * in an AspectJ join point and a PlayListDetailAroundClosure and hands them to SingleClickAspect's
 * around advice. deleteCallback is reached through invokeDeleteCallback only when that advice runs
 * the closure. Edit mode changes and MediaHolder events both rebind every row.
 */
package com.garrolin.main.ui.adapter.mine;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import app.util.Logger;
import app.res.ids.DrawableIds;
import app.res.ids.LayoutIds;
import app.res.ids.ViewIds;
import app.model.MediaHolder;
import app.player.events.MusicQueueManager;

import com.garrolin.main.bean.MusicInfoBean;
import com.dranorix.lib.aspect.SingleClick;
import com.dranorix.lib.aspect.SingleClickAspect;
import com.dranorix.lib.view.recyclerview.BaseRecyclerAdapter;
import com.dranorix.lib.view.recyclerview.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.Subscribe;

public final class PlayListDetailAdapter extends BaseRecyclerAdapter<MusicInfoBean> {

  /**
   * Static description of the delete join point. The static initializer fills it in before any
   * delete call builds a join point from it.
   */
  private static JoinPoint.StaticPart deleteStaticPart = null;

  private Function2<? super MusicInfoBean, ? super Integer, Unit> deleteCallback;

  private Function2<? super MusicInfoBean, ? super Boolean, Unit> playCallback;

  /**
   * When true, rows show the delete button and hide the play button.
   */
  private boolean editMode;

  static {
    initStaticParts();
  }

  public PlayListDetailAdapter(@NonNull Context context) {
    this(context, new ArrayList<>());
  }

  public PlayListDetailAdapter(@NonNull Context context, @NonNull List<MusicInfoBean> list) {
    super(context, list, LayoutIds.main_item_music);
  }

  public static Function2<? super MusicInfoBean, ? super Boolean, Unit> getPlayCallback(
      PlayListDetailAdapter adapter) {
    return adapter.playCallback;
  }

  /**
   * Package entry point for PlayListDeleteClickListener, which cannot call the private delete
   * itself.
   */
  public static void deleteFrom(PlayListDetailAdapter adapter, MusicInfoBean bean, int pos,
                                View it) {
    adapter.delete(bean, pos, it);
  }

  static void invokeDeleteCallback(PlayListDetailAdapter adapter, MusicInfoBean bean, int pos,
                                   View it, JoinPoint point) {
    // The callback may be unset; the debug log is written either way.
    Function2<? super MusicInfoBean, ? super Integer, Unit> cb = adapter.deleteCallback;
    if (cb != null) {
      cb.invoke(bean, pos);
    }
    Logger.logDebug("invoke deleteR");
  }

  private static void initStaticParts() {
    Factory factory = new Factory("PlayListDetailAdapter.kt", PlayListDetailAdapter.class);
    // The signature lists delete's parameter types and names in the same order as the join point
    // arguments built in delete.
    deleteStaticPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("12", "delete",
            "com.garrolin.main.ui.adapter.mine.PlayListDetailAdapter",
            "com.garrolin.main.bean.MusicInfoBean:int:android.view.View", "bean:pos:it", "",
            "void"), 59);
  }

  // The body runs through SingleClickAspect's around advice (see invokeDeleteCallback).
  @Keep @SingleClick private void delete(MusicInfoBean bean, int pos, View it) {
    try {
      JoinPoint point = Factory.makeJP(deleteStaticPart, this, this,
          new Object[] { bean, Conversions.intObject(pos), it });
      SingleClickAspect aspect = SingleClickAspect.aspectOf();
      // The array order must match the indexes PlayListDetailAroundClosure.run reads back:
      // adapter, bean, boxed pos, view, join point.
      Object[] state = { this, bean, Conversions.intObject(pos), it, point };
      aspect.aroundJoinPoint(new PlayListDetailAroundClosure(state).linkClosureAndJoinPoint(69648));
    } catch (Throwable thrown) {
      // rethrow casts to an unchecked type variable, so any Throwable from the advice, checked or
      // not, leaves this method unchanged.
      throw rethrow(thrown);
    }
  }

  @Override protected void bindItem(final BaseViewHolder holder, final MusicInfoBean bean,
                                    final int pos) {
    ImageView ivPlay = (ImageView) holder.findView(ViewIds.ivPlay);
    // Selected marks the song that MusicQueueManager reports as playing.
    ivPlay.setSelected(MusicQueueManager.instance.isPlaying(bean.getSongId()));
    ivPlay.setOnClickListener(new PlaySelectClickListener(this, bean, pos));
    ImageView ivDelete = (ImageView) holder.findView(ViewIds.ivDelete);
    if (editMode) {
      ivDelete.setVisibility(View.VISIBLE);
      // INVISIBLE keeps the play button's space while the delete button shows; outside edit mode,
      // GONE removes the delete button's space.
      ivPlay.setVisibility(View.INVISIBLE);
    } else {
      ivDelete.setVisibility(View.GONE);
      ivPlay.setVisibility(View.VISIBLE);
    }
    ivDelete.setOnClickListener(new PlayListDeleteClickListener(this, bean, pos));

    holder.setImageUrl(ViewIds.ivPic, bean.getImage(), DrawableIds.main_ic_music_default_small);
    holder.setText(ViewIds.tvName, bean.getSongName());
    holder.setText(ViewIds.tvInfo, bean.getSongCreator());
  }

  public void setDeleteCallback(
      @NonNull Function2<? super MusicInfoBean, ? super Integer, Unit> cb) {
    deleteCallback = cb;
  }

  public void setEditMode(boolean mode) {
    editMode = mode;
    notifyDataSetChanged();
  }

  public void setPlayCallback(@NonNull Function2<? super MusicInfoBean, ? super Boolean, Unit> cb) {
    playCallback = cb;
  }

  /**
   * Each MediaHolder event posted through EventBus, once this adapter is registered, rebinds all
   * rows so the play buttons follow the queue.
   */
  @Subscribe public void playStateChange(@NonNull MediaHolder event) {
    notifyDataSetChanged();
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
