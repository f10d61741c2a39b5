package app.support.common.core.callback;

import android.util.Log;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;

import app.support.common.core.util.CalendarUtil;

/**
 * Reports the outcome of CalendarUtil.addEvent with a toast while the fragment that asked is still
 * shown.
 */
public class CalendarResultCallback implements CalendarUtil.AddCallback {
    private final Fragment fragment;

    public CalendarResultCallback(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess() {
        if (fragment.isAdded()) ToastUtils.showShort("添加成功");
    }

    @Override
    public void onFailed(Failure failure) {
        Log.e("CalendarResultCallback", "onFailed: " + failure);
        if (fragment.isAdded()) ToastUtils.showShort("添加失败");
    }
}
