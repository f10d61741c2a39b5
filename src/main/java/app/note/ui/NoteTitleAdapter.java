/*
 * Lists twelve fixed quick-pick titles and passes the tapped title's text to the listener.
 */
package app.note.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vr9.cv62.tvl.R;

public class NoteTitleAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * The item count comes straight from this array, so adding or removing an entry here changes
     * the list with no other edit.
     */
    private String[] titles = {"背单词", "专业课", "起床", "晨跑", "阅读", "做练习", "早睡", "跳操", "做数学", "看医生", "接孩子", "做饭"};
    private OnTitleClickListener listener;


    public NoteTitleAdapter(Context context, OnTitleClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_note_title, parent, false);
        return new TitleHolder(view);
    }

    @Override
    public int getItemCount() {
        return titles.length;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        TitleHolder titleHolder = (TitleHolder) holder;
        titleHolder.titleView.setText(titles[position]);

        // Only the text view takes the tap, not the whole row; capturing position is enough
        // because the titles never change.
        titleHolder.titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onTitleClick(titles[position]);
            }
        });
    }

    @Override
    public long getItemId(int position) {
        // Position ids are unique because the array is fixed; RecyclerView uses them only when
        // stable ids are turned on for the adapter.
        return position;
    }

    class TitleHolder extends RecyclerView.ViewHolder {
        TextView titleView;

        public TitleHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_name);
        }
    }

    public interface OnTitleClickListener {
        void onTitleClick(String text);
    }
}
