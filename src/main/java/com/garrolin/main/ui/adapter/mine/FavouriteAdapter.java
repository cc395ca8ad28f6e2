/*
 * Renders favourite albums, each with a nested list of its songs, or an empty-state message that
 * adds a login link for users who are not logged in. Each bean's item type picks the bindMultiItem
 * branch: 0 gives an album row and any other value gives the message. Album, song and login clicks
 * reach the single FavouriteListener through helper objects that read it via getListener, and they
 * do nothing while it is unset.
 */
package com.garrolin.main.ui.adapter.mine;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppContext;
import app.res.ids.DrawableIds;
import app.res.ids.LayoutIds;
import app.res.ids.StringResources;
import app.res.ids.ViewIds;

import com.garrolin.main.bean.FavouriteBean;
import com.garrolin.main.bean.MusicInfoBean;
import com.garrolin.main.user.UserManager;
import com.dranorix.lib.view.recyclerview.BaseMultiLayoutRecyclerAdapter;
import com.dranorix.lib.view.recyclerview.BaseRecyclerAdapter;
import com.dranorix.lib.view.recyclerview.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public final class FavouriteAdapter extends BaseMultiLayoutRecyclerAdapter<FavouriteBean> {

  private FavouriteListener listener;

  public FavouriteAdapter(@NonNull Context context) {
    this(context, new ArrayList<>());
  }

  public FavouriteAdapter(@NonNull Context context, @NonNull List<FavouriteBean> list) {
    super(context, list,
        new int[] { LayoutIds.main_item_favourite, LayoutIds.main_item_mine_data_none });
    setOnItemClickListener(new FavouriteAlbumClickListener<>(this));
  }

  public static FavouriteListener getListener(FavouriteAdapter adapter) {
    return adapter.listener;
  }

  public void setFavouriteListener(FavouriteListener listener) {
    this.listener = listener;
  }

  @Override protected int getLayoutType(int position, FavouriteBean bean) {
    return bean.getItemType();
  }

  @Override
  protected void bindMultiItem(final BaseViewHolder holder, final FavouriteBean bean, int pos, int type) {
    if (type == 0) {
      holder.setImageUrl(ViewIds.ivImage, bean.getImage(), DrawableIds.main_ic_music_default_small);
      holder.setText(ViewIds.tvAlbumName, bean.getAlbumName());
      holder.setText(ViewIds.tvBandName, bean.getBandName());
      RecyclerView rv = (RecyclerView) holder.findView(ViewIds.rvMusic);
      // A null or empty song list hides the nested list instead of leaving an empty one on screen.
      if (bean.getSongList() == null || bean.getSongList().isEmpty()) {
        rv.setVisibility(View.GONE);
      } else {
        rv.setVisibility(View.VISIBLE);
        // A new layout manager and song adapter are made on every bind, so a recycled row always
        // shows the songs of the bean now bound to it.
        rv.setLayoutManager(new LinearLayoutManager(rv.getContext()));
        BaseRecyclerAdapter<MusicInfoBean> adapter =
            new FavouriteMusicAdapter(rv.getContext(), bean.getSongList());
        adapter.setOnItemClickListener(new FavouriteSongClickListener<>(this, bean));
        rv.setAdapter(adapter);
      }
    } else {
      TextView tv = (TextView) holder.findView(ViewIds.tvMsg);
      String text = AppContext.getString(StringResources.main_tip_mine_none);
      SpannableStringBuilder ssb = new SpannableStringBuilder(text);
      // When the user is logged in, the message is the tip alone.
      if (!UserManager.instance.isLoggedIn()) {
        ssb.append("\n").append(AppContext.getString(StringResources.main_tip_login));
        final String gotoLogin = AppContext.getString(StringResources.main_tip_login_goto);
        ssb.append(gotoLogin);
        ssb.setSpan(new FavouriteLoginSpan(this), ssb.length() - gotoLogin.length(), ssb.length(),
            Spanned.SPAN_INCLUSIVE_INCLUSIVE);
      }
      tv.setText(ssb);
      Drawable drawable = AppContext.getDrawable(DrawableIds.main_ic_favorite_none);
      // setCompoundDrawables draws with the drawable's own bounds, so they are set to its minimum
      // size first, or the icon above the text has no size to draw at.
      drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
      tv.setCompoundDrawables(null, drawable, null, null);
      // LinkMovementMethod passes touches on the text to its ClickableSpan; without it the login
      // link would not respond.
      tv.setMovementMethod(LinkMovementMethod.getInstance());
    }
  }

  public interface FavouriteListener {

    void onLoginClick();

    void onAlbumClick(@NonNull String albumId);

    void onSongClick(@NonNull String songId);
  }
}
