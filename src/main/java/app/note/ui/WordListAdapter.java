/*
 * Binds a list of word entries to RecyclerView rows, one row per entry. Each bind fills the star
 * icon, word, spelling, notes and an optional root section, then up to four example sentence
 * pairs. In each English sentence, every exact-case occurrence of the word is wrapped in a
 * coloured span. The bind also wires taps on the star and the spelling to the caller's
 * WordClickListener. Holders are reused, so every bind sets both the visible and the hidden state
 * of each optional section.
 */
package app.note.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.bean.DataBean;
import com.vr9.cv62.tvl.bean.ExampleBean;
import com.vr9.cv62.tvl.bean.NoteBean;

import java.util.List;
import java.util.regex.Pattern;

public class WordListAdapter extends RecyclerView.Adapter {

    /**
     * Read by position at every bind and kept by reference, so changes to the caller's list appear
     * only once the caller notifies the adapter.
     */
    private List<DataBean> words;

    /**
     * Called without a null check from both click handlers, so it must be non-null.
     */
    private WordClickListener listener;
    private Context context;

    public WordListAdapter(Context context,List<DataBean> words, WordClickListener listener) {
        this.context = context;
        this.words = words;
        this.listener = listener;
    }

    /**
     * The id is just the position, so an item's id changes whenever items before it are inserted
     * or removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return words.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder1, @SuppressLint("RecyclerView") int position) {
        WordViewHolder holder = (WordViewHolder)holder1;
        DataBean bean = words.get(position);

        // Uses icon_star_s only when isCollect is exactly 1; any other value gets icon_star_n.
        holder.starView.setImageResource(bean.getIsCollect() == 1?R.mipmap.icon_star_s:R.mipmap.icon_star_n);
        holder.nameView.setText(bean.getName_en());
        holder.spellView.setText("美" + bean.getSpell_ap());
        holder.noteView.setText(buildNoteText(bean));
        // Strips every hyphen before testing, so a root of "-spect-" shows as "-spect". A root
        // whose name is the literal text "null" hides the whole root section. Both branches set
        // visibility because a reused holder may still show a previous word's root.
        String rootName = bean.getRoot().getRoot_name().replace("-","");
        if (!rootName.equals("null")){
            holder.rootLayout.setVisibility(View.VISIBLE);
            holder.rootNameView.setText("-" + rootName);
            holder.rootMeanView.setText("-" + bean.getRoot().getRoot_mean());
        }else {
            holder.rootLayout.setVisibility(View.GONE);
        }
        // Runs after the main fields so the row is complete before the listeners are attached.
        bindExamples(holder, bean);

        // The icon is redrawn from isCollect after the listener returns, so any change the
        // listener makes to the bean shows at once. The index passed is the position captured at
        // this bind.
        holder.starView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCollectClick(bean,position);
                holder.starView.setImageResource(bean.getIsCollect() == 1?R.mipmap.icon_star_s:R.mipmap.icon_star_n);
            }
        });

        // Tapping the spelling passes the English word itself, not the spelling text.
        holder.spellView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onWordClick(bean.getName_en());
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout params but not attached; RecyclerView
        // attaches the view itself.
        View layoutView = LayoutInflater.from(context).inflate(R.layout.item_word_base, parent,false);
        return new WordViewHolder(layoutView);
    }

    /**
     * Joins the notes as "character.mean", one per line with no trailing newline. For example,
     * notes n/apple and v/eat give "n.apple\nv.eat". An empty list gives "".
     */
    private String buildNoteText(DataBean bean){
        List<NoteBean> noteBeanList = bean.getNote();
        StringBuilder builder = new StringBuilder();
        for (NoteBean noteBean : noteBeanList){
            if (!builder.toString().equals("")){
                builder.append("\n");
            }
            builder.append(noteBean.getCharacter());
            builder.append(".");
            builder.append(noteBean.getMean());
        }
        return builder.toString();
    }

