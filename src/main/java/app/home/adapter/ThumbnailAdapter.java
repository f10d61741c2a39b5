/*
 * Binds drawable resource ids to thumbnail images in a RecyclerView and reports the index of a
 * tapped thumbnail to an OnThumbnailClickListener. Rows are inflated from layout_fragment_b12, and
 * a ThumbnailViewHolder keeps their iv_ad_home image. Each bind sets the picture and a fresh click
 * handler.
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

public class ThumbnailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * Supplies both the row count and each row's image, read by position.
     */
    public ArrayList<Integer> images;
    public OnThumbnailClickListener listener;

    public ThumbnailAdapter(Context context, ArrayList<Integer> images, OnThumbnailClickListener listener) {
        this.context = context;
        this.images = images;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 加载布局
        View view = LayoutInflater.from(context).inflate(R.layout.layout_fragment_b12, parent, false);
        return new ThumbnailViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ThumbnailViewHolder viewHolder = (ThumbnailViewHolder) holder;
        // Setting the image on every bind keeps a recycled holder from showing the previous row's
        // thumbnail.
        viewHolder.getImage().setImageResource(images.get(position));

        // 设置图片点击事件
        viewHolder.getImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position this row was bound at. The listener is called directly, so
                // one must be supplied.
                listener.onThumbnailClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    public class ThumbnailViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public ThumbnailViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_ad_home);
        }

        public ImageView getImage() {
            return image;
        }
    }

    public interface OnThumbnailClickListener {
        void onThumbnailClick(int position);
    }
}
