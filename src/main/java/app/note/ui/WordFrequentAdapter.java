/*
 * Renders a list of DataBean words in a RecyclerView, one item_word_frequent row per word. Each
 * row shows a collect star, the English name, the phonetic, notes, up to four example sentence
 * pairs and a five-star frequency level with its count. onBindViewHolder fills a WordViewHolder
 * from the bean, using buildNoteText for the notes and bindExamples for the sentences;
 * bindExamples runs each English sentence through highlightWord to colour every occurrence of the
 * word. Taps go out through OnWordActionListener: the collect star sends the bean and then
 * repaints itself from the bean's flag, and the phonetic sends the word's English name.
 */
package app.note.ui;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.bean.DataBean;
import com.vr9.cv62.tvl.bean.ExampleBean;
import com.vr9.cv62.tvl.bean.NoteBean;

import java.util.List;
import java.util.regex.Pattern;

public class WordFrequentAdapter extends RecyclerView.Adapter{

    public Context context;
    /**
     * Rows map one-to-one onto this list by position, and getItemCount returns its size.
     */
    public List<DataBean> items;
    public OnWordActionListener listener;

    public WordFrequentAdapter(Context context, List<DataBean> items, OnWordActionListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 加载布局
        View view = LayoutInflater.from(context).inflate(R.layout.item_word_frequent, parent, false);
        return new WordViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        WordViewHolder viewHolder = (WordViewHolder) holder;
        // Both click handlers below capture this bean. Rebinding the holder replaces them with
        // handlers for the new bean.
        DataBean bean = items.get(position);
        //收藏
        viewHolder.getStarImage().setImageResource(bean.getIsCollect() == 1 ? R.mipmap.icon_star_s : R.mipmap.icon_star_n);

        // The star set just above follows getIsCollect: 1 shows the filled star and any other
        // value the empty one.
        viewHolder.getNameText().setText(bean.getName_en());
        viewHolder.getSpellText().setText("美" + bean.getSpell_ap());
        viewHolder.getNoteText().setText(buildNoteText(bean));
        bindExamples(viewHolder, bean);

        // A missing or non-numeric level counts as 0, so a recycled row shows no stars rather than
        // the previous word's.
        int level = 0;
        try {
            // 高频词标签（设置黑星和白星）
            level = Integer.parseInt(bean.getFrequent_word().getLevel());
        } catch (Exception e) {
        }
        // Star n is filled when level is at least n. Level 3 fills stars 1 to 3, level 7 fills all
        // five, and 0 or a negative value fills none.
        viewHolder.getFrequentStar1().setImageResource(level > 0 ? R.mipmap.icon_star_s : R.mipmap.icon_star_n);
        viewHolder.getFrequentStar2().setImageResource(level > 1 ? R.mipmap.icon_star_s : R.mipmap.icon_star_n);
        viewHolder.getFrequentStar3().setImageResource(level > 2 ? R.mipmap.icon_star_s : R.mipmap.icon_star_n);
        viewHolder.getFrequentStar4().setImageResource(level > 3 ? R.mipmap.icon_star_s : R.mipmap.icon_star_n);
        viewHolder.getFrequentStar5().setImageResource(level > 4 ? R.mipmap.icon_star_s : R.mipmap.icon_star_n);

        // Each bean must have a frequent_word: only the level parse above is guarded, and this
        // read is not.
        viewHolder.getTimesText().setText(bean.getFrequent_word().getTimes());

        // 收藏按钮点击（回调业务逻辑）
        viewHolder.getStarImage().setOnClickListener(new View.OnClickListener() {
            // The icon is repainted from the bean after the listener returns. For the star to
            // change, the listener must flip isCollect on this same bean; updating anything else
            // leaves the icon as it was.
            @Override
            public void onClick(View v) {
                //执行收藏工作
                listener.onCollectClick(bean);
                //执行图标修改
                viewHolder.getStarImage().setImageResource(bean.getIsCollect() == 1 ? R.mipmap.icon_star_s : R.mipmap.icon_star_n);
            }
        });

        // 单词点击（回调业务逻辑）
        viewHolder.getSpellText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends name_en, not the phonetic shown in the tapped view.
                listener.onSpellClick(bean.getName_en());
            }
        });
    }

    //对笔记进行展示
    public final String buildNoteText(DataBean bean) {
        // Each note becomes its character, a dot and its mean, with notes separated by newlines.
        // Notes (n, apple) and (v, eat) give n.apple and v.eat on two lines; an empty list gives
        // an empty string.
        List<NoteBean> noteList = bean.getNote();
        StringBuilder sb = new StringBuilder();
        for (NoteBean note : noteList) {
            // Every appended entry contains at least the dot, so the builder is non-empty after
            // the first note and a newline goes before each later one.
            if (!sb.toString().equals("")) {
                sb.append("\n");
            }
            sb.append(note.getCharacter()+"."+note.getMean());
        }
        return sb.toString();
    }

    //例句控制器
    public final void bindExamples(WordViewHolder viewHolder, DataBean bean) {
        // Example 1 is always filled, so the list must hold at least one entry or get(0) throws.
        // Examples past the fourth are ignored.
        List<ExampleBean> exampleBeanList = bean.getExample();

        viewHolder.getExample1En().setText(highlightWord(exampleBeanList.get(0).getExample_en(),bean.getName_en()));
        viewHolder.getExample1Cn().setText(exampleBeanList.get(0).getExample_cn());

        Log.e("asfafa","exampleBeanList.size()="+exampleBeanList.size());
        Log.e("asfafa","getName_en="+bean.getName_en());

        // Each optional pair is shown and filled when the list is long enough and hidden
        // otherwise, so a recycled row keeps no sentences from the previous word. A list of two
        // shows examples 1 and 2 and hides 3 and 4.
        if (exampleBeanList.size() > 1) {
            viewHolder.getExample2En().setVisibility(View.VISIBLE);
            viewHolder.getExample2Cn().setVisibility(View.VISIBLE);
            viewHolder.getExample2En().setText(highlightWord(exampleBeanList.get(1).getExample_en(),bean.getName_en()));
            viewHolder.getExample2Cn().setText(exampleBeanList.get(1).getExample_cn());
        }else{
            viewHolder.getExample2En().setVisibility(View.GONE);
            viewHolder.getExample2Cn().setVisibility(View.GONE);
        }

        if (exampleBeanList.size() > 2) {
            viewHolder.getExample3En().setVisibility(View.VISIBLE);
            viewHolder.getExample3Cn().setVisibility(View.VISIBLE);
            viewHolder.getExample3En().setText(highlightWord(exampleBeanList.get(2).getExample_en(),bean.getName_en()));
            viewHolder.getExample3Cn().setText(exampleBeanList.get(2).getExample_cn());
        }else{
            viewHolder.getExample3En().setVisibility(View.GONE);
            viewHolder.getExample3Cn().setVisibility(View.GONE);
        }

        if (exampleBeanList.size() > 3) {
            viewHolder.getExample4En().setVisibility(View.VISIBLE);
            viewHolder.getExample4Cn().setVisibility(View.VISIBLE);
            viewHolder.getExample4En().setText(highlightWord(exampleBeanList.get(3).getExample_en(),bean.getName_en()));
            viewHolder.getExample4Cn().setText(exampleBeanList.get(3).getExample_cn());
        }else{
            viewHolder.getExample4En().setVisibility(View.GONE);
            viewHolder.getExample4Cn().setVisibility(View.GONE);
        }
    }

    /**
     * Returns the sentence with every case-sensitive occurrence of word coloured, or an unstyled
     * copy when there is none. Matching is a plain substring search, so eat inside great is
     * coloured too, while Eat is not.
     */
    public final SpannableStringBuilder highlightWord(String sentence, String word) {

        if(sentence.contains(word)){
            String text = "123"+sentence+"789";
            // The word is quoted, so it is matched as plain text.
            String[] pieces = text.split(Pattern.quote(word));
            SpannableStringBuilder builder = new SpannableStringBuilder();

            // A coloured copy of word goes before every piece except the first, so n pieces
            // restore n minus 1 occurrences. The pieces 123I and 789 rebuild to 123I eat789.
            for (int i = 0; i < pieces.length; i++) {
                // 在每个分割部分之间插入单词
                if (i != 0) {
                    // 创建带高亮样式的字符串
                    SpannableString highlightedWord = new SpannableString(word);
                    // 定义点击事件
                    ClickableSpan clickableSpan = new ClickableSpan() {
                        // Clicks on the span do nothing; the span is used only for its drawing
                        // state.
                        @Override
                        public void onClick(@NonNull View widget) {
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            // Colours the span's text, and with the next line draws it without the
                            // default link underline.
                            ds.setColor(0xFF6058EF);
                            ds.setUnderlineText(false); // 去除下划线（可选）
                        }
                    };
                    // 设置点击事件
                    highlightedWord.setSpan(clickableSpan, 0, highlightedWord.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder.append(highlightedWord);
                }
                // 添加当前部分的内容
                builder.append(pieces[i]);
            }
            // The padding is removed only as the first and last three characters, so those digits
            // elsewhere in the sentence stay.
            builder.delete(0, 3);
            builder.delete(builder.length() - 3, builder.length());
            return builder;
        }
        // With no occurrence the sentence is wrapped unchanged, so the caller always gets a
        // SpannableStringBuilder.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(sentence);
        return builder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an id does not follow a word when the list is reordered.
        return position;
    }

    // ViewHolder内部类
    public class WordViewHolder extends RecyclerView.ViewHolder {
        public ImageView starImage;       // 收藏星（对应布局iv_star）
        public TextView nameText;         // 单词名称（对应tv_name）
        public TextView spellText;        // 音标（对应tv_spell_a）
        public TextView noteText;         // 笔记文本（对应tv_note）
        public TextView example1Cn;  // 例句1中文
        public TextView example1En;
        public TextView example2Cn;
        public TextView example2En;
        public TextView example3Cn;
        public TextView example4Cn;
        public TextView example3En;
        public TextView example4En;
        public ImageView frequentStar1;   // 高频标签星1（对应iv_frequent_star_1）
        public ImageView frequentStar2;
        public ImageView frequentStar3;
        public ImageView frequentStar4;
        public ImageView frequentStar5;
        public TextView timesText;        // 高频次数（对应tv_frequent_times）

        /**
         * All views are found once per holder, so onBindViewHolder only sets content. A missing id
         * leaves its field null, and the first bind that uses it throws.
         */
        public WordViewHolder(View itemView) {
            super(itemView);
            //绑定控件（需与布局XML的ID完全一致）
            starImage = itemView.findViewById(R.id.iv_star);
            nameText = itemView.findViewById(R.id.tv_name);
            spellText = itemView.findViewById(R.id.tv_spell_a);
            noteText = itemView.findViewById(R.id.tv_note);

            example1Cn = itemView.findViewById(R.id.tv_example_cn_1);
            example1En = itemView.findViewById(R.id.tv_example_en_1);

            example2Cn = itemView.findViewById(R.id.tv_example_cn_2);
            example2En = itemView.findViewById(R.id.tv_example_en_2);

            example3Cn = itemView.findViewById(R.id.tv_example_cn_3);
            example3En = itemView.findViewById(R.id.tv_example_en_3);

            example4Cn = itemView.findViewById(R.id.tv_example_cn_4);
            example4En = itemView.findViewById(R.id.tv_example_en_4);

            frequentStar1 = itemView.findViewById(R.id.iv_frequent_star_1);
            frequentStar2 = itemView.findViewById(R.id.iv_frequent_star_2);
            frequentStar3 = itemView.findViewById(R.id.iv_frequent_star_3);
            frequentStar4 = itemView.findViewById(R.id.iv_frequent_star_4);
            frequentStar5 = itemView.findViewById(R.id.iv_frequent_star_5);
            timesText = itemView.findViewById(R.id.tv_frequent_times);
        }

        private ImageView getStarImage() {
            return starImage;
        }

        public TextView getNameText() {
            return nameText;
        }

        public TextView getExample1En() {
            return example1En;
        }

        public TextView getExample1Cn() {
            return example1Cn;
        }

        public TextView getExample2En() {
            return example2En;
        }

        public TextView getExample2Cn() {
            return example2Cn;
        }

        public TextView getExample3En() {
            return example3En;
        }

        public TextView getExample3Cn() {
            return example3Cn;
        }

        public TextView getExample4En() {
            return example4En;
        }

        public TextView getExample4Cn() {
            return example4Cn;
        }

        private TextView getSpellText() {
            return spellText;
        }

        private TextView getNoteText() {
            return noteText;
        }

        private ImageView getFrequentStar1() {
            return frequentStar1;
        }

        private ImageView getFrequentStar2() {
            return frequentStar2;
        }

        private ImageView getFrequentStar3() {
            return frequentStar3;
        }

        private ImageView getFrequentStar4() {
            return frequentStar4;
        }

        private ImageView getFrequentStar5() {
            return frequentStar5;
        }

        private TextView getTimesText() {
            return timesText;
        }
    }

    //传递收藏事件功能接口
    public interface OnWordActionListener {
        void onCollectClick(DataBean bean);   // 收藏点击事件
        void onSpellClick(String word);   // 音标点击事件（传递单词）
    }
}
