/*
 * Shows one tall image whose drawable resource id and pixel size arrive as Intent extras.
 * showLongImage locks iv_src's ConstraintLayout aspect ratio to the given width and height. Below
 * API 26, an image more than five times as tall as wide is decoded to a Bitmap and scaled down to
 * the limit from getMaxBitmapSize; otherwise the resource is set directly.
 */
package com.vr9.cv62.tvl;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.vr9.cv62.tvl.base.BaseActivity;

import app.media.notify.AdStatusHelper;

/**
 * 描述：每日长图
 */
@SuppressLint("NonConstantResourceId")
public class EveryDayLongActivity extends BaseActivity {
    @BindView(R.id.iv_screen)
    public ImageView iv_screen;
    @BindView(R.id.iv_src)
    public ImageView iv_src;

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        if (isFastClick()) return; // 防抖，快速点击直接return掉
        switch (view.getId()) {
            case R.id.iv_back:
                this.finish();
                break;
        }
    }


    @Override
    public int getLayout() {
        return R.layout.activity_every_day_long;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setStatusHeight(iv_screen);

        if (getIntent() != null) {
            // Width, height and src all default to 0 when the extra is missing, and showLongImage
            // receives them as they are.
            int width = getIntent().getIntExtra("width", 0);
            int height = getIntent().getIntExtra("height", 0);
            int src = getIntent().getIntExtra("src", 0);

            showLongImage(width, height, src);
        }
    }

    /**
     * @param imgWidth  图片宽度
     * @param imgHeight 图片高度
     */
    public final void showLongImage(int imgWidth, int imgHeight, int src) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) iv_src.getLayoutParams(); // 获取到图片的layoutParams
        // The ratio string is built from the extras, e.g. 1080 and 6480 give "1080:6480", so the
        // view keeps the image's proportions at whatever width the layout grants.
        layoutParams.dimensionRatio = imgWidth + ":" + imgHeight; // 设置好宽高比

        // Both operands are ints, so the quotient is truncated: 1080x6480 gives 6 and takes this
        // branch, while 1080x6000 gives 5 and falls to setImageResource.
        if ((imgHeight / imgWidth) > 5 && (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)) {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), src); // 解码图片

            final int sizeMax = getMaxBitmapSize(); // 获取最大绘制尺寸

            if (bitmap.getHeight() > sizeMax) {
                // 如果图片总高度大于最大绘制尺寸就缩小图片
                bitmap = AdStatusHelper.scaleBitmap(bitmap, sizeMax * bitmap.getWidth() / bitmap.getHeight(), sizeMax);
            }

            iv_src.setImageBitmap(bitmap); // 将处理好的图片给imageView
        } else {
            iv_src.setImageResource(src); // 其他情况直接设置图片资源
        }

        // The dimensionRatio was changed on the existing params object, and reassigning it here is
        // what pushes the new ratio onto the view.
        iv_src.setLayoutParams(layoutParams); // 最后更新一遍图片的layoutParams
    }

    /**
     * 获取最大绘制尺寸
     */
    public final int getMaxBitmapSize() {
        int maxBitmapSize;
        // Picks the helper variant by platform level: API 24 and up use one call and earlier
        // versions use the legacy one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            maxBitmapSize = AdStatusHelper.getMaxBitmapSizeApi24();
        } else {
            maxBitmapSize = AdStatusHelper.getMaxBitmapSizeLegacy();
        }
        // A result of 0 is replaced with 4096, so showLongImage never scales against a zero
        // height.
        if (maxBitmapSize == 0) {
            maxBitmapSize = 4096; // 确保默认值安全
        }
        return maxBitmapSize;
    }
}
