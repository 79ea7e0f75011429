/*
 * Binds WordDetails items to rows that show an English word, a romanized form, the Sindhi word (or
 * a drawable for two specific words) and a spelled-out form, and colors the vowel parts red.
 * setDetails sets each TextView's text and then calls a coloring helper, which wraps the view's
 * current text in a SpannableString, adds ForegroundColorSpans and writes it back. Because the
 * helpers read the text from the view, each setText has to come before its coloring call. The
 * constructor's vowel and sound_word decide what gets colored, and the field selected tells
 * font_color which item's spelling to check.
 */
package com.dorviren.learnsindhi.Basics.UsagesOfVowels;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorviren.learnsindhi.R;

import java.util.ArrayList;

public class Adapter_Word_Details extends BaseAdapter {

    LayoutInflater layoutInflater;
    Context context;
    ArrayList<WordDetails> wordDetails;
    String vowel;
    String sound_word;
    /**
     * Index of the row being bound; setDetails writes it before calling font_color, which reads
     * it.
     */
    int selected = 0;

    public Adapter_Word_Details(Context _context, ArrayList<WordDetails> _wordDetails,String _vowel,String _sound_word ) {
        this.context = _context;
        this.wordDetails = _wordDetails;
        this.vowel=_vowel;
        this.sound_word=_sound_word;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return wordDetails.size();
    }

    @Override
    public Object getItem(int i) {
        return wordDetails.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.custom_item_for_word_details, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        setDetails(viewHolder, position);

        return convertView;
    }

