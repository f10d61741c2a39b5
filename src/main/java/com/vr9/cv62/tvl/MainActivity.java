/*
 * Hosts the four bottom tabs and runs the start-up work for the app. In initView it checks for a
 * newer version, updates the per-day counters in PreferenceUtil, and shows the home tab. It then
 * reacts to how the app was launched, registers the event-bus listener, and seeds Realm from two
 * asset JSON files once each. A Handler posts notifyRunnable, which pushes a notification and
 * reschedules itself every 40 seconds. NotifyEvent type 3 starts that loop, while type 2 and
 * onDestroy stop it. Tabs switch by hiding the current fragment and showing or adding the chosen
 * one, tracked by current.
 */
package com.vr9.cv62.tvl;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.bfy.adlibrary.BFYAdMethod;
import com.bfy.adlibrary.impl.FullScreenVideoAdCallback;
import com.tencent.bugly.crashreport.CrashReport;
import com.vr9.cv62.tvl.application.App;
import com.vr9.cv62.tvl.base.BaseActivity;
import com.vr9.cv62.tvl.bean.BookBean;
import com.vr9.cv62.tvl.bean.DataBean;
import com.vr9.cv62.tvl.fragment.HomeFragment;
import com.vr9.cv62.tvl.fragment.SettingFragment;
import com.vr9.cv62.tvl.fragment.TabThreeFragment;
import com.vr9.cv62.tvl.fragment.TabTwoFragment;

import com.blankj.utilcode.util.AppUtils;
import app.media.notify.AdStatusHelper;
import app.media.notify.DialogHelper;
import app.media.notify.NotifyHelper;
import app.note.core.main.notify.event.NotifyEvent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 描述：主界面
 */
@SuppressLint("NonConstantResourceId")
public class MainActivity extends BaseActivity {

    @BindView(R.id.iv_new_update)
    public ImageView iv_new_update;
    @BindView(R.id.rbt_main_home)
    public RadioButton rbt_main_home;
    @BindView(R.id.rbt_main_two)
    public RadioButton rbt_main_two;
    @BindView(R.id.rbt_main_three)
    public RadioButton rbt_main_three;
    @BindView(R.id.rbt_main_setting)
    public RadioButton rbt_main_setting;
    @BindView(R.id.viewTag)
    public View viewTag;

    /**
     * Time of the last back press that showed the exit toast; it starts at 0, so the first press
     * always shows the toast.
     */
    public long timeExit; // 退出双击计时

    // 初始化fragment实例
    public final HomeFragment homeFragment = new HomeFragment(); // 主页
    public final TabTwoFragment tabTwoFragment = new TabTwoFragment(); // 第二个Tab
    public final TabThreeFragment tabThreeFragment = new TabThreeFragment(); // 第三个Tab
    public final SettingFragment settingFragment = new SettingFragment(); // 设置

    /**
     * Index order 0 to 3 matches the tab ids handled in onViewClicked and the values stored in
     * current.
     */
    public ArrayList<Fragment> fragments; // 装载fragment的集合
    public FragmentManager fm;
    /**
     * Index into fragments of the visible tab; switchTab reads it to know which fragment to hide
     * before updating it.
     */
    public int current = 0; // 当前Tab

    // 通知相关
    public Handler handler;
    public Runnable notifyRunnable;

    // 通知配置
    {
        // The instance initializer only creates the loop; nothing here posts it, and the first
        // post comes from a type 3 NotifyEvent in initEventBus.
        handler = new Handler();
        notifyRunnable = new Runnable() {
            @Override
            public void run() {
                Log.e("hhc", "发送通知");
                NotifyHelper.tryPushNotification(MainActivity.this);
                // Reposting from inside run keeps the push repeating every 40 seconds until
                // removeCallbacks is called on notifyRunnable.
                handler.postDelayed(notifyRunnable, 40 * 1000);
            }
        };
    }

