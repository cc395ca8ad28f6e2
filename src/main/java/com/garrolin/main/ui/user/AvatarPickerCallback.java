package com.garrolin.main.ui.user;

import app.common.lib.util.image.GlideEngine;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class AvatarPickerCallback extends Lambda implements Function1 {
   final UserSettingActivity activity;

   AvatarPickerCallback(UserSettingActivity activity) {
      super(1);
      this.activity = activity;
   }

   /**
    * Source 0 opens the camera with request code REQUEST_CAMERA, and source 1 opens the gallery with
    * CHOOSE_REQUEST. Any other value does nothing. Both paths compress the image, crop it to 400 by 400 and
    * allow one image. Result handling must use these request codes.
    */
   public final void openPicker(int source) {
      PictureSelectionModel model;
      int requestCode;
      switch(source) {
      case 0:
         model = PictureSelector.create(this.activity).openCamera(PictureMimeType.ofImage()).compress(true).enableCrop(true).loadImageEngine(GlideEngine.getInstance()).maxSelectNum(1).cropImageWideHigh(400, 400);
         requestCode = PictureConfig.REQUEST_CAMERA;
         break;
      case 1:
         model = PictureSelector.create(this.activity).openGallery(PictureMimeType.ofImage()).compress(true).cropImageWideHigh(400, 400).enableCrop(true).loadImageEngine(GlideEngine.getInstance()).maxSelectNum(1);
         requestCode = PictureConfig.CHOOSE_REQUEST;
         break;
      default:
         return;
      }

      model.forResult(requestCode);
   }

   @Override
   public Object invoke(Object source) {
      // An argument that is not a Number throws ClassCastException.
      this.openPicker(((Number)source).intValue());
      return Unit.INSTANCE;
   }
}
