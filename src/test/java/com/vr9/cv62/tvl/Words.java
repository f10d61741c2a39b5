package com.vr9.cv62.tvl;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SPUtils;
import com.vr9.cv62.tvl.bean.BookBean;
import com.vr9.cv62.tvl.bean.DataBean;

import app.media.notify.AdStatusHelper;

import io.realm.Realm;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

import org.json.JSONArray;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

/**
 * Shared by the word-screen tests: the shipped words and sentences imported as MainActivity's
 * importBaseData/importBookData import them, fresh settings, real clicks and the shown pager page.
 */
final class Words {

    static Realm load() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SPUtils.getInstance().clear();
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        JSONArray words = new JSONArray(AdStatusHelper.readAssetString(context, "english_base_data.json"));
        for (int j = 0; j < words.length(); j++) {
            realm.createObjectFromJson(DataBean.class, words.getJSONObject(j));
        }
        JSONArray books = new JSONArray(AdStatusHelper.readAssetString(context, "book_sentence_data.json"));
        for (int j = 0; j < books.length(); j++) {
            realm.createObjectFromJson(BookBean.class, books.getJSONObject(j));
        }
        realm.commitTransaction();
        return realm;
    }

    /** Clicks and lets the looper run the page animation and ButterKnife's debounce. */
    static void click(View view) {
        view.performClick();
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** The text of the last toast (utilcode's ToastUtils shows it in its own view). */
    static String toast() {
        View view = ShadowToast.getLatestToast().getView();
        return ((TextView) view.findViewById(android.R.id.message)).getText().toString();
    }

    /** The pager's page now shown. */
    static View page(ViewPager2 pager) {
        RecyclerView recyclerView = (RecyclerView) pager.getChildAt(0);
        return recyclerView.getLayoutManager().findViewByPosition(pager.getCurrentItem());
    }

    static String day(int daysFromToday) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + daysFromToday * 86400000L));
    }
}