    /**
     * 导入单词基础数据
     */
    public final void importBaseData() {
        // Once "initBaseData" is true the import is skipped on every later launch.
        if (PreferenceUtil.getBoolean("initBaseData", false)) {
            return;
        }

        // All existing DataBean rows are cleared in their own transaction before the insert, so
        // repeating the import cannot create duplicates.
        realm.beginTransaction();
        realm.delete(DataBean.class);
        realm.commitTransaction();

        JSONArray jsonArray;
        // word base data
        String json = AdStatusHelper.readAssetString(this, "english_base_data.json");
        ArrayList<JSONArray> arrays = new ArrayList<>();
        try {
            jsonArray = new JSONArray(json);
            // The list holds only this array, and the loop below reads it back from index 0.
            arrays.add(jsonArray);

            realm.beginTransaction();
            for (int j = 0; j < arrays.get(0).length(); j++) {
                realm.createObjectFromJson(DataBean.class, arrays.get(0).getJSONObject(j));
            }
            realm.commitTransaction();

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The flag is written after the catch, so the import is marked done even when parsing
        // throws a JSONException.
        PreferenceUtil.put("initBaseData", true);
    }

    /**
     * 导入书籍，初始数据
     */
    public final void importBookData() {
        // Follows the same one-time clear-then-insert sequence as importBaseData, but for BookBean
        // rows from the book sentence asset under the "initBookData" flag.
        if (PreferenceUtil.getBoolean("initBookData", false)) {
            return;
        }

        realm.beginTransaction();
        realm.delete(BookBean.class);
        realm.commitTransaction();

        JSONArray jsonArray;
        // book sentence data
        String json = AdStatusHelper.readAssetString(this, "book_sentence_data.json");
        ArrayList<JSONArray> arrays = new ArrayList<>();
        try {
            jsonArray = new JSONArray(json);
            arrays.add(jsonArray);

            realm.beginTransaction();
            for (int j = 0; j < arrays.get(0).length(); j++) {
                realm.createObjectFromJson(BookBean.class, arrays.get(0).getJSONObject(j));
            }
            realm.commitTransaction();

        } catch (JSONException e) {
            e.printStackTrace();
        }

        PreferenceUtil.put("initBookData", true);
    }

    /**
     * 初始化fragment
     */
    public final void initFragments() {
        fragments = createFragmentList(); // 创建集合
        fm = getSupportFragmentManager(); // 获取fragment管理器
        FragmentTransaction ft = fm.beginTransaction(); // 获取事务对象
        // replace puts the home fragment (current is 0 here) into R.id.tb, so later switchTab(0)
        // calls find it already added and only show it.
        ft.replace(R.id.tb, fragments.get(current)); // 添加当前显示的Fragment到容器
        ft.commit(); // 提交事务
        setTabChecked(true, false, false, false);
    }

    /**
     * 根据APP启动来源（手动点击、通知点击）适应弹窗和页面
     */
    public final void handleLaunchSource() {
        // Value 0 shows the launch video ad and value 1 opens the stored "notifyUrl"; any other
        // value does neither.
        int launchSource = App.launchSource;
        if (launchSource == 0) { // 正常启动
            Log.e("hhc", "用户正常启动进入");
            showLaunchAd();
        } else if (launchSource == 1) { // 通知
            Log.e("hhc", "用户点击通知进入");
            openUrlPage(PreferenceUtil.getString("notifyUrl", ""));
        }
        // Resetting to 0 means a later call in the same process behaves like a normal launch
        // instead of repeating the notification path.
        App.launchSource = 0;
    }

    /**
     * 判断是否是新的学习日
     */
    public final boolean isNewBookDay() {
        // Returns true only when a date is already stored and it differs from today; the very
        // first call just records today and returns false.
        boolean newDay = false;
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.US); // 时间格式
        String bookDate = PreferenceUtil.getString("bookDate", ""); // 记录的学习日
        if (bookDate.equals("")) {
            // 初始化
            PreferenceUtil.put("bookDate", df.format(new Date()));
        } else {
            if (!bookDate.equals(df.format(new Date()))) {
                // 不是同一天
                newDay = true;
                PreferenceUtil.put("bookDate", df.format(new Date())); // 初始化
            }
        }
        return newDay;
    }

