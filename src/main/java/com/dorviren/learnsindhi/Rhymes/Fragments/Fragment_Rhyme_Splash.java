/*
 * Shows a rhyme's cover page before playback. The "rhyme" parcelable argument fills the titles,
 * writer, singer, music director and two images. The Play button opens Fragment_Rhyme_Details with
 * the same rhyme. The view is inflated once and reused if the fragment's view is created again.
 */
package com.dorviren.learnsindhi.Rhymes.Fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorviren.learnsindhi.Basics.Activity.HomeActivity;
import com.dorviren.learnsindhi.R;
import com.dorviren.learnsindhi.Rhymes.Activity.RhymesActivity;
import com.dorviren.learnsindhi.Rhymes.Models.Rhymes;

import java.io.File;

public class Fragment_Rhyme_Splash extends Fragment implements View.OnClickListener {
    Context context;
    View rootView;
    TextView txt_title_english, txt_title_sindhi, txt_writer, txt_singer, txt_music_director;
    ImageView iv_bg, iv_thumbnail;
    Button btn_play;
    Rhymes rhyme;
    String file_path = "file:///sdcard/sindhi/";
    File saved_file;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        HomeActivity.normalVisibility();
        // context is the hosting activity, which onClick later casts to RhymesActivity.
        context = getActivity();
        if (rootView == null)
            rootView = inflater.inflate(R.layout.fragment_rhyme_splash, container, false);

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
        txt_writer = (TextView)rootView.findViewById(R.id.txt_writer);
        txt_singer = (TextView)rootView.findViewById(R.id.txt_singer);
        txt_music_director = (TextView)rootView.findViewById(R.id.txt_music_director);
        iv_bg = (ImageView)rootView.findViewById(R.id.iv_bg);
        iv_thumbnail = (ImageView)rootView.findViewById(R.id.iv_thumbnail);
        btn_play = (Button)rootView.findViewById(R.id.btn_play);

    }

    private void setOnClickListeners() {
        btn_play.setOnClickListener(this);
    }

    /**
     * Without a rhyme in the arguments, nothing is bound and the views stay as inflated.
     */
    private void setDetails() {
        if(rhyme!=null){
            txt_title_sindhi.setText("(" + rhyme.getRhymes_title_sindhi() + ")");
            txt_title_english.setText(rhyme.getRhymes_title_english());
            txt_writer.setText(rhyme.getWriter());
            txt_singer.setText(rhyme.getSinger());
            txt_music_director.setText(rhyme.getMusic_director());
            iv_bg.setImageResource(rhyme.getImage());
            iv_thumbnail.setImageResource(rhyme.getImage());

            setPlayButton();
        }
    }

    private void setPlayButton() {
        // onClick navigates only while this label reads "play" in any letter case, so this text
        // and that comparison must change together.
        btn_play.setText("Play");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_play:
                // Replacing frame_phase_ii with an added back-stack entry means Back returns to
                // this splash. The cast requires the host to be a RhymesActivity, and the new
                // fragment is tagged "Rhyme_Details".
                if(btn_play.getText().toString().equalsIgnoreCase("play")){
                    android.support.v4.app.Fragment fragment = new Fragment_Rhyme_Details();
                    // The details fragment receives the rhyme under the same "rhyme" key that its
                    // onCreateView reads.
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("rhyme", rhyme);
                    fragment.setArguments(bundle);

                    ((RhymesActivity)context).getSupportFragmentManager().beginTransaction().replace(R.id.frame_phase_ii, fragment, "Rhyme_Details")
                            .addToBackStack(null)
                            .commit();
                }
                break;
        }
    }
}
