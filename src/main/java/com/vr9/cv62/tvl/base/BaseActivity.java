/*
 * Base for every activity: onCreate runs the shared setup in a fixed order before handing over to
 * the subclass, and the class also holds one click-throttle timestamp per activity, forwards
 * EventBus NotifyEvents to an optional listener on the main thread and passes permission results
 * on to PermissionUtil.
 */
package com.vr9.cv62.tvl.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.media.notify.PermissionUtil;
import app.note.core.main.notify.event.NotifyEvent;

import io.realm.Realm;

/**
 * Every screen: its layout from getLayout(), bound views, the Realm, a transparent status bar, then
 * initView and initAnylayerShow.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public Realm realm;
    public ImmersionBar mImmersionBar;

    private OnEventBusListener eventBusListener;
    private long lastClickTime;

    public interface OnEventBusListener {
        void onMessageEvent(NotifyEvent event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        // Binding needs the layout set first; the views it fills are then used by initView.
        ButterKnife.bind(this);
        // The Realm is opened before initView, so subclasses can query it there, as
        // WordBaseActivity.loadWords does.
        realm = Realm.getDefaultInstance();
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.init();
        initView(savedInstanceState);
        initAnylayerShow();
    }

    public abstract int getLayout();

    public abstract void initView(Bundle savedInstanceState);

    public void initAnylayerShow() {
    }

    /**
     * Gives the placeholder view the status bar's height, as the content is drawn under it.
     */
    public void setStatusHeight(View view) {
        // The view must already have layout params, as one from an inflated layout does.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = ImmersionBar.getStatusBarHeight(this);
        view.setLayoutParams(layoutParams);
    }

    /**
     * Shrinks the view a little while it is pressed; its clicks still go through.
     */
    public void addScaleTouch(View view) {
        BaseFragment.scaleOnTouch(view, 0.9f);
    }

    public boolean isFastClick() {
        return isFastClick(500);
    }

    /**
     * True when the previous accepted click was less than time ms ago.
     */
    public boolean isFastClick(long time) {
        long now = System.currentTimeMillis();
        // A rejected click does not move lastClickTime: with a 500 ms window, clicks at 1000, 1300
        // and 1600 ms pass, fail and pass. The first click passes, as lastClickTime starts at 0.
        if (now - lastClickTime < time) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    public void createEventBus(OnEventBusListener listener) {
        eventBusListener = listener;
        // Registers once; a later call only replaces the listener.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Posted to every registered subscriber, including this activity if createEventBus has been
     * called.
     */
    public void postEventBus(int type, Object data) {
        EventBus.getDefault().post(new NotifyEvent(type, data));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NotifyEvent event) {
        if (eventBusListener != null) {
            eventBusListener.onMessageEvent(event);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionUtil.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check keeps onDestroy valid for activities that never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
