/*
 * Supplies a ViewPager with one page per drawable resource id and exposes the live page views
 * through PageViewSource. instantiateItem inflates item_fragment_b2, adds it to the container,
 * sets its image and click handler, and records its cl_scare child in pageViews. destroyItem
 * removes the page and clears that slot. As a result, getPageView returns null for any page that
 * is not currently instantiated.
 */
package app.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.vr9.cv62.tvl.R;

import java.util.ArrayList;
import java.util.List;

public class ScarePagerAdapter extends PagerAdapter implements PageViewSource {
    public List<Integer> images;
    public OnScareClickListener listener;
    // 存储每个页面的ConstraintLayout
    public List<View> pageViews;

    /**
     * pageViews gets one null slot per image here, and this class never resizes it. images must
     * therefore not grow after construction, or set() fails for the new positions.
     */
    public ScarePagerAdapter(Context context,List<Integer> images, OnScareClickListener listener) {
        this.images = images;
        this.listener = listener;
        // 初始化页面列表（大小与图片数量一致）
        this.pageViews = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            pageViews.add(null); // 先占位，实例化时填充
        }
    }

    // 总页面数
    @Override
    public int getCount() {
        return images.size();
    }

    // 判断View是否与Object关联（必须重写）
    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The key returned by instantiateItem is the page's root view itself, so an identity check
        // is enough.
        return view == object;
    }

    // 实例化每个页面（创建View）
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        // 加载图片布局
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_fragment_b2, container, false);
        container.addView(view); // 添加到容器

        // 绑定图片和点击事件
        bindScareImage(images.get(position), view, position);
        // 存储当前页面的View
        pageViews.set(position, view.findViewById(R.id.cl_scare));
        // The stored entry is the cl_scare child, while the root view is returned as the key. With
        // three images and only page 1 instantiated, pageViews holds null, that child, null.
        return view;
    }

    // 销毁页面（回收View）
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object); // 从容器移除
        pageViews.set(position, null); // 销毁时清空引用
    }

    // 实现 PageViewSource 接口：返回指定索引的页面View
    @Override
    public View getPageView(int position) {
        return pageViews.get(position);
    }

    // 绑定图片和单个页面的点击事件
    public final void bindScareImage(int imageRes, View view, final int position) {
        ImageView imageView = view.findViewById(R.id.iv_src);
        imageView.setImageResource(imageRes);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onScareClick(position); // 回调点击事件（传递页面索引）
            }
        });
    }

    public interface OnScareClickListener {
        void onScareClick(int position);
    }
}