    public void font_color(TextView textView,
                           final String srcToCompare, final int color) {

        // The view's current text is copied into a span-capable string; spans go on the copy,
        // which is then set back on the view.
        Spannable spanText = new SpannableString(textView.getText());
        // -1 when srcToCompare does not occur, in which case the search loop below adds no span.
        int startPos = TextUtils.indexOf(spanText, srcToCompare);

        // For three exact spellings the colored parts come from fixed character offsets, [5,8) and
        // [13,14), instead of a search for srcToCompare.
        if (wordDetails.get(selected).getWord().equals("\u0641  +  \u0627\u064e  +  \u0648 +  \u062c  + \u0627\u064e ")){
            spanText.setSpan(new ForegroundColorSpan(color), 5, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanText.setSpan(new ForegroundColorSpan(color), 13, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(spanText);
        }else if(wordDetails.get(selected).getWord().equals("\u0645  +  \u0627\u064e  +  \u0648 +  \u062c  + \u0627\u064e ")){
            spanText.setSpan(new ForegroundColorSpan(color), 5, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanText.setSpan(new ForegroundColorSpan(color), 13, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(spanText);
        }else if(wordDetails.get(selected).getWord().equals("\u0627  +  \u0627\u064e  +  \u0648 +  \u06a9  + \u0648")){
            spanText.setSpan(new ForegroundColorSpan(color), 5, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanText.setSpan(new ForegroundColorSpan(color), 13, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(spanText);
        }else {
            // Each match is colored, and the next search starts at the end of that match, so
            // matches never overlap: "aa" in "baaaa" colors [1,3) and then [3,5).
            while (startPos >= 0) {
                spanText.setSpan(new ForegroundColorSpan(color), startPos, startPos
                        + srcToCompare.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                startPos = TextUtils.indexOf(spanText, srcToCompare, startPos
                        + srcToCompare.length());
                // The view is updated only inside the loop, so when there is no match its text
                // stays as it was.
                textView.setText(spanText);
            }
        }
    }

    /**
     * Always uses the search loop; setDetails calls it on the romanized line with sound_word as
     * the text to find.
     */
    public void font_color_english(TextView textView,
                           final String srcToCompare, final int color) {

        Spannable spanText = new SpannableString(textView.getText());
        int startPos = TextUtils.indexOf(spanText, srcToCompare);

            while (startPos >= 0) {
                spanText.setSpan(new ForegroundColorSpan(color), startPos, startPos
                        + srcToCompare.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                startPos = TextUtils.indexOf(spanText, srcToCompare, startPos
                        + srcToCompare.length());
                textView.setText(spanText);
            }
    }

    public void font_color_sindhi(TextView textView,
                                   final String srcToCompare, final int color) {

        Spannable spanText = new SpannableString(textView.getText());
        int startPos = TextUtils.indexOf(spanText, srcToCompare);

         // For the sounds a, aa, u and i, characters [1,2) and [3,4) are colored, and for au
         // [1,3). setSpan rejects ranges past the end, so these sounds need Sindhi text of at
         // least 4 characters (3 for au). Other sounds search for the vowel.
         if(sound_word.equals("a") || sound_word.equals("aa")){
            spanText.setSpan(new ForegroundColorSpan(color), 1, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanText.setSpan(new ForegroundColorSpan(color), 3, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(spanText);
        }else if(sound_word.equals("u")){
            spanText.setSpan(new ForegroundColorSpan(color), 1, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanText.setSpan(new ForegroundColorSpan(color), 3, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(spanText);
        }else if(sound_word.equals("i")){
             spanText.setSpan(new ForegroundColorSpan(color), 1, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
             spanText.setSpan(new ForegroundColorSpan(color), 3, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
             textView.setText(spanText);
         } else if(sound_word.equals("au")){
            spanText.setSpan(new ForegroundColorSpan(color), 1, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
             textView.setText(spanText);
        }else {
            while (startPos >= 0) {
                spanText.setSpan(new ForegroundColorSpan(color), startPos, startPos
                        + srcToCompare.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                startPos = TextUtils.indexOf(spanText, srcToCompare, startPos
                        + srcToCompare.length());
                textView.setText(spanText);
            }
        }
    }

    private void setDetails(ViewHolder viewHolder, int position) {
        // selected is set first so that font_color, called at the end of this method, checks this
        // row's word.
        selected=position;
        viewHolder.txt_word_english.setText(wordDetails.get(position).getEnglish());
        viewHolder.txt_word_sindhi_english.setText(wordDetails.get(position).getSindhiEnglish());
        // The romanized text is colored wherever sound_word occurs; for example, sound_word "aa"
        // in "maala" colors [1,3).
        font_color_english(viewHolder.txt_word_sindhi_english, sound_word, Color.parseColor("#ff0000"));
        viewHolder.txt_word_sindhi.setText(wordDetails.get(position).getSindhi());
        // Two exact Sindhi strings are shown as drawables; INVISIBLE hides the text but keeps its
        // space in the layout.
        if (wordDetails.get(position).getSindhi().equals("\u0645\u0627\u0644\u0627")){
            viewHolder.iv_word.setImageResource(R.drawable.mala);
            viewHolder.iv_word.setVisibility(View.VISIBLE);
            viewHolder.txt_word_sindhi.setVisibility(View.INVISIBLE);
        }else if (wordDetails.get(position).getSindhi().equals("\u062a\u0627\u0644\u0627")){
            viewHolder.iv_word.setImageResource(R.drawable.tala);
            viewHolder.iv_word.setVisibility(View.VISIBLE);
            viewHolder.txt_word_sindhi.setVisibility(View.INVISIBLE);
        }else {
            // Both visibilities are set here because a recycled row may still be showing an image
            // from an earlier item.
            viewHolder.txt_word_sindhi.setVisibility(View.VISIBLE);
            viewHolder.iv_word.setVisibility(View.INVISIBLE);
            font_color_sindhi(viewHolder.txt_word_sindhi, vowel, Color.parseColor("#ff0000"));
        }
        viewHolder.txt_word_one.setText(wordDetails.get(position).getWord());
        // The spelling line is colored last, using the item at selected, which was set to this
        // position at the start.
        font_color(viewHolder.txt_word_one, vowel, Color.parseColor("#ff0000"));
    }

    /**
     * The ViewHolder pattern
     */
    private static class ViewHolder {

        TextView txt_word_english;
        TextView txt_word_sindhi_english;
        TextView txt_word_sindhi;
        TextView txt_word_two;
        TextView txt_word_one;
        ImageView iv_word;

        /**
         * Each child is looked up once here, when the row is first inflated.
         */
        public ViewHolder(View itemView) {
            txt_word_english = itemView.findViewById(R.id.txt_word_english);
            txt_word_sindhi_english = itemView.findViewById(R.id.txt_word_sindhi_english);
            txt_word_sindhi = itemView.findViewById(R.id.txt_word_sindhi);
            txt_word_two = itemView.findViewById(R.id.txt_word_two);
            txt_word_one = itemView.findViewById(R.id.txt_word_one);
            iv_word = itemView.findViewById(R.id.iv_word);
        }

    }

}