    /**
     * Expects at least one example, because slot 1 is filled from index 0 without a size check.
     * Slots 2 to 4 are shown only when the list reaches that size and are hidden otherwise.
     * Examples past the fourth are ignored.
     */
    private void bindExamples(WordViewHolder holder,DataBean bean){
        List<ExampleBean> exampleBeanList = bean.getExample();

        holder.exampleEn1View.setText(highlightWord(exampleBeanList.get(0).getExample_en(),bean.getName_en()));
        holder.exampleCn1View.setText(exampleBeanList.get(0).getExample_cn());

        Log.e("asfafa","exampleBeanList.size()=" + exampleBeanList.size());
        Log.e("asfafa","getName_en=" + bean.getName_en());

        if (exampleBeanList.size()>1){
            holder.exampleEn2View.setVisibility(View.VISIBLE);
            holder.exampleCn2View.setVisibility(View.VISIBLE);
            holder.exampleEn2View.setText(highlightWord(exampleBeanList.get(1).getExample_en(),bean.getName_en()));
            holder.exampleCn2View.setText(exampleBeanList.get(1).getExample_cn());
        }else {
            holder.exampleEn2View.setVisibility(View.GONE);
            holder.exampleCn2View.setVisibility(View.GONE);
        }

        if (exampleBeanList.size()>2){
            holder.exampleEn3View.setVisibility(View.VISIBLE);
            holder.exampleCn3View.setVisibility(View.VISIBLE);
            holder.exampleEn3View.setText(highlightWord(exampleBeanList.get(2).getExample_en(),bean.getName_en()));
            holder.exampleCn3View.setText(exampleBeanList.get(2).getExample_cn());
        }else {
            holder.exampleEn3View.setVisibility(View.GONE);
            holder.exampleCn3View.setVisibility(View.GONE);
        }

        if (exampleBeanList.size()>3){
            holder.exampleEn4View.setVisibility(View.VISIBLE);
            holder.exampleCn4View.setVisibility(View.VISIBLE);
            holder.exampleEn4View.setText(highlightWord(exampleBeanList.get(3).getExample_en(),bean.getName_en()));
            holder.exampleCn4View.setText(exampleBeanList.get(3).getExample_cn());
        }else {
            holder.exampleEn4View.setVisibility(View.GONE);
            holder.exampleCn4View.setVisibility(View.GONE);
        }
    }

    private SpannableStringBuilder highlightWord(String sentence,String keyword){
        SpannableStringBuilder builder;
        // The match is case-sensitive, so "Eat" at the start of a sentence is not highlighted for
        // "eat". Without a match, the sentence is returned as a plain copy.
        if (sentence.contains(keyword)){
            // String.split drops trailing empty pieces, so a sentence ending in the keyword would
            // lose its last occurrence. Padding both ends keeps the first and last pieces
            // non-empty, so the piece count is always the number of occurrences plus one.
            String padded = "123" + sentence + "789";
            // Quoting makes the keyword match literally, so a word such as "a.m." does not act as
            // a regex.
            String[] pieces = padded.split(Pattern.quote(keyword));
            builder = new SpannableStringBuilder();
            for (int i=0;i<pieces.length;i++) {
                // A keyword span goes before every piece except the first, which puts exactly one
                // span back at each place the split removed the keyword.
                if (i != 0) {
                    SpannableString spanKeyword = new SpannableString(keyword);
                    // Each occurrence gets its own span instance. The paint is recoloured with
                    // link underlining turned off, and the empty onClick means a tap on the word
                    // does nothing.
                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(0xff6058ef);
                            ds.setUnderlineText(false);
                        }

                        @Override
                        public void onClick(@NonNull View view) {

                        }
                    };
                    spanKeyword.setSpan(clickableSpan, 0, spanKeyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder.append(spanKeyword);
                }
                builder.append(pieces[i]);
            }
            // Removes the padding markers again, the first and last three characters only, so
            // the same digits elsewhere in the sentence stay.
            builder.delete(0, 3);
            builder.delete(builder.length() - 3, builder.length());
        }else {
            builder = new SpannableStringBuilder();
            builder.append(sentence);
        }
        return builder;
    }

    /**
     * Looks up every child view once, so binds only set their content.
     */
    public class WordViewHolder  extends RecyclerView.ViewHolder {

        private ImageView starView;
        private TextView nameView;
        private TextView exampleEn1View;
        private TextView exampleCn1View;
        private TextView exampleEn2View;
        private TextView exampleCn2View;
        private TextView exampleEn3View;
        private TextView exampleCn3View;
        private TextView exampleEn4View;
        private TextView exampleCn4View;
        private TextView spellView;
        private TextView noteView;
        private LinearLayout rootLayout;
        private TextView rootNameView;
        private TextView rootMeanView;

        public WordViewHolder(View v){
            super(v);
            starView = v.findViewById(R.id.iv_star);
            nameView = v.findViewById(R.id.tv_name);
            spellView = v.findViewById(R.id.tv_spell_a);
            noteView = v.findViewById(R.id.tv_note);
            rootLayout = v.findViewById(R.id.ll_root);
            rootNameView = v.findViewById(R.id.tv_root_name);
            rootMeanView = v.findViewById(R.id.tv_root_mean);

            exampleEn1View = v.findViewById(R.id.tv_example_en_1);
            exampleCn1View = v.findViewById(R.id.tv_example_cn_1);
            exampleEn2View = v.findViewById(R.id.tv_example_en_2);
            exampleCn2View = v.findViewById(R.id.tv_example_cn_2);
            exampleEn3View = v.findViewById(R.id.tv_example_en_3);
            exampleCn3View = v.findViewById(R.id.tv_example_cn_3);
            exampleEn4View = v.findViewById(R.id.tv_example_en_4);
            exampleCn4View = v.findViewById(R.id.tv_example_cn_4);
        }
    }

    /**
     * Receives the row's bean with its bind-time position for star taps, and the English word for
     * spelling taps.
     */
    public interface WordClickListener{
        void onCollectClick(DataBean dataBean,int index);
        void onWordClick(String name);
    }

}
