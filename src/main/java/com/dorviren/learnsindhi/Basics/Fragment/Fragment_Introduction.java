/*
 * Shows the app's intro screen: it plays a bundled video and moves on to the menu fragment when
 * the video ends or the skip button is pressed. onCreateView resets stored user data when no user
 * id is saved, maps the views, then sizes the video area, prepares playback and wires the skip,
 * link and share controls. The playback position lives in current_seek: onPause saves it and
 * onResume seeks back to it. The share dialog calls onPause and onResume directly around its own
 * lifetime. Activity results are forwarded to the Facebook callback manager used by the dialog's
 * like view.
 */
package com.dorviren.learnsindhi.Basics.Fragment;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;
import com.facebook.share.widget.LikeView;
import com.dorviren.learnsindhi.Basics.Activity.HomeActivity;
import com.dorviren.learnsindhi.Basics.Models.User;
import com.dorviren.learnsindhi.Controller.DBHelper;
import com.dorviren.learnsindhi.Helper.Helper;
import com.dorviren.learnsindhi.Helper.InternetUtils;
import com.dorviren.learnsindhi.Helper.ShareWith;
import com.dorviren.learnsindhi.R;
import com.sprylab.android.widget.TextureVideoView;

/**
 * @component: " Showing about app info and app introduction features"
 */

public class Fragment_Introduction extends Fragment {

