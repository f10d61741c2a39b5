/*
 * Shows drawable resource ids as tappable icons in a RecyclerView and tells the
 * OnIconClickListener which index was tapped. Each row inflates item_fragment_b5, and an
 * IconViewHolder caches its iv_ad_home image. Binding sets the picture and a click handler for
 * that row.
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

public class IconAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * Holds one resource id per row. getItemCount returns its size, and onBindViewHolder indexes
     * it by position.
     */
    public ArrayList<Integer> images;
    public OnIconClickListener listener;

    public IconAdapter(Context context, ArrayList<Integer> images, OnIconClickListener listener) {
        this.context = context;
        this.images = images;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 加载布局
        View view = LayoutInflater.from(context).inflate(R.layout.item_fragment_b5, parent, false);
        return new IconViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        IconViewHolder viewHolder = (IconViewHolder) holder;
        viewHolder.getImage().setImageResource(images.get(position));

        // 设置图片点击事件
        viewHolder.getImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands back the bound position, which is the same index used for images.
                listener.onIconClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    public class IconViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public IconViewHolder(View itemView) {
            super(itemView);
            // The item layout must contain a view with this id. Otherwise image stays null and
            // binding throws.
            image = itemView.findViewById(R.id.iv_ad_home);
        }

        public ImageView getImage() {
            return image;
        }
    }

    public interface OnIconClickListener {
        void onIconClick(int position);
    }
}
