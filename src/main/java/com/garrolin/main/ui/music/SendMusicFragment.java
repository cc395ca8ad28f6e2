/*
 * Shows a music item passed in through arguments and lets the user enter or scan an id and pick a
 * count before submitting. Creator packs a MusicInfoBean under KEY_DATA; initData reads it back
 * and fills the image, name, prices and buy count, and caps the count view. Scanning goes
 * ScanClickListener, then CameraPermissionCallback, then the scanner, and the result comes back in
 * onActivityResult. A submit tap goes from SubmitClickListener to onSubmit, which passes a
 * SubmitClosure through SingleClickAspect before submitInput runs. Views are cached by id and the
 * cache is cleared when the view is destroyed.
 */
package com.garrolin.main.ui.music;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Keep;

import app.res.ids.DrawableIds;
import app.res.ids.LayoutIds;
import app.res.ids.StringResources;
import app.res.ids.ViewIds;
import app.pay.PriceUtils;
import app.ui.TitleUtils;
import app.util.GlideUtil;

import com.garrolin.base_common.aspect.SingleClick;
import com.garrolin.base_common.aspect.SingleClickAspect;
import com.garrolin.base_common.base.BaseSwipeBackFragment;
import com.garrolin.base_common.widget.CountView;
import com.garrolin.main.bean.MusicInfoBean;
import com.garrolin.main.bean.PriceBean;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import kotlin.reflect.KProperty;
import kotlin.Result;
import kotlin.Unit;

