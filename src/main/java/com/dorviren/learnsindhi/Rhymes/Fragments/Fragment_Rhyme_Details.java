/*
 * Plays one rhyme's audio and keeps its lines in step. The rhyme arrives as the parcelable "rhyme"
 * argument: its titles and image fill the header, and its lines feed an Adapter_Single_Rhyme.
 * Audio is handled through methods inherited from AudioGuide. While playing, seekUpdation copies
 * the playback position into the seek bar once a second through handler and run. Each progress
 * change then maps the position to a line index with getSeekValue, moves the adapter's highlight
 * and scrolls the list to that line.
 */
package com.dorviren.learnsindhi.Rhymes.Fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.github.paolorotolo.expandableheightlistview.ExpandableHeightListView;
import com.dorviren.learnsindhi.Basics.Activity.HomeActivity;
import com.dorviren.learnsindhi.Controller.AudioGuide;
import com.dorviren.learnsindhi.R;
import com.dorviren.learnsindhi.Rhymes.Adapters.Adapter_Single_Rhyme;
import com.dorviren.learnsindhi.Rhymes.Models.Rhymes;
import com.dorviren.learnsindhi.Rhymes.Models.SingleRhyme;

import java.util.ArrayList;

public class Fragment_Rhyme_Details extends AudioGuide implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    Context context;
    View rootView;
    TextView txt_title_english, txt_title_sindhi;
    ImageView iv_bg, btn_music, btn_stop;
    Rhymes rhyme;
    SeekBar seekbar;
    ExpandableHeightListView lst_rymes;
    Adapter_Single_Rhyme adapter;
    Handler handler;
    /**
     * Line index last matched by getSeekValue, or -1; it lets onProgressChanged refresh the
     * adapter only when the line changes.
     */
    int last_position = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        HomeActivity.normalVisibility();
        context = getActivity();
        // The view is built once and reused when the fragment returns from the back stack, but
        // views are looked up and listeners set again on each call.
        if (rootView == null)
            rootView = inflater.inflate(R.layout.fragment_rhyme_details, container, false);

        idMappings();
        setOnClickListeners();

        if(getArguments()!=null){
            rhyme = getArguments().getParcelable("rhyme");
            setDetails();
        }
        return rootView;
    }

    private void idMappings() {
        txt_title_english = (TextView)rootView.findViewById(R.id.txt_title_english);
        txt_title_sindhi = (TextView)rootView.findViewById(R.id.txt_title_sindhi);
        iv_bg = (ImageView)rootView.findViewById(R.id.iv_bg);
        btn_music = (ImageView)rootView.findViewById(R.id.btn_music);
        btn_stop = (ImageView)rootView.findViewById(R.id.btn_stop);
        seekbar = (SeekBar) rootView.findViewById(R.id.seekbar);
        lst_rymes = (ExpandableHeightListView)rootView.findViewById(R.id.lst_rymes);
        // Left unexpanded so the list measures and scrolls like a plain ListView, which
        // setAutoScroll and the jump to row 0 in stopMusic rely on.
        lst_rymes.setExpanded(false);

        seekbar.getProgressDrawable().setColorFilter(new PorterDuffColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.MULTIPLY));
    }

    private void setOnClickListeners() {
        btn_music.setOnClickListener(this);
        seekbar.setOnSeekBarChangeListener(this);
        btn_stop.setOnClickListener(this);
    }

    private void setDetails() {
        // The handler is created here, before any play or seek, because seekUpdation and both
        // tracking callbacks post to it; they assume setDetails has run.
        handler = new Handler();

        if(rhyme!=null){
           txt_title_sindhi.setText("(" + rhyme.getRhymes_title_sindhi() + ")");
           txt_title_english.setText(rhyme.getRhymes_title_english());
           iv_bg.setImageResource(rhyme.getImage());

           adapter = new Adapter_Single_Rhyme(context, rhyme.getRhyme());
           lst_rymes.setAdapter(adapter);

            setAudio();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_music: {
                Log.e("Music Path ", rhyme.getRhymes_audio());
                // The button's selected state serves as the play flag: selected means playing, and
                // onPause reads it too.
                if (btn_music.isSelected()) {
                    adapter.isPlay = false;
                    adapter.notifyDataSetChanged();
                    btn_music.setSelected(false);
                    pauseMusic();
                }
                else {
                    // isPlay is set and the rows refreshed before playback resumes, so the
                    // highlight fading starts at once; seekUpdation then begins the one-second
                    // poll.
                    adapter.isPlay = true;
                    adapter.notifyDataSetChanged();
                    setStartMusic(true);
                    seekUpdation();
                    resumeMusic();
                    btn_music.setSelected(true);
                }
                break;
            }
            case R.id.btn_stop: {
                stopMusic();
                break;
            }
            default: {
                break;
            }
        }
    }

    public void RatingDialog(){
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_layout_for_rhymes_rating, null);
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.setCancelable(true);

        Button btn_ok = (Button)view.findViewById(R.id.btn_ok);
        Button btn_cancel = (Button)view.findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setView(view);
        dialog.show();

    }

    Runnable run = new Runnable() {
        @Override
        public void run() {
            seekUpdation();
        }
    };

    @Override
    public void stopMusic() {
        super.stopMusic();
        if(handler!=null)
            handler.removeCallbacks(run);
        // The jump back to row 0 is posted to run 30 ms later rather than at once. setAudio then
        // re-initialises the track, puts the seek bar back at 0 and unselects the button.
        adapter.isPlay = false;
        lst_rymes.postDelayed(new Runnable() {
            @Override
            public void run() {
                lst_rymes.setSelection(0);
            }
        }, 30);
        setAudio();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Each pause hands the current play state, read from the button, to setStartMusic.
        if(btn_music.isSelected())
            setStartMusic(true);
        else
            setStartMusic(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The poll ends with the view; the next play starts it again.
        if(handler!=null)
            handler.removeCallbacks(run);
    }

    private void setAudio() {
        setStartMusic(false);
        initMusic(rhyme.getRhymes_audio());
        btn_music.setSelected(false);
        // The seek bar's range is the track duration, so its progress is in the same units as
        // getCurrentProgress, and getSeekValue compares it with the line times.
        seekbar.setMax(getDuration());
        seekbar.setProgress(0);
    }

    private void seekUpdation() {
        seekbar.setProgress(getCurrentProgress());
        Log.e("Current Position ", "" + getCurrentProgress());
        // Each call posts run, which calls back here, so the poll repeats every 1000 ms until
        // handler.removeCallbacks(run) is called.
        handler.postDelayed(run, 1000);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int position = getSeekValue(progress, rhyme.getRhyme());
        // On a line change, the old highlight moves to adapter.last_position and the new one to
        // selected_position, so the adapter shrinks one row and enlarges the other. The scroll
        // below runs on every progress change.
        if(position != last_position) {
            last_position = position;
            adapter.last_position = adapter.selected_position;
            adapter.selected_position = last_position;
            adapter.notifyDataSetChanged();
        }

        setAutoScroll(last_position);

    }

    private void setAutoScroll(final int position) {
        lst_rymes.postDelayed(new Runnable() {
            @Override
            public void run() {
                lst_rymes.smoothScrollToPosition(position);
            }
        }, 10);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Pauses the poll while the user drags, so the timer does not move the thumb under the
        // finger.
        handler.removeCallbacks(run);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Any pending poll is removed before the audio jumps to the dropped position, so
        // seekUpdation restarts a single poll.
        handler.removeCallbacks(run);
        setMusicProgress(seekBar.getProgress());
        seekUpdation();
    }

    /**
     * Each line owns the window from its own time to the next line's time, and the last line's
     * window ends at getDuration(). With line times 0, 5000 and 9000 and progress 6000, index 0
     * fails and index 1 is returned if isBetween accepts 6000 within 5000 to 9000. The first
     * accepted index wins. -1 means no window matched, which includes an empty list.
     */
    public int getSeekValue(double currentValue, ArrayList<SingleRhyme> singleRhymes){
        for (int i = 0; i < singleRhymes.size(); i++) {
            int j = i + 1;
            if (j < singleRhymes.size()) {
                if (singleRhymes.get(i).isBetween(currentValue,singleRhymes.get(i).getTime(), singleRhymes.get(j).getTime())) {
                    return i;
                }
            }
            else {
                if (singleRhymes.get(i).isBetween(currentValue,singleRhymes.get(i).getTime(), getDuration())) {
                    return i;
                }
            }
        }
        return -1;
    }
}
