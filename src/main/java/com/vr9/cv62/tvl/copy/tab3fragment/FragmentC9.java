/*
 * The same page with two function cards, built from the fragment_c9 layout: finishCreateView
 * passes iv_screen to setStatusHeight and registers both cards with addCardScaleTouch, and
 * onViewClicked turns each accepted tap into a toast naming that card's function.
 */
package com.vr9.cv62.tvl.copy.tab3fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseFragment;

import app.media.notify.AdStatusHelper;

@SuppressLint("NonConstantResourceId")
public class FragmentC9 extends BaseFragment {

    @BindView(R.id.cl_function_one)
    public ConstraintLayout cl_function_one;

    @BindView(R.id.cl_function_two)
    public ConstraintLayout cl_function_two;

    @BindView(R.id.iv_screen)
    public ImageView iv_screen;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_c9;
    }

    @Override
    public void finishCreateView(Bundle savedInstanceState) {
        setStatusHeight(iv_screen);
        addCardScaleTouch(cl_function_one);
        addCardScaleTouch(cl_function_two);
    }

    @OnClick({R.id.cl_function_one, R.id.cl_function_two})
    public void onViewClicked(View view) {
        // Taps for which isFastClick returns true end here, before any toast.
        if (isFastClick()) return;
        // Only the two card ids are bound to this method, so no default case is needed.
        switch (view.getId()) {
            case R.id.cl_function_one:
                //点击功能1
                AdStatusHelper.showToast(requireContext(),"点击功能1");

                break;
            case R.id.cl_function_two:
                //点击功能2
                AdStatusHelper.showToast(requireContext(),"点击功能2");
                break;
        }
    }

}
