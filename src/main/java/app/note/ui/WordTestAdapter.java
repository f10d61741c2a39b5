/*
 * Shows four-option word quiz items and grades a tap on an option. Each bind resets all four
 * options to neutral, then reapplies any choice stored in the chosen map. showAnswer records the
 * pick, writes 1 or 0 into the bean's answer, and recolours the options. It marks the pick as
 * right or wrong, and on a wrong pick it also marks the correct option. Taps are accepted only
 * while the bean's answer is still -1, so each item is graded once.
 */
package app.note.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.bean.DataTestBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WordTestAdapter extends RecyclerView.Adapter {

    /**
     * Kept by reference; each bean is read for its texts and also written back with the graded
     * answer.
     */
    private List<DataTestBean> tests;
    private Context context;
    /** The option chosen on each answered item, so that a rebind shows its result again. */
    private final Map<DataTestBean, Integer> chosen = new HashMap<>();

    public WordTestAdapter(Context context,List<DataTestBean> tests){
        this.context = context;
        this.tests = tests;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return tests.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder1, int position) {
        TestViewHolder holder = (TestViewHolder) holder1;
        DataTestBean test = tests.get(position);

        holder.nameView.setText(test.getName_en());
        holder.spellView.setText("美" + test.getSpell_ap());

        // Assumes getSelect() has at least four entries, one per option row.
        holder.optionAText.setText(test.getSelect()[0]);
        holder.optionBText.setText(test.getSelect()[1]);
        holder.optionCText.setText(test.getSelect()[2]);
        holder.optionDText.setText(test.getSelect()[3]);

        // Every option is reset first because a reused holder may still show another item's
        // grading.
        holder.optionAText.setTextColor(0xffbdbad5);
        holder.optionAImage.setImageResource(R.mipmap.icon_select_a_none);

        holder.optionBText.setTextColor(0xffbdbad5);
        holder.optionBImage.setImageResource(R.mipmap.icon_select_b_none);

        holder.optionCText.setTextColor(0xffbdbad5);
        holder.optionCImage.setImageResource(R.mipmap.icon_select_c_none);

        holder.optionDText.setTextColor(0xffbdbad5);
        holder.optionDImage.setImageResource(R.mipmap.icon_select_d_none);
        // Repaints a graded item after scrolling, using the same path as a live tap, so the bean's
        // answer is written again with the same value.
        if (chosen.containsKey(test)) showAnswer(chosen.get(test), test, holder);

        // The guard makes a second tap on an answered item do nothing; the first tap sets the
        // answer to 1 or 0 in showAnswer.
        holder.optionALayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (test.getAnswer() != -1){
                    return;
                }
                showAnswer(0,test,holder);
            }
        });

        holder.optionBLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (test.getAnswer() != -1){
                    return;
                }
                showAnswer(1,test,holder);
            }
        });

        holder.optionCLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (test.getAnswer() != -1){
                    return;
                }
                showAnswer(2,test,holder);
            }
        });

        holder.optionDLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (test.getAnswer() != -1){
                    return;
                }
                showAnswer(3,test,holder);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(context).inflate(R.layout.item_word_base_test, parent,false);
        return new TestViewHolder(layoutView);
    }

    /**
     * Grades by comparing the chosen option's text with getCorrect(), not by index. For options
     * ["run","eat","sit","go"] with correct "eat", picking index 1 highlights B with
     * icon_select_b_s. Picking index 2 marks C with icon_select_c_n, then marks B as the right
     * answer.
     */
    private void showAnswer(int index, DataTestBean test,TestViewHolder holder){
        chosen.put(test, index);
        if (test.getSelect()[index].equals(test.getCorrect())){
            test.setAnswer(1);
            // On a right answer, only the picked option changes; the other three keep the neutral
            // colour and _none icon.
            holder.optionAText.setTextColor(index == 0?0xff272831:0xffbdbad5);
            holder.optionAImage.setImageResource(index == 0?R.mipmap.icon_select_a_s:R.mipmap.icon_select_a_none);
            holder.optionBText.setTextColor(index == 1?0xff272831:0xffbdbad5);
            holder.optionBImage.setImageResource(index == 1?R.mipmap.icon_select_b_s:R.mipmap.icon_select_b_none);
            holder.optionCText.setTextColor(index == 2?0xff272831:0xffbdbad5);
            holder.optionCImage.setImageResource(index == 2?R.mipmap.icon_select_c_s:R.mipmap.icon_select_c_none);
            holder.optionDText.setTextColor(index == 3?0xff272831:0xffbdbad5);
            holder.optionDImage.setImageResource(index == 3?R.mipmap.icon_select_d_s:R.mipmap.icon_select_d_none);
        }else {
            test.setAnswer(0); //错误
            // On a wrong answer, the picked option is marked with its _n icon and every other
            // option starts neutral before the correct one is found.
            holder.optionAText.setTextColor(index == 0?0xfff66852:0xffbdbad5);
            holder.optionAImage.setImageResource(index == 0?R.mipmap.icon_select_a_n:R.mipmap.icon_select_a_none);

            holder.optionBText.setTextColor(index == 1?0xfff66852:0xffbdbad5);
            holder.optionBImage.setImageResource(index == 1?R.mipmap.icon_select_b_n:R.mipmap.icon_select_b_none);

            holder.optionCText.setTextColor(index == 2?0xfff66852:0xffbdbad5);
            holder.optionCImage.setImageResource(index == 2?R.mipmap.icon_select_c_n:R.mipmap.icon_select_c_none);

            holder.optionDText.setTextColor(index == 3?0xfff66852:0xffbdbad5);
            holder.optionDImage.setImageResource(index == 3?R.mipmap.icon_select_d_n:R.mipmap.icon_select_d_none);

            // Marks only the first option whose text equals the correct answer. If no option
            // matches, no option is marked correct.
            if (test.getSelect()[0].equals(test.getCorrect())){
                holder.optionAText.setTextColor(0xff272831);
                holder.optionAImage.setImageResource(R.mipmap.icon_select_a_s);
            }else if (test.getSelect()[1].equals(test.getCorrect())){
                holder.optionBText.setTextColor(0xff272831);
                holder.optionBImage.setImageResource(R.mipmap.icon_select_b_s);
            }else if (test.getSelect()[2].equals(test.getCorrect())){
                holder.optionCText.setTextColor(0xff272831);
                holder.optionCImage.setImageResource(R.mipmap.icon_select_c_s);
            }else if (test.getSelect()[3].equals(test.getCorrect())){
                holder.optionDText.setTextColor(0xff272831);
                holder.optionDImage.setImageResource(R.mipmap.icon_select_d_s);
            }
        }
    }


    /**
     * Holds the word, spelling and, for each of the four options, a tap layout, an icon and a text
     * view.
     */
    public class TestViewHolder  extends RecyclerView.ViewHolder {
        private TextView nameView;
        private TextView spellView;

        private LinearLayout optionALayout;
        private ImageView optionAImage;
        private TextView optionAText;

        private LinearLayout optionBLayout;
        private ImageView optionBImage;
        private TextView optionBText;

        private LinearLayout optionCLayout;
        private ImageView optionCImage;
        private TextView optionCText;

        private LinearLayout optionDLayout;
        private ImageView optionDImage;
        private TextView optionDText;

        public TestViewHolder(View v){
            super(v);
            nameView = v.findViewById(R.id.tv_name);
            spellView = v.findViewById(R.id.tv_spell_a);

            optionAImage = v.findViewById(R.id.iv_select_a);
            optionAText = v.findViewById(R.id.tv_select_a);

            optionBImage = v.findViewById(R.id.iv_select_b);
            optionBText = v.findViewById(R.id.tv_select_b);

            optionCImage = v.findViewById(R.id.iv_select_c);
            optionCText = v.findViewById(R.id.tv_select_c);

            optionDImage = v.findViewById(R.id.iv_select_d);
            optionDText = v.findViewById(R.id.tv_select_d);

            // These layouts, not the icons or texts, receive the option taps set in
            // onBindViewHolder.
            optionALayout = v.findViewById(R.id.ll_item_a);
            optionBLayout = v.findViewById(R.id.ll_item_b);
            optionCLayout = v.findViewById(R.id.ll_item_c);
            optionDLayout = v.findViewById(R.id.ll_item_d);
        }
    }
}