    public final void updateLearnDate() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd"); // 时间格式
        String lastDate = PreferenceUtil.getString("intoDate", ""); // 读取日期
        String currentDate = df.format(new Date()); // 当前获取的日期
        // A first launch has an empty "intoDate", so it also counts: "peCardNum" goes from 0 to 1
        // and both per-day learn counters reset to 0.
        if (!lastDate.equals(currentDate)) {
            // 已经开启学习新的一天
            int learnDays = PreferenceUtil.getInt("peCardNum", 0);
            learnDays += 1;
            PreferenceUtil.put("peCardNum", learnDays); // 更新学习天数
            PreferenceUtil.put("intoDate", df.format(new Date())); // 更新date
            PreferenceUtil.put("todayLearnNum", 0);
            PreferenceUtil.put("todayLearnMaxNum", 0);
        }
    }

    public boolean notifyChecked = false;

    public final void checkNotificationPermission() {
        // Guards against running more than once per activity instance, since initAnylayerShow can
        // call in again.
        if (notifyChecked) return;
        notifyChecked = true;

        // Once the dialog has been shown, "allowNotify" stays false, so the permission prompt
        // appears at most once across launches.
        if (!PreferenceUtil.getBoolean("allowNotify", true))
            return;

        if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            PreferenceUtil.put("allowNotify", false);
            DialogHelper.showUpdateDialog(this);
        }
    }

    @Override
    public void initAnylayerShow() {
        super.initAnylayerShow();
        // The check waits 300 ms after the base class's layer setup before it runs.
        new Handler().postDelayed(() -> checkNotificationPermission(), 300);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_main; // 主界面布局
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);

        // hasUpdate becomes true only when the remote version number is strictly greater than the
        // installed version code.
        App.hasUpdate = Integer.parseInt(BFYConfig.getUpdateVersion()) > AppUtils.getAppVersionCode(); // 获取是否检测到更新版本
        if (App.hasUpdate) {
            showNewUpdateBadge();
        }

        // On a new day, "intoBookTimes" is incremented and the saved book position "userBookPos"
        // returns to 0.
        if (isNewBookDay()) {
            PreferenceUtil.put("intoBookTimes", PreferenceUtil.getInt("intoBookTimes", 0) + 1);
            PreferenceUtil.put("userBookPos", 0);
        }

        // initFragments must run before any tab click, because switchTab relies on fm and
        // fragments being set.
        initFragments(); // 初始化fragment
        handleLaunchSource(); // 根据启动来源（手动、通知）决定弹窗
        initEventBus(); // 注册事件监听
        importBookData(); // 导入书籍数据
        importBaseData(); // 导入单词数据

        updateLearnDate();
    }

    /**
     * 展示启动全屏视频广告
     */
    public final void showLaunchAd() {
        // The full-screen video ad is requested only when the ad helper does not report ads
        // disabled; all three callbacks are empty.
        if (!AdStatusHelper.isAdDisabled()) {
            BFYAdMethod.showFullScreenVideoAd(this, BFYConfig.getAdServer(), BFYConfig.getOtherParamsForKey("adJson", ""), new FullScreenVideoAdCallback() {
                @Override
                public void onRewardSuccessShow() {

                }

                @Override
                public void OnClose() {

                }

                @Override
                public void error(boolean isPrepare, String code, int position) {

                }

            });
        }
    }

    public final void showNewUpdateBadge() {
        // viewTag is hidden in favour of the update badge; onResume leaves viewTag alone while
        // hasUpdate is true.
        viewTag.setVisibility(View.INVISIBLE);
        iv_new_update.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacks(notifyRunnable);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 判断是否两次双击事件
            if (System.currentTimeMillis() - timeExit > 2000) {
                Toast.makeText(this, getResources().getString(R.string.press_exit_again), Toast.LENGTH_SHORT).show();
                timeExit = System.currentTimeMillis();
            } else {
                finish();
            }
            // Returning true consumes every back key press, so the default back handling never
            // runs.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!App.hasUpdate) {
            // 未检测到更新时，隐私政策有变化则显示提示点
            String policyTag = BFYConfig.getOtherParamsForKey("PrivacyPolicy", "");
            String seenPolicyTag = PreferenceUtil.getString("PrivacyPolicy", "");
            // The dot appears whenever the remote "PrivacyPolicy" tag differs from the locally
            // stored one, including when neither has been stored yet.
            boolean showTag = !policyTag.equals(seenPolicyTag);
            viewTag.setVisibility(showTag ? View.VISIBLE : View.GONE);
        }
    }

    @OnClick({R.id.rl_main_home, R.id.rl_main_two, R.id.rl_main_three, R.id.rl_main_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_main_home:
                // switchTab already stores the new index in current, and the assignment below sets
                // the same value again.
                switchTab(0);
                setTabChecked(true, false, false, false);
                current = 0;
                break;
            case R.id.rl_main_two:
                switchTab(1);
                setTabChecked(false, true, false, false);
                current = 1;
                break;
            case R.id.rl_main_three:
                switchTab(2);
                setTabChecked(false, false, true, false);
                current = 2;
                break;
            case R.id.rl_main_setting:
                switchTab(3);
                setTabChecked(false, false, false, true);
                current = 3;
                break;
            default:
                break;
        }

    }

    /**
     * 设置选中的Tab
     */
    public final void setTabChecked(boolean home, boolean two, boolean three, boolean setting) {
        rbt_main_home.setChecked(home);
        rbt_main_two.setChecked(two);
        rbt_main_three.setChecked(three);
        rbt_main_setting.setChecked(setting);
    }

    /**
     * 创建fragment集合
     */
    public ArrayList<Fragment> createFragmentList() {
        ArrayList<Fragment> tabs = new ArrayList<>();
        tabs.add(homeFragment);
        tabs.add(tabTwoFragment);
        tabs.add(tabThreeFragment);
        tabs.add(settingFragment);
        return tabs;
    }

    public final void switchTab(int index) {
        FragmentTransaction ft = fm.beginTransaction(); // 获取事物
        Fragment fragment = fragments.get(index); // 获取需要切换的fragment实例
        // A fragment is added to R.id.tb the first time its tab is opened and only shown after
        // that, so each tab keeps its state between switches.
        if (fragment.isAdded()) {
            // 已经被添加，直接显示
            ft.hide(fragments.get(current)).show(fragment);
        } else {
            // 没有被添加
            ft.hide(fragments.get(current)).add(R.id.tb, fragment);
        }
        // Allowing state loss lets the switch commit even after the activity state has been saved,
        // where commit would throw.
        ft.commitAllowingStateLoss(); // 提交事务
        current = index; // 切换tab
    }

    /**
     * 根据URL从通知进入页面的webview界面
     *
     * @param url 网址链接
     */
    public final void openUrlPage(String url) {
        if (isFinishing()) {
            return;
        }
        // An empty URL does nothing; otherwise the URL is saved under "myUrl" and UrlActivity is
        // started.
        if (!url.equals("")) {
            // 跳转带url的webview界面
            PreferenceUtil.put("myUrl", url);
            Intent intent = new Intent(this, UrlActivity.class);
            startActivity(intent);
        }
    }

    /**
     * 注册事件总线监听，控制通知的停止与恢复
     */
    public final void initEventBus() {
        createEventBus(new OnEventBusListener() {
            @Override
            public void onMessageEvent(NotifyEvent event) {
                // Type 2 stops the notification loop, type 3 restarts it, and any other type is
                // ignored.
                if (event.getType() == 2) {
                    // 停止通知
                    if (handler != null) {
                        handler.removeCallbacks(notifyRunnable); // 关闭Runnable
                    }
                } else if (event.getType() == 3) {
                    // 恢复通知
                    if (handler != null) {
                        // Removing before posting keeps at most one pending copy, so a repeated
                        // type 3 event does not double the push rate; the first push comes 5
                        // seconds later.
                        handler.removeCallbacks(notifyRunnable); // 防止重复
                        if (!AdStatusHelper.isAdDisabled()) {
                            handler.postDelayed(notifyRunnable, 5 * 1000);
                        }
                    }
                }
            }
        });
    }
}
