/*
 * Wraps an inflated item view and caches child views by id in a SparseArray, so each id is
 * normally looked up once per holder. The setter helpers return the holder for chaining, and the
 * unsuffixed setText, setImage and setImageResource delegate to their suffixed counterparts.
 */
package com.dranorix.lib.view.recyclerview;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util.GlideUtil;

public class BaseViewHolder extends RecyclerView.ViewHolder {
private SparseArray<View> views = new SparseArray<>(8);
private Context context;

public BaseViewHolder(Context context, @NonNull View itemView) {
  super(itemView);
  this.context = context;
}

public static BaseViewHolder create(Context context, ViewGroup parent, int layoutId) {
  // Inflates with attachToRoot false, so the parent supplies layout params while RecyclerView
  // attaches the view itself.
  View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
  return new BaseViewHolder(context, view);
}

public Context getContext() {
  return this.context;
}

public <T extends View> T findView(int viewId) {
  // A missing id also stores null, and since get then returns null again, that lookup is repeated
  // on every call.
  View view = views.get(viewId);
  if (view == null) {
    view = this.itemView.findViewById(viewId);
    this.views.put(viewId, view);
  }
  // The cast is unchecked; a wrong target type fails with ClassCastException at the caller's
  // assignment.
  return (T) view;
}

public BaseViewHolder setImageUrl(int imageId, String url, int placeId) {
  ImageView image = this.findView(imageId);
  // Passes the placeholder resource id through to GlideUtil together with the url.
  GlideUtil.loadImage(image, url, placeId);
  return this;
}

public BaseViewHolder setImageResource2(int imageId, int resId) {
  ImageView image = findView(imageId);
  image.setImageResource(resId);
  return this;
}

public BaseViewHolder setText2(int textId, String value) {
  TextView text = this.findView(textId);
  text.setText(value);
  return this;
}

public View getView(int viewId) {
  return findView(viewId);
}

public BaseViewHolder setImage(int imageId, String url, int placeId) {
  return setImageUrl(imageId, url, placeId);
}

public BaseViewHolder setImageResource(int imageId, int resId) {
  return setImageResource2(imageId, resId);
}

public BaseViewHolder setText(int textId, String value) {
  return setText2(textId, value);
}
}
