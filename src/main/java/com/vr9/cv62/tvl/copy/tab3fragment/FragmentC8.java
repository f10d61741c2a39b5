/*
 * A page of three tappable function cards built from the fragment_c8 layout. After the views are
 * bound, finishCreateView hands iv_screen to setStatusHeight and registers each card with
 * addCardScaleTouch. A tap on any card reaches onViewClicked, which ignores rapid repeats and
 * shows a toast naming that card's function.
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
public class FragmentC8 extends BaseFragment {


    @BindView(R.id.cl_function_one)
    public ConstraintLayout cl_function_one;

    @BindView(R.id.cl_function_two)
    public ConstraintLayout cl_function_two;

    @BindView(R.id.cl_function_three)
    public ConstraintLayout cl_function_three;

    @BindView(R.id.iv_screen)
    public ImageView iv_screen;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_c8;
    }

    @Override
    public void finishCreateView(Bundle savedInstanceState) {
        setStatusHeight(iv_screen);
        addCardScaleTouch(cl_function_one);
        addCardScaleTouch(cl_function_two);
        addCardScaleTouch(cl_function_three);
    }

    @OnClick({R.id.cl_function_one, R.id.cl_function_two, R.id.cl_function_three})
    public void onViewClicked(View view) {
        // Returns before the switch whenever isFastClick reports true, so such taps show no toast.
        if (isFastClick()) return;
        // Only the three card ids are wired to this method; any other id would fall through the
        // switch with no effect.
        switch (view.getId()) {
            case R.id.cl_function_one:
                //点击功能1
                AdStatusHelper.showToast(requireContext(),"点击功能1");
                break;
            case R.id.cl_function_two:
                //点击功能2
                AdStatusHelper.showToast(requireContext(),"点击功能2");
                break;
            case R.id.cl_function_three:
                //点击功能3
                AdStatusHelper.showToast(requireContext(),"点击功能3");
                break;
        }
    }

}
