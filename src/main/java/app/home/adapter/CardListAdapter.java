/*
 * Feeds CardItem entries to an AdapterView as cards built from item_fragment_c11, each showing the
 * item's image, title and content. getView inflates a card only when it is offered no recycled
 * view, and stores the card's three child views in a CardViewHolder kept as the view's tag. It
 * then rebinds those views from items for the requested position. When views holds exactly four
 * entries, notifyDataSetChanged first puts the first one back to the stored translationX,
 * translationY and rotation, then lets the base class refresh.
 */
package app.home.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.vr9.cv62.tvl.R;

import app.home.bean.CardItem;

import java.util.ArrayList;
import java.util.List;

public class CardListAdapter extends BaseAdapter {

    public List<CardItem> items;
    public Context context;
    /**
     * These are the position and angle written back to views.get(0) in notifyDataSetChanged.
     * Nothing in this class changes them, and rotation starts at 0.
     */
    public float translationX = 0;
    public float translationY = 0;
    public float rotation;

    /**
     * Card views kept apart from getView's recycling. This class only reads the list, so whatever
     * adds views decides when the four-view reset applies.
     */
    public List<View> views = new ArrayList<>();

    public CardListAdapter(Context context, List<CardItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    // 类：相当于搭建脚手架（团队）
    public class CardViewHolder {
        // 成员属性：相当于团队中的人
        public ImageView iconImage;    // 卡片图片工位
        public TextView titleText;     // 卡片标题工位
        public TextView contentText;   // 卡片内容工位

        // 访问titleText
        public static TextView getTitleText(CardViewHolder holder) {
            return holder.titleText;
        }

        // 访问iconImage
        public static ImageView getIconImage(CardViewHolder holder) {
            return holder.iconImage;
        }

        // 访问contentText
        public static TextView getContentText(CardViewHolder holder) {
            return holder.contentText;
        }

        // 在holder中设置titleText
        public static TextView setTitleText(CardViewHolder holder,TextView titleText) {
            // Each setter stores the view in the holder and returns the same view, so a call can
            // be used inline.
            holder.titleText = titleText;
            return titleText;
        }

        // 在holder中设置contentText
        public static TextView setContentText(CardViewHolder holder,TextView contentText) {
            holder.contentText = contentText;
            return contentText;
        }

        // 在holder中设置iconImage
        public static ImageView setIconImage(CardViewHolder holder,ImageView iconImage) {
            holder.iconImage = iconImage;
            return iconImage;
        }

    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // Logs the position and the current time on every call; the next log repeats this only
        // when a new card is inflated.
        Log.i("zzz", position + ":" + System.currentTimeMillis());
        if (convertView == null) {
            Log.i("zzz", position + ":" + System.currentTimeMillis());
            // 初始化：招聘新人
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.item_fragment_c11, parent, false);// 卡片布局

            CardViewHolder holder = new CardViewHolder();
            // The holder is filled once per inflated card, so later calls read the views from the
            // tag instead of calling findViewById again.
            CardViewHolder.setTitleText(holder,convertView.findViewById(R.id.tv_title));
            CardViewHolder.setIconImage(holder,convertView.findViewById(R.id.iv_src));
            CardViewHolder.setContentText(holder,convertView.findViewById(R.id.tv_content));

            // 工位标记到工牌上
            convertView.setTag(holder);
        }

        // 工牌认出工位
        CardViewHolder holder = (CardViewHolder) convertView.getTag();

        // 设置卡片数据
        CardViewHolder.getIconImage(holder).setImageResource(items.get(position).getImageRes());
        CardViewHolder.getContentText(holder).setText(items.get(position).getContent());
        CardViewHolder.getTitleText(holder).setText(items.get(position).getTitle());

        return convertView;
    }

    @Override
    public void notifyDataSetChanged() {

        // Only the first view is reset, and its animator's listener is removed before the base
        // class notifies observers.
        if(views.size()==4){
            views.get(0).setX(translationX);
            views.get(0).setY(translationY);
            views.get(0).setRotation(rotation);
            views.get(0).animate().setListener(null);
        }

        super.notifyDataSetChanged();
    }

    /**
     * Item ids come from getItemId, which returns the position itself.
     */
    @Override
    public boolean hasStableIds() {
        return true; // 告诉列表：数据集ID稳定
    }

}
