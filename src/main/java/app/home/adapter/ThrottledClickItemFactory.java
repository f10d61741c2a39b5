/*
 * Builds a clickable image view for each resource id the ViewFactory caller passes in, and
 * throttles clicks across all the views it made. A click within a second of the last accepted
 * click is dropped. An accepted click passes the item's position to the listener set through
 * setListener.
 */
package app.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import app.dispatch.view.ViewFactory;

import com.vr9.cv62.tvl.R;

public class ThrottledClickItemFactory implements ViewFactory<Integer> {
    public OnItemClickListener listener;
    //防抖处理：记录上一次点击时间
    public long lastClickTime = 0;

    // 对外暴露的点击事件接口（定义点击回调方法）
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    // 对外提供设置监听的方法
    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public View createView(Context context, int position, Integer imgResId) {
        // 加载布局
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.layout_fragment_b9, null);

        // 设置图片
        ImageView img = itemView.findViewById(R.id.iv_ad_home);
        img.setImageResource(imgResId);

        // 核心：条目自身添加防抖处理的点击事件
        itemView.setOnClickListener(v -> {
            // 防抖逻辑：1秒内多次点击只响应第一次
            if (System.currentTimeMillis() - lastClickTime < 1000) {
                return;
            }
            // The time is recorded before the listener check. With clicks at 5000 ms and 5600 ms
            // only the first counts, and a click at 6000 ms is accepted again.
            lastClickTime = System.currentTimeMillis();

            // 触发点击回调（把位置传递出去）
            if (listener != null) {
                listener.onItemClick(position);
            }
        });

        return itemView;
    }
}