    Context context;
    Helper general_helper;
    private TextureVideoView mVideoView;
    MediaController mediaController;
    LinearLayout layout_video;
    RelativeLayout mainLayout;
    Button btn_skip;
    DBHelper dbHelper;
    TextView text_title_app;
    boolean flag = false;
    /**
     * Playback position saved by onPause and restored by onResume; reset to 0 when the video
     * completes so a later resume starts from the beginning.
     */
    int current_seek = 0;
    CallbackManager callbackManager;
    ImageView iv_share;
    LikeView fb_like_view;
    AlertDialog dialog;
    /**
     * Sent as the "image_url" extra to the share activity in faceBookSharing.
     */
    String image_url = "http://i.imgur.com/FT93Zr9.png";
    TextView txt_infoware;
    View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        HomeActivity.introVisibility();
        context = getActivity();
        general_helper = new Helper(context);
        rootView = inflater.inflate(R.layout.activity_intro, container, false);
        dbHelper = new DBHelper(getActivity());
        // The SDK is initialised before the callback manager is created and before the share
        // dialog builds its LikeView.
        FacebookSdk.sdkInitialize(getActivity().getApplicationContext());
        callbackManager = CallbackManager.Factory.create();
        // A stored user id of 0 triggers dropTable and removeUserDetails before any view is set
        // up.
        if (new User(getActivity()).getUser_id() == 0) {
            dbHelper.dropTable();
            new User(getActivity()).removeUserDetails();
        }
        // Must run before setDetails, which reads btn_skip, layout_video and mVideoView and would
        // hit nulls otherwise.
        setIDMappings();
        setDetails();
        return rootView;

    }

    private void setDetails() {
        // Sizing comes before initVideoView, and the listeners are attached after it.
        setLayoutRuntime();
        initVideoView();
        flag = false;
        btn_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Fragment_Menu fragment_menu = new Fragment_Menu();
                // Replaces whatever is in R.id.container and adds to the back stack, so Back
                // returns to this intro; the completion listener uses the same transaction.
                getFragmentManager().beginTransaction().replace(R.id.container, fragment_menu).addToBackStack(null).commit();
            }
        });
        setHyperLink();
        appSharing();
    }

    private void setIDMappings() {
        text_title_app = (TextView) rootView.findViewById(R.id.text_title_app);
        btn_skip = (Button) rootView.findViewById(R.id.btn_skip);
        mainLayout = (RelativeLayout) rootView.findViewById(R.id.mainLayout);
        layout_video = (LinearLayout) rootView.findViewById(R.id.layout_video);
        mVideoView = (TextureVideoView) rootView.findViewById(R.id.video_view);
    }

    /**
     * Sets the container height to device height / 1.95 (e.g. 1920 gives 984) by mutating its
     * existing LayoutParams, then widens the video past the container sides.
     */
    private void setLayoutRuntime() {
        final LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        ViewGroup.LayoutParams layoutParams = layout_video.getLayoutParams();
        double height = general_helper.get_device_height();
        layoutParams.height = (int) (height / 1.95);
        // Runs 100 ms later so layout_video has a measured height. With a height of 984, the
        // margins become -123 left and right and 10 on top. The null check covers a fragment
        // destroyed before the delay ends.
        layout_video.postDelayed(new Runnable() {
            @Override public void run() {
                param.setMargins(-(layout_video.getHeight() / 8), 10, -(layout_video.getHeight() / 8), 0);
                if (mVideoView != null) {
                    mVideoView.setLayoutParams(param);
                }
            }
        }, 100);
    }

    private void appSharing() {
        iv_share = (ImageView) rootView.findViewById(R.id.iv_share);
        iv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSharingDialog();
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mVideoView != null) {
            // Nulling the field after stopping makes every later null-guarded callback skip the
            // video.
            mVideoView.stopPlayback();
            mVideoView = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (mVideoView != null) {
            mVideoView.stopPlayback();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mVideoView != null) {
            // The position is read before pausing so onResume can seek back to it.
            current_seek = mVideoView.getCurrentPosition();
            mVideoView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mVideoView != null) {
            // Starts playback, then seeks to the saved position (0 on the first resume).
            mVideoView.start();
            mVideoView.seekTo(current_seek);
        }
    }

    private void initVideoView() {
        // Points the view at the raw-resource URI. Playback waits for the prepared callback rather
        // than starting here.
        mVideoView.setVideoPath(getVideoPath());
        mediaController = new MediaController(getActivity());
        // The controller is attached but hidden at once, so no controls appear when the video
        // starts.
        mVideoView.setMediaController(mediaController);
        if (mediaController.isShowing()) {
            mediaController.hide();
        }
        mediaController.hide();
        mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
        public void onPrepared( MediaPlayer mediaPlayer) {
            startVideoPlayback();
        }
    });

        mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // Rewinds and clears current_seek before leaving for the menu.
                mVideoView.seekTo(0);
                current_seek = 0;
                Fragment_Menu fragment_menu = new Fragment_Menu();
                getFragmentManager().beginTransaction().replace(R.id.container, fragment_menu).addToBackStack(null).commit();
            }
        });


    }

    private void startVideoPlayback() {
    if (mVideoView != null) {
        mVideoView.setVisibility(View.VISIBLE);
        mVideoView.start();
    }
}

    private String getVideoPath() {
        String uriPath = "android.resource://" + context.getPackageName() + "/" + R.raw.vdo_lern_sindhi;
        return uriPath;
    }

    private void showSharingDialog() {
        // Pauses the video and saves its position; the dismiss listener calls onResume to continue
        // playback.
        onPause();
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View promptView = layoutInflater.inflate(R.layout.rating_dialog_layout, null);

        dialog = new AlertDialog.Builder(context).create();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        LinearLayout btnShare = (LinearLayout) promptView.findViewById(R.id.btn_share);
        LinearLayout btnFb = (LinearLayout) promptView.findViewById(R.id.btn_fb);
        LinearLayout btnLikeUsOnFb = (LinearLayout) promptView.findViewById(R.id.btn_like_us_on_fb);

        fb_like_view = (LikeView) promptView.findViewById(R.id.fb_like_view);
        fb_like_view.setLikeViewStyle(LikeView.Style.STANDARD);
        // Binding the like view to this fragment ties its results to this fragment, and
        // onActivityResult passes them on to callbackManager.
        fb_like_view.setFragment(this);
        fb_like_view.setAuxiliaryViewPosition(LikeView.AuxiliaryViewPosition.INLINE);
        fb_like_view.setObjectIdAndType("https://social.example/community-page", LikeView.ObjectType.PAGE);
        btnLikeUsOnFb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://social.example/community-page/")));

                } catch (Exception e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://social.example/community-page/")));

                }
            }
        });

        btnFb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a network, only a toast is shown. The dialog is dismissed in both cases,
                // which fires onResume.
                if (InternetUtils.isNetworkAvailable(context)) {
                    faceBookSharing();
                } else {
                    general_helper.showToast("Please check your internet connection.");
                }
                dialog.dismiss();
            }
        });

        btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (InternetUtils.isNetworkAvailable(context)) {
                    rattingApp();
                } else {
                    general_helper.showToast("Please check your internet connection.");
                }
                dialog.dismiss();
            }
        });


        // Fires on cancel, on an outside touch and after either button's dismiss, so playback
        // resumes on each of these paths.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                onResume();
            }
        });

        dialog.setView(promptView);
        dialog.show();

    }

    private void faceBookSharing() {
        // Hands title, message, image URL and the "fb" type to ShareWith as extras; ShareWith does
        // the actual sharing.
        Intent intent = new Intent(context, ShareWith.class);
        intent.putExtra("title", "Learn Sindhi");
        intent.putExtra("message", "Download Learn Sindhi at https://play.google.com/store");
        intent.putExtra("image_url", image_url);
        intent.putExtra("type", "fb");
        context.startActivity(intent);
    }


    private void rattingApp() {
        Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);

        // NO_HISTORY keeps the store screen out of the history stack. MULTIPLE_TASK with
        // NEW_DOCUMENT opens it as a separate document task.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName())));
        }
    }

    private void setHyperLink() {
        txt_infoware = (TextView) rootView.findViewById(R.id.txt_infoware);
        // Html.fromHtml turns the anchor into styled link text in the TextView.
        txt_infoware.setText(Html.fromHtml("<a href='http://www.developer.example'>www.developer.example</a>"));

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every result on to the Facebook callback manager so the SDK's like view gets its
        // responses.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }
}
