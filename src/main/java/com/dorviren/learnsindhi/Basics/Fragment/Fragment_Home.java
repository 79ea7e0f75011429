/*
 * Builds the home screen. On view creation it calls HomeActivity.normalVisibility, inflates the
 * layout only once and reuses it on later calls, looks up the video view, layout, title and logo,
 * and sets the title's typeface through Utils. Tapping the logo toggles the flag field. onDestroy
 * stops any playback and clears the video reference. The private video helpers point the view at a
 * raw resource, start playback once it is prepared, and colour the layout when it completes.
 */
package com.dorviren.learnsindhi.Basics.Fragment;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorviren.learnsindhi.Basics.Activity.HomeActivity;
import com.dorviren.learnsindhi.Controller.Utils;
import com.dorviren.learnsindhi.Helper.Helper;
import com.dorviren.learnsindhi.R;
import com.sprylab.android.widget.TextureVideoView;

public class Fragment_Home extends Fragment {

    private TextureVideoView mVideoView;
    View rootView;
    Helper general_helper;
    Context context;
    RelativeLayout mainLayout;
    TextView textView;
    ImageView img_main_logo;
    Utils utils;
    boolean flag = false;
    @Override
    public View onCreateView(LayoutInflater inflater,ViewGroup container, Bundle savedInstanceState) {
        HomeActivity.normalVisibility();
        general_helper = new Helper(getActivity());
        context = getActivity();
        // rootView lives as long as the fragment, so a later call to onCreateView returns the view
        // inflated the first time.
        if (rootView == null) {
            // Inflate the layout for this fragment
            rootView = inflater.inflate(R.layout.fragment_home, container, false);
        }

        // The lookups run on every call, so these fields always refer to views inside the kept
        // rootView.
        mVideoView = (TextureVideoView) rootView.findViewById(R.id.video_view);
        mainLayout = (RelativeLayout) rootView.findViewById(R.id.mainLayout);
        textView = (TextView) rootView.findViewById(R.id.text_title_app);
        img_main_logo = (ImageView) rootView.findViewById(R.id.img_main_logo);
        utils = new Utils(context);
        textView.setTypeface(utils.getMonFonts());

        img_main_logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag starts false, so the first tap sets it to true and each later tap flips
                // it back.
                if(flag) {
                    flag = false;
                }else
                {
                    flag = true;
                }
            }
        });
        return rootView;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The video view is null if no view was ever created, and after this block clears it.
        if (mVideoView != null) {
            mVideoView.stopPlayback();
            mVideoView = null;
        }
    }

    private void initVideoView() {
        mVideoView.setVideoPath(getVideoPath());
        mVideoView.setMediaController(new MediaController(getActivity()));

        mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mVideoView.setVisibility(View.VISIBLE);
                mainLayout.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
            }
        });
        // Playback begins only from this callback, after the player has loaded the source.
        mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener()
        {
            @Override
            public void onPrepared(MediaPlayer mp) {
                startVideoPlayback();
            }
        });
    }

    private void startVideoPlayback() {
        mVideoView.start();
    }

    private String getVideoPath() {
        return "android.resource://" + getActivity().getPackageName() + "/" + R.raw.alphabet_noor;
    }
}
