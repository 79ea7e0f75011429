/*
 * Drives the top grid of numbers and the detail area of Fragment_Number around it. The row at
 * selected_position, 0 at first, fills the fragment's image and text views and installs a new
 * Adapter_Numbers_Bottom for that number's digit list in the bottom grid. It also binds the sprite
 * view to that number's animation. Tapping a row moves the selection, plays its animation and
 * sound, and redraws the grid so the detail area is rebuilt in getView. Audio runs through the
 * fragment's stopMusic and startMusic.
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

import com.dorviren.learnsindhi.Helper.Helper;
import com.dorviren.learnsindhi.R;
import com.dorviren.learnsindhi.Views.CustomTypefaceSpan;

import java.io.IOException;
import java.util.ArrayList;

import pl.droidsonroids.gif.AnimationListener;
import pl.droidsonroids.gif.GifDrawable;

public class Adapter_number extends BaseAdapter {
    Context context;

    Helper general_helper;

    ArrayList<Numbers> numberArrayList;
    LayoutInflater layoutInflater;
    FragmentManager fragmentManager;
    Fragment_Number fragment_number;

    /**
     * Holds the GIF most recently loaded by setSpriteAnimation; it stays set even if a later load
     * fails.
     */
    GifDrawable gifFromAssets;

    MediaPlayer mp;

    public Adapter_number(Context context, FragmentManager fragmentManager,
                          ArrayList<Numbers> numberArrayList, Fragment_Number fragment) {
        this.context = context;
        this.numberArrayList = numberArrayList;
        this.fragmentManager = fragmentManager;
        this.fragment_number = fragment;

        general_helper = new Helper(context);

        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        mp = new MediaPlayer();
    }

    @Override
    public int getCount() {
        return numberArrayList.size();
    }

    @Override
    public Object getItem(int i) {
        return numberArrayList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    private static class ViewHolder {
        TextView txt_number, txt_number_english;
        LinearLayout layout_click;

        public ViewHolder(View v) {
            layout_click = v.findViewById(R.id.layout_click);
            txt_number = v.findViewById(R.id.txt_number);
            txt_number_english = v.findViewById(R.id.txt_number_english);
        }
    }

    /**
     * Starts at 0, so the first number is selected and its details fill the fragment when the grid
     * first binds.
     */
    int selected_position = 0;

    public View getView(final int position, View view, ViewGroup viewGroup) {
        final ViewHolder viewHolder;

        if (view == null) {
            view = layoutInflater.inflate(R.layout.custom_item_for_number, viewGroup, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        setDetails(viewHolder, position);

        // The detail area is filled whenever the selected row is bound, so every redraw of that
        // row also builds a fresh bottom adapter.
        if (selected_position == position) {
            viewHolder.layout_click.setSelected(true);

            fragment_number.iv_image.setImageBitmap(general_helper.getBitMapFromAssest(numberArrayList.get(position).getImage()));

            fragment_number.txt_english.setText(numberArrayList.get(selected_position).getNumberTextEnglish());
            fragment_number.txt_sindhi.setText(numberArrayList.get(selected_position).getNumberTextSindhi());
            fragment_number.txt_sindhi_english.setText(numberArrayList.get(selected_position).getNumberTextSindhiEnglish());
            fragment_number.txt_number.setText(numberArrayList.get(selected_position).getNumberEnglish());

            Adapter_Numbers_Bottom adapter = new Adapter_Numbers_Bottom(context, fragmentManager,
                    numberArrayList.get(selected_position).getNumbersArrayList(),
                    fragment_number);


            // The number whose English text is "10" lays its digits out in two columns; every
            // other number uses five.
            if (numberArrayList.get(position).getNumberEnglish().equals("10")) {
                fragment_number.grd_number_bottom.setNumColumns(2);
            } else {
                fragment_number.grd_number_bottom.setNumColumns(5);
            }

            fragment_number.grd_number_bottom.setAdapter(adapter);
            // Set while the top grid lays out, when the grid's own request for a layout is lost: asked again.
            fragment_number.grd_number_bottom.post(fragment_number.grd_number_bottom::requestLayout);

            fragment_number.grd_number_bottom.setExpanded(true);

            // The listener captures this row's position. Tapping the sprite therefore replays the
            // animation of the number selected at the last bind and records that position in
            // flag_stop.
            fragment_number.iv_sprite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    fragment_number.flag_stop = position;
                    setSpriteAnimation(position);
                }
            });


        } else {
            viewHolder.layout_click.setSelected(false);
        }

        viewHolder.layout_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewHolder.layout_click.setSelected(true);
                // layout_click was just selected, and the clicked view is the layout this listener
                // is attached to, so the tapped position becomes the selection.
                if (view.isSelected()) {
                    selected_position = position;
                    setSpriteAnimation(selected_position);
                } else
                    selected_position = -1;

                notifyDataSetChanged();
            }
        });

        return view;
    }

    /**
     * Loads the GIF named by the Numbers record into iv_sprite and plays the matching sound,
     * restarting the fragment's audio first. Sound files are numbered from 1, so position 0 plays
     * numbers/sounds/1.mp3. The animation listener stops the GIF after its first loop ends, so
     * each tap plays it once.
     */
    private void setSpriteAnimation(int position) {

        try {
            mp.stop();


            gifFromAssets = new GifDrawable(context.getAssets(), numberArrayList.get(position).getSpite());
            Log.e("Sound Path", "numbers/sounds/" + position + ".mp3");

            fragment_number.stopMusic();
            fragment_number.startMusic("numbers/sounds/" + (position + 1) + ".mp3");

            gifFromAssets.addAnimationListener(new AnimationListener() {

                @Override
                public void onAnimationCompleted(int loopNumber) {
                    gifFromAssets.stop();
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Runs even if loading threw; in that case the previous GIF, or null on the first call, is
        // shown.
        fragment_number.iv_sprite.setImageDrawable(gifFromAssets);
    }

    private void setDetails(ViewHolder viewHolder, int position) {
        viewHolder.txt_number.setText(numberArrayList.get(position).getNumberSindhi());

        setFace(viewHolder.txt_number,"\u06F4");

        viewHolder.txt_number_english.setText(numberArrayList.get(position).getNumberEnglish());
    }

    /**
     * Uses the same span logic as Adapter_Numbers_Bottom: every occurrence of string in the view's
     * text gets the asset font, and text with no occurrence is left untouched.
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
