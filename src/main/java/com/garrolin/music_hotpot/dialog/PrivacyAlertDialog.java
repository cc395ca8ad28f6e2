/*
 * Non-cancelable privacy prompt that shows an explanatory text with two tappable phrases and two
 * buttons. The phrases open the privacy page and the service agreement; the buttons hand off to
 * the deny and accept listeners, which close or leave the host activity. Views are found through
 * an id-keyed cache that is emptied whenever the view hierarchy is destroyed.
 */
package com.garrolin.music_hotpot.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.garrolin.music_hotpot.R;

import java.util.HashMap;

import kotlin.text.StringsKt;

public final class PrivacyAlertDialog extends DialogFragment {
  /**
   * Created lazily on first lookup; cleared in onDestroyView.
   */
  private HashMap _$_findViewCache;

  /**
   * Returns the cached View, or looks it up under the current root view and caches it; yields null
   * before the view exists or after it is gone.
   */
  public View _$_findCachedViewById(int id) {
    if (this._$_findViewCache == null) {
      this._$_findViewCache = new HashMap();
    }

    View view = (View)this._$_findViewCache.get(id);
    if (view == null) {
      View root = this.getView();
      if (root != null) {
        view = root.findViewById(id);
        // A null result is stored too, but the null check above repeats the lookup next time.
        this._$_findViewCache.put(id, view);
      } else {
        view = null;
      }
    }

    return view;
  }

  public void _$_clearFindViewByIdCache() {
    if (this._$_findViewCache != null) {
      this._$_findViewCache.clear();
    }

  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // The dialog cannot be dismissed by the back key or an outside touch, so one of the two
    // buttons must be tapped.
    this.setCancelable(false);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.app_dialog_privacy, container, false);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    this._$_clearFindViewByIdCache();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    Dialog dialog = this.getDialog();
    if (dialog != null) {
      Window window = dialog.getWindow();
      if (window != null) {
        // A transparent window background leaves only the inflated layout visible.
        window.setBackgroundDrawable(new ColorDrawable(0));
      }
    }

    view = this._$_findCachedViewById(R.id.tvDenied);
    view.setOnClickListener(new DeniedClickListener(this));
    view = this._$_findCachedViewById(R.id.tvGranted);
    view.setOnClickListener(new GrantedClickListener(this));
    String privacy = this.getString(R.string.app_privacy);
    String serverAgreement = this.getString(R.string.app_server_agreement);
    String alertTip = this.getString(R.string.app_alert_tip);
    SpannableStringBuilder builder = new SpannableStringBuilder(alertTip);
    PrivacyClickableSpan privacySpan = new PrivacyClickableSpan(this);
    // Only the first occurrence is linked. Example: tip "Read A and B" with privacy text "A" gives
    // start 5 and a span from 5 to 6. If the tip lacks the phrase, indexOf returns -1 and setSpan
    // fails.
    int privacyStart = StringsKt.indexOf(alertTip, privacy, 0, false);
    // Flag 18 is Spanned.SPAN_INCLUSIVE_INCLUSIVE.
    builder.setSpan(privacySpan, privacyStart, privacy.length() + privacyStart, 18);
    ServiceClickableSpan serviceSpan = new ServiceClickableSpan(this);
    int serviceStart = StringsKt.indexOf(alertTip, serverAgreement, 0, false);
    builder.setSpan(serviceSpan, serviceStart, serverAgreement.length() + serviceStart, 18);
    TextView content = (TextView)this._$_findCachedViewById(R.id.tvContent);
    content.setText(builder);
    content = (TextView)this._$_findCachedViewById(R.id.tvContent);
    // Without LinkMovementMethod the TextView never passes taps on to the ClickableSpans.
    content.setMovementMethod(LinkMovementMethod.getInstance());
  }
}
