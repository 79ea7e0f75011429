/*
 * Shows the digits belonging to one number as a grid of tappable cells, each with its Sindhi form
 * and its English form. A tap asks the owning Fragment_Number to play the digit's sound from the
 * numbers/sounds assets. It also marks that cell as the single selected one and redraws the grid,
 * so every other cell loses its highlight.
 */
package com.dorviren.learnsindhi.Basics.Number;

import android.content.Context;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.support.v4.app.FragmentManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorviren.learnsindhi.R;
import com.dorviren.learnsindhi.Views.CustomTypefaceSpan;

import java.util.ArrayList;

public class Adapter_Numbers_Bottom extends BaseAdapter {
    Context context;

    ArrayList<NumbersBottom> numberArrayList;
    LayoutInflater layoutInflater;
    FragmentManager fragmentManager;
    Fragment_Number fragment_number;

    MediaPlayer mp;

    public Adapter_Numbers_Bottom(Context context, FragmentManager fragmentManager,
                                  ArrayList<NumbersBottom> numberArrayList, Fragment_Number fragment) {
        this.context = context;
        this.numberArrayList = numberArrayList;
        this.fragmentManager = fragmentManager;
        this.fragment_number = fragment;

        mp = new MediaPlayer();

        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {

        // All entries are shown only when the list has exactly four; any other size hides the last
        // entry, so ten entries give nine cells.
        if (numberArrayList.size() == 4)
            return numberArrayList.size();
        else
            return numberArrayList.size() - 1;

    }

    @Override
    public Object getItem(int i) {
        return numberArrayList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    public View getView(final int position, View view, ViewGroup viewGroup) {
        final ViewHolder viewHolder;

        if (view == null) {
            view = layoutInflater.inflate(R.layout.custom_item_for_number_bottom, viewGroup, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        setDetails(viewHolder, position);

        // Selection is recomputed on every bind because cells are recycled; a reused view would
        // otherwise keep the highlight of the row it last showed.
        if (selected_position == position)
            viewHolder.main_layout.setSelected(true);
        else
            viewHolder.main_layout.setSelected(false);


        viewHolder.main_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                mp.stop();
                fragment_number.stopMusic();
                // The sound file name is the entry's English text, so an entry "7" plays
                // numbers/sounds/7.mp3.
                fragment_number.startMusic("numbers/sounds/" + numberArrayList.get(position).getNumberEnglish() + ".mp3");
                Log.e("Tapped Number", numberArrayList.get(position).getNumberEnglish());

                viewHolder.main_layout.setSelected(true);

                // The view passed to onClick is main_layout, which was just selected above, so
                // this records the tapped position.
                if (view.isSelected())
                    selected_position = position;
                else
                    selected_position = -1;
                // Redraws all cells so that getView clears the highlight on the previously
                // selected one.
                notifyDataSetChanged();
            }
        });

        return view;
    }

    /**
     * A value of -1 means no cell is selected, so the grid starts with nothing highlighted.
     */
    int selected_position = -1;

    private static class ViewHolder {
        TextView txt_number_english, txt_number;
        LinearLayout main_layout;

        public ViewHolder(View v) {
            txt_number = v.findViewById(R.id.txt_number);
            txt_number_english = v.findViewById(R.id.txt_number_english);
            main_layout = v.findViewById(R.id.main_layout);
        }
    }

    private void setDetails(ViewHolder viewHolder, int position) {
        viewHolder.txt_number.setText(numberArrayList.get(position).getNumberSindhi());
        setFace(viewHolder.txt_number,"\u06F4");
        viewHolder.txt_number_english.setText("" + numberArrayList.get(position).getNumberEnglish());
    }

    /**
     * Rebuilds the view's text as a Spannable with the asset font spanned over every occurrence of
     * string, leaving the rest of the text in the view's normal typeface. If string never occurs,
     * the loop body never runs and the text is left as it was. The font is loaded from assets on
     * every call, so each bound cell loads it again.
     */
    public void setFace(TextView textView, String string) {

        Spannable yourSpannable = new SpannableString(textView.getText());

        Typeface font = Typeface.createFromAsset(context.getAssets(), "fonts/mblateefi_0.ttf");

        int i = TextUtils.indexOf(yourSpannable, string);

        while (i >= 0) {
            yourSpannable.setSpan(new CustomTypefaceSpan("", font), i, i + string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            i = TextUtils.indexOf(yourSpannable, string, i + string.length());

            textView.setText(yourSpannable);
        }
    }

}
