/*
 * Adapts a list of Question words to a grid or list: each row inflates custom_item_for_question
 * and fills its txt_word from the Question at that position. The list is held by reference, so
 * changes made to it elsewhere show once the owner calls notifyDataSetChanged.
 */
package com.dorviren.learnsindhi.Basics.Sentence;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorviren.learnsindhi.R;

import java.util.ArrayList;

/**
 * The words of the game's sentence in order, one child each; a blank word shows as an empty box.
 */
public class Adapter_Question extends BaseAdapter {
    private Context context;
    private ArrayList<Question> questions;

    public Adapter_Question(Context context, ArrayList<Question> questions) {
        this.context = context;
        this.questions = questions;
    }

    @Override
    public int getCount() {
        return questions.size();
    }

    @Override
    public Object getItem(int position) {
        return questions.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused when the list passes one; only a null convertView costs an
        // inflation.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.custom_item_for_question, parent, false);
        }
        Question question = questions.get(position);
        TextView txt_word = (TextView) convertView.findViewById(R.id.txt_word);
        txt_word.setText(question.isBlank() ? "" : question.getWord());
        // Blank words get the activated state, which a state list in the layout can use to draw
        // the empty box; a shown word clears it, which matters when a recycled row last held a
        // blank.
        txt_word.setActivated(question.isBlank());
        return convertView;
    }
}
