package com.garrolin.main.ui.qrcode;

import app.common.lib.util.image.GlideEngine;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

import com.yanzhenjie.permission.Action;

import java.util.List;

/**
 * Runs as the permission action and opens the image picker, limited to a single compressed image.
 */
final class GalleryPermissionCallback<T> implements Action<List<String>> {
    final ScannerActivity activity;

    GalleryPermissionCallback(ScannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction(List<String> it) {
        // The picked image comes back to onActivityResult with request code
        // PictureConfig.CHOOSE_REQUEST, so the handler there must check that same code.
        PictureSelector.create(this.activity).openGallery(PictureMimeType.ofImage())
        .compress(true)//(true) 压缩 false 不压缩
        .loadImageEngine(GlideEngine.getInstance())
        .maxSelectNum(1)//最大图片选择数量 int
        .forResult(PictureConfig.CHOOSE_REQUEST);
    }
}
