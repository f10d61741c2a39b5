/*
 * Shows reminder records in a RecyclerView and styles each row by one of three states: not clicked
 * with selectTime later than refreshTime, not clicked and due, or clicked. refreshTime is a
 * snapshot taken at construction and again in updateRecords, so a reminder that falls due while
 * the list is on screen keeps its first style until the next update. Tapping a due, unclicked row
 * reports the record to the listener and restyles that row at once.
 */
package app.note.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.bean.NoteRecordInfo;

import java.util.List;

public class NoteRecordAdapter extends RecyclerView.Adapter {
    private long refreshTime = System.currentTimeMillis();
    private Context context;
    private List<NoteRecordInfo> records;
    private OnRecordClickListener listener;

    public NoteRecordAdapter(Context context, List<NoteRecordInfo> records, OnRecordClickListener listener) {
        this.context = context;
        this.records = records;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_remake_event, parent, false);
        return new RecordHolder(view);
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        RecordHolder recordHolder = (RecordHolder) holder;
        recordHolder.timeView.setText(records.get(position).getTime());
        recordHolder.titleView.setText(records.get(position).getTitle());
        recordHolder.remarkView.setText("备注：" + records.get(position).getRemake());

        // Worked case: with refreshTime 1000, a selectTime of 1500 takes the first branch, while a
        // selectTime of 1000 falls to the due branch, which matches the test in the click handler.
        long selectTime = records.get(position).getSelectTime();
        if (!records.get(position).isClick()) { //未点击
            if (selectTime > refreshTime) {  //提醒时间未到
                recordHolder.stateView.setVisibility(View.VISIBLE);
                recordHolder.stateView.setImageResource(R.mipmap.icon_note_state_1);
                recordHolder.leftView.setBackgroundResource(R.mipmap.icon_note_view_1);
                recordHolder.timeView.setTextColor(0xff5859EF);
            } else {
                recordHolder.stateView.setVisibility(View.VISIBLE);
                recordHolder.stateView.setImageResource(R.mipmap.icon_note_state_2);
                recordHolder.leftView.setBackgroundResource(R.mipmap.icon_note_view_2);
                recordHolder.timeView.setTextColor(0xfff66852);
            }
        } else {
            recordHolder.stateView.setVisibility(View.GONE);
            recordHolder.stateView.setImageResource(R.mipmap.icon_note_state_3);
            recordHolder.timeView.setTextColor(0xff929397);
            recordHolder.leftView.setBackgroundResource(R.mipmap.icon_note_view_3);
        }

        // The listener captures position and selectTime from this bind and restyles the views
        // directly; it does not set isClick here, so the next bind styles the row from whatever
        // isClick then holds.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on rows that are not yet due are ignored, as are taps on rows already
                // clicked.
                if (selectTime <= refreshTime) {
                    if (!records.get(position).isClick()) {
                        listener.onRecordClick(records.get(position));

                        recordHolder.stateView.setVisibility(View.GONE);
                        recordHolder.stateView.setImageResource(R.mipmap.icon_note_state_3);
                        recordHolder.timeView.setTextColor(0xff929397);
                        recordHolder.leftView.setBackgroundResource(R.mipmap.icon_note_view_3);
                    }
                }
            }
        });
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so RecyclerView never reuses a
        // holder bound at one position for another, which keeps the position captured by the click
        // listener matched to its row.
        return position;
    }


    /**
     * The due-time snapshot is reset along with the list, so the full rebind styles rows against
     * the current time.
     */
    public void updateRecords(List<NoteRecordInfo> records) {
        refreshTime = System.currentTimeMillis();
        this.records = records;
        notifyDataSetChanged();
    }

    class RecordHolder extends RecyclerView.ViewHolder {
        private TextView timeView, titleView, remarkView;
        private ImageView stateView;
        private View leftView;

        public RecordHolder(@NonNull View itemView) {
            super(itemView);
            timeView = itemView.findViewById(R.id.tv_time);
            titleView = itemView.findViewById(R.id.tv_title);
            stateView = itemView.findViewById(R.id.iv_state);
            remarkView = itemView.findViewById(R.id.tv_remake);
            leftView = itemView.findViewById(R.id.v_left);
        }
    }

    public interface OnRecordClickListener {
        void onRecordClick(NoteRecordInfo info);
    }
}
