/*
 * Lists drawable resource ids as poster images in a RecyclerView and reports taps by index to an
 * OnPosterClickListener. Rows come from item_fragment_b13, and a PosterViewHolder looks up their
 * iv_ad_home image. Each bind sets the image and replaces the click handler with one for the new
 * position.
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

public class PosterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * Resource ids are shown in order; an empty list gives no rows.
     */
    public ArrayList<Integer> images;
    public OnPosterClickListener listener;

    public PosterAdapter(Context context, ArrayList<Integer> images, OnPosterClickListener listener) {
        this.context = context;
        this.images = images;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 加载布局
        View view = LayoutInflater.from(context).inflate(R.layout.item_fragment_b13, parent, false);
        return new PosterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        PosterViewHolder viewHolder = (PosterViewHolder) holder;
        // Both the image and the listener are set on every bind, so a recycled holder never keeps
        // the previous row's picture or index.
        viewHolder.getImage().setImageResource(images.get(position));

        // 设置图片点击事件
        viewHolder.getImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPosterClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    public class PosterViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public PosterViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_ad_home);
        }

        public ImageView getImage() {
            return image;
        }
    }

    public interface OnPosterClickListener {
        void onPosterClick(int position);
    }
}