import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class SendMusicFragment
  extends BaseSwipeBackFragment
{
  /**
   * Set once by initJoinPoints in the static block, before any onSubmit call can use it.
   */
  private static JoinPoint.StaticPart ajc$tjp_0;
  static final KProperty[] $$delegatedProperties;
  /**
   * Use newInstance on this so the fragment always gets its KEY_DATA argument.
   */
  public static final Creator creator = new Creator(null);
  private final Lazy viewModelLazy = kotlin.LazyKt.lazy(new MusicViewModelInitializer(this));
  private HashMap viewCache;

  // Join point for the click aspect and property reference for the lazy view model.
  static
  {
    // The join point must be built before any instance can be clicked, so it comes first in class
    // setup.
    initJoinPoints();
    KProperty[] properties = new KProperty[1];
    PropertyReference1Impl viewModelProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SendMusicFragment.class), "mViewModel",
            "getMViewModel()Lcom/garrolin/main/ui/viewmodel/MusicViewModel;");
    Reflection.property1(viewModelProperty);
    properties[0] = viewModelProperty;
    $$delegatedProperties = properties;
  }

  /**
   * Lets SubmitClickListener, a separate class, call the private onSubmit.
   */
  public static final void access$onSubmit(SendMusicFragment fragment, View view)
  {
    fragment.onSubmit(view);
  }

  /**
   * Reached only through SubmitClosure.run, after the aspect lets the click through.
   */
  static final void submitInput(SendMusicFragment fragment, View view, JoinPoint point)
  {
    // The entered id is read but not used.
    EditText localEditText = (EditText)fragment.findCachedView(ViewIds.etId);
    Intrinsics.checkExpressionValueIsNotNull(localEditText, "etId");
    localEditText.getText().toString();
  }
  
  private static void initJoinPoints()
  {
    Factory localFactory = new Factory("SendMusicFragment.kt", SendMusicFragment.class);
    ajc$tjp_0 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("12", "onSubmit", "com.garrolin.main.ui.music.SendMusicFragment", "android.view.View", "it", "", "void"), 93);
  }
  
  @SingleClick
  @Keep
  private final void onSubmit(View paramView)
  {
    // The submit body runs through SingleClickAspect.
    try
    {
      // The fragment is passed as both this and the target, and the clicked view as the single
      // argument.
      JoinPoint localJoinPoint = Factory.makeJP(ajc$tjp_0, this, this, paramView);
      // The order of the state array, fragment then view then join point, must match the order in
      // which SubmitClosure.run unpacks it.
      SingleClickAspect.aspectOf().aroundJoinPoint(new SubmitClosure(new Object[] { this, paramView, localJoinPoint }).linkClosureAndJoinPoint(69648));
    }
    catch (Throwable undeclared)
    {
      // Anything thrown around the aspect, checked or not, is rethrown unchanged rather than
      // wrapped.
      throw rethrow$(undeclared);
    }
  }
  
  /**
   * Returns null while the fragment has no view, and in that case stores nothing, so a later call
   * can still find the view.
   */
  public View findCachedView(int paramInt)
  {
    if (viewCache == null) {
      viewCache = new HashMap();
    }
    View localView2 = (View)viewCache.get(Integer.valueOf(paramInt));
    View localView1 = localView2;
    if (localView2 == null)
    {
      localView1 = getView();
      if (localView1 == null) {
        return null;
      }
      localView1 = localView1.findViewById(paramInt);
      viewCache.put(Integer.valueOf(paramInt), localView1);
    }
    return localView1;
  }
  
  @Override
  protected int getLayoutId()
  {
    return LayoutIds.main_fragment_send_music;
  }
  
  @Override
  public void onActivityResult(int paramInt1, int paramInt2, Intent paramIntent)
  {
    // A scan that succeeds with text "abc" under KEY_DATA puts "abc" in the id field.
    super.onActivityResult(paramInt1, paramInt2, paramIntent);
    // Request code 0 matches the scanner launch in CameraPermissionCallback. A cancelled scan or a null intent leaves the id field as it is.
    if ((paramInt1 == 0) && (paramInt2 == Activity.RESULT_OK) && (paramIntent != null)) {
      ((EditText)findCachedView(ViewIds.etId)).setText(paramIntent.getStringExtra("KEY_DATA"));
    }
  }
  
  @Override
  public void onDestroyView()
  {
    super.onDestroyView();
    // Views from the destroyed hierarchy must not be served when the view is created again.
    clearViewCache();
  }
  
  @Override
  protected void initData()
  {
    // requireArguments throws IllegalStateException when the fragment was made without arguments;
    // an argument bundle with no KEY_DATA entry leaves every field empty.
    MusicInfoBean localMusicInfoBean = (MusicInfoBean)requireArguments().getParcelable("KEY_DATA");
    if (localMusicInfoBean != null)
    {
      GlideUtil.loadImage((ImageView)findCachedView(ViewIds.ivImage), localMusicInfoBean.getImage(), DrawableIds.main_ic_music_default_small);
      TextView localTextView = (TextView)findCachedView(ViewIds.tvName);
      Intrinsics.checkExpressionValueIsNotNull(localTextView, "tvName");
      localTextView.setText(localMusicInfoBean.getSongName());
      // The price text is set only when parsePrice returns a bean; otherwise the layout's own text
      // stays.
      PriceBean localPriceBean = PriceUtils.instance.parsePrice(localMusicInfoBean.getPrice());
      if (localPriceBean != null)
      {
        localTextView = (TextView)findCachedView(ViewIds.tvPrice);
        Intrinsics.checkExpressionValueIsNotNull(localTextView, "tvPrice");
        localTextView.setText(PriceUtils.instance.getPriceText(localPriceBean));
      }
      localTextView = (TextView)findCachedView(ViewIds.tvBerryPrice);
      Intrinsics.checkExpressionValueIsNotNull(localTextView, "tvBerryPrice");
      localTextView.setText(localMusicInfoBean.getBerryPrice());
      localTextView = (TextView)findCachedView(ViewIds.tvBoughtCount);
      Intrinsics.checkExpressionValueIsNotNull(localTextView, "tvBoughtCount");
      localTextView.setText(localMusicInfoBean.getBuyCount());
      // A buy count that is not a number leaves the max value unchanged.
      try
      {
        // A buy count of "12" sets the count view's maximum to 12; the failure value made in the
        // catch is thrown away.
        Result.Companion resultCompanion = Result.Companion;
        ((CountView)findCachedView(ViewIds.llCount)).setMaxValue(Integer.parseInt(localMusicInfoBean.getBuyCount()));
      }
      catch (Throwable localThrowable)
      {
        Result.Companion resultCompanion = Result.Companion;
        kotlin.ResultKt.createFailure(localThrowable);
      }
    }
  }
  
  @Override
  protected void initView()
  {
    // The count view starts at 1, and the submit and scan views get their click listeners here, so
    // every tap handler is in place before the user can interact.
    TitleUtils.initTitle(this, getString(StringResources.main_title_send_music));
    ((CountView)findCachedView(ViewIds.llCount)).setData(1);
    ((TextView)findCachedView(ViewIds.tvSubmit)).setOnClickListener(new SubmitClickListener(this));
    ((ImageView)findCachedView(ViewIds.ivScan)).setOnClickListener(new ScanClickListener(this));
  }
  
  @Override
  public void clearViewCache()
  {
    // Does nothing if no lookup has happened yet.
    HashMap localHashMap = viewCache;
    if (localHashMap != null) {
      localHashMap.clear();
    }
  }

  /**
   * Lets a checked Throwable escape without being declared; the return type allows callers to
   * write throw rethrow$(...) so the compiler sees the method end there.
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
  {
    throw (T)thrown;
  }
  
  public static final class Creator
  {
    private Creator() {}

    public Creator(kotlin.jvm.internal.DefaultConstructorMarker marker)
    {
      this();
    }
    
    public final SendMusicFragment newInstance(MusicInfoBean paramMusicInfoBean)
    {
      // Throws if the bean is null, before any fragment is built.
      Intrinsics.checkParameterIsNotNull(paramMusicInfoBean, "musicDetailBean");
      SendMusicFragment localSendMusicFragment = new SendMusicFragment();
      Bundle localBundle = new Bundle();
      // initData reads the bean back under this same key.
      localBundle.putParcelable("KEY_DATA", paramMusicInfoBean);
      localSendMusicFragment.setArguments(localBundle);
      return localSendMusicFragment;
    }
  }
}
