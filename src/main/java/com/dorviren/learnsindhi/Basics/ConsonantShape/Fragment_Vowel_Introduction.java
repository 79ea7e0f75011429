/*
 * Plays a video bundled with the app in a VideoView with playback controls, and lets the Next
 * button move on to Fragment_Usage_Vowels_Main only after that video has played through. Playback
 * is started from onResume, and only while Fragment_TabLevel.selected_tab is true. onPause and
 * onDetach stop playback and hide the controls. onDestroy stops playback and drops the VideoView.
 * The completion listener set on the video sets the flag field that the Next button checks.
 */
package com.dorviren.learnsindhi.Basics.ConsonantShape;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.dorviren.learnsindhi.Basics.Activity.HomeActivity;
import com.dorviren.learnsindhi.Basics.Fragment.Fragment_TabLevel;
import com.dorviren.learnsindhi.Basics.UsagesOfVowels.Fragment_Usage_Vowels_Main;
import com.dorviren.learnsindhi.Helper.Helper;
import com.dorviren.learnsindhi.R;

public class Fragment_Vowel_Introduction extends Fragment {
    View rootView;
    RelativeLayout mainLayout;
    TextView text_title_app;
    VideoView videoView;
    MediaController mediaController;
    Button btn_next;
    Helper general_helper;
    Context context;
    // set once the intro video has played to the end
    boolean flag=false;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        HomeActivity.normalVisibility();
        context = getActivity();
        general_helper = new Helper(context);


        // The inflated view is kept in a field, so when this same fragment instance is shown again
        // it reuses its layout; the lookups below still run on every call.
        if (rootView == null) {

            rootView = inflater.inflate(R.layout.fragment_vowel_introduction, container, false);
        }

        text_title_app = (TextView) rootView.findViewById(R.id.text_title_app);
        btn_next = (Button) rootView.findViewById(R.id.btn_next);
        mainLayout = (RelativeLayout) rootView.findViewById(R.id.mainLayout);

        videoView = (VideoView) rootView.findViewById(R.id.videoView1);
        // A new controller is built on each view creation, but it is only anchored and attached to
        // the video in initVideoView.
        mediaController = new MediaController(context);


        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping before the completion callback has fired leaves flag false and only
                // shows the toast; after it fires, the container is replaced and the step is added
                // to the back stack, so Back returns here.
                if (flag) {
                    Fragment_Usage_Vowels_Main fragment_usage_vowels_main = new Fragment_Usage_Vowels_Main();
                    getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment_usage_vowels_main).addToBackStack(null).commit();
                } else {
                    general_helper.showToast("Sorry you can not skip");
                }
            }
        });

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the static tab flag is false, no video is loaded and the controller's visibility is
        // left as it was.
        if(Fragment_TabLevel.selected_tab){
            initVideoView();
            mediaController.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (videoView != null) {
            videoView.stopPlayback();
            // Clearing the reference makes the null checks in onPause and onDetach skip the
            // stopped player.
            videoView = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if(videoView != null) {
            // Because onResume calls initVideoView again and sets the URI anew, a paused video
            // restarts from the beginning rather than resuming.
            videoView.stopPlayback();
        }
        if(mediaController != null){
            mediaController.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if(videoView != null) {
            videoView.stopPlayback();
        }
        if(mediaController != null){
            mediaController.setVisibility(View.INVISIBLE);
        }

    }

    private void initVideoView() {
        mediaController.setAnchorView(videoView);
        Uri video = Uri.parse(getVideoPath());
        videoView.setMediaController(mediaController);
        videoView.setVideoURI(video);
        videoView.requestFocus();
        videoView.start();
        // flag is only ever set to true in this class, so once one playback has finished, this
        // instance keeps allowing Next.
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                flag=true;

            }
        });
    }


    private String getVideoPath() {
        // The URI is built from the package name and the raw resource's integer id, which
        // VideoView resolves to the bundled video file.
        String uriPath = "android.resource://" + context.getPackageName() + "/" + R.raw.vowels_letters;
        return uriPath;
    }

}
