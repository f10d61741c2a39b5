/*
 * Shows a list of drawable resource ids as tappable images in a RecyclerView and reports which one
 * was tapped. Each row inflates item_fragment_a15, and a BannerViewHolder keeps its iv_ad_home
 * image. Binding sets the picture and a click handler that passes the row's index to the
 * OnBannerClickListener given at construction.
 */
package app.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vr9.cv62.tvl.R;

import java.util.ArrayList;

//banner的适配器
public class BannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    public Context context;
    /**
     * Holds the drawable resource ids, one per row. Binding reads the list each time, so a change
     * to it appears only after the adapter is notified.
     */
    public ArrayList<Integer> images;
    public OnBannerClickListener listener;

    public BannerAdapter(Context context, ArrayList<Integer> images, OnBannerClickListener listener) {
        this.context = context;
        this.images = images;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 加载布局
        View view = LayoutInflater.from(context).inflate(R.layout.item_fragment_a15, parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        BannerViewHolder viewHolder = (BannerViewHolder) holder;
        viewHolder.getImage().setImageResource(images.get(position));
        // 设置图片点击事件
        viewHolder.getImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position this row was bound at, which is also its index into images.
                listener.onBannerClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public BannerViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_ad_home);
        }

        public ImageView getImage() {
            return image;
        }
    }

    public interface OnBannerClickListener {
        void onBannerClick(int position);
    }
}
