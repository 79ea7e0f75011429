/*
 * A full-screen dialog for recording a spoken answer. The record button toggles recording, which
 * starts or stops RecordingService, runs a chronometer with an animated status prompt and keeps
 * the screen on. When recording stops, a comment field appears with reset and submit buttons.
 * mStartRecording is the shared toggle that onClick passes to onRecord and then flips. A tick
 * counter caps a take at about a minute, after which the service is stopped and the dialog closes.
 * In either ending, audio_file is set to a timestamped .mp3 path under the LearnSindhi folder in
 * external storage.
 */
package com.dorviren.learnsindhi.Speaking.Fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dorviren.learnsindhi.Controller.AppController;
import com.dorviren.learnsindhi.R;
import com.dorviren.learnsindhi.Speaking.Activity.RecordingService;

import java.io.File;

public class Fragment_Recording extends DialogFragment implements View.OnClickListener {

    private Context context;
    private View rootView;

    //------------- views ------------
    private Chronometer mChronometer = null;
    private TextView mRecordingPrompt;
    private EditText edt_comment;
    private LinearLayout layout_question;
    private FloatingActionButton mRecordButton = null;
    private Button btn_submit;
    private Button btn_reset;
    private ImageView iv_close;

    /**
     * Chronometer ticks in the current take. It is reset to 0 on each start, so the 61st tick
     * (about 61 seconds in) triggers the limit.
     */
    private int duration = 0;
    /**
     * Cycles through 0, 1 and 2 to choose one, two or three trailing dots on the in-progress
     * prompt.
     */
    private int mRecordPromptCount = 0;
    /**
     * true means idle, so the next record press starts a take; false means a take is running, so
     * the next press stops it.
     */
    private boolean mStartRecording = true;

    private long timeWhenPaused = 0;


    /**
     * Stays null until the first take ends, either by a manual stop or by the time limit.
     */
    private File audio_file = null;


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The no-title feature has to be requested here, before the dialog gets its content view,
        // because requestFeature fails once content has been set.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // request a window without the title
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();

        // The view is inflated and wired only once; a reused dialog keeps its current visibility
        // state and prompt text.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_record,container,false);

            idMapping();
            setOnClickListeners();
        }
        return rootView;
    }


    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {

            // onStart runs after the dialog window exists, so sizing and styling are applied here:
            // full width and height, top gravity, and a transparent background under a 50% dim.
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;

            // Back still cancels the dialog, but touches outside it do not, so a stray tap cannot
            // close it mid-take.
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(false);
            dialog.getWindow().setDimAmount(0.5f);
            dialog.getWindow().setAttributes(params);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setGravity(Gravity.TOP);
            // Status bar colouring needs API 21 or later. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must
            // be set for setStatusBarColor to have any effect.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                dialog.getWindow().setStatusBarColor(ContextCompat.getColor(context, R.color.colorAccent));
            }
        }
    }

    private void idMapping(){
        mChronometer = rootView.findViewById(R.id.chronometer);
        mRecordingPrompt = rootView.findViewById(R.id.recording_status_text);
        mRecordButton = rootView.findViewById(R.id.btnRecord);
        edt_comment = rootView.findViewById(R.id.edt_comment);
        layout_question = rootView.findViewById(R.id.layout_question);
        iv_close = rootView.findViewById(R.id.iv_close);
        btn_submit = rootView.findViewById(R.id.btn_submit);
        btn_reset = rootView.findViewById(R.id.btn_reset);

        setOnClickListeners();
    }

    private void setOnClickListeners(){
        mRecordButton.setOnClickListener(this);
        iv_close.setOnClickListener(this);
        btn_reset.setOnClickListener(this);
        btn_submit.setOnClickListener(this);
    }



    //------------------------------ recording methods -----------------------------
    // Recording Start/Stop
    private void onRecord(boolean start) {

        // One explicit Intent both starts and stops the service. It is final so the tick
        // listener's runnable can stop the service when the limit is hit.
        final Intent intent = new Intent(getActivity(), RecordingService.class);

        if (start) {
            // start recording
            mRecordButton.setImageResource(R.drawable.icon_stop);

            //create the app folder if it doesn't exist
            File folder = new File(Environment.getExternalStorageDirectory() + "/LearnSindhi");
            // mkdir creates only the last path element, which is enough here because the parent is
            // the external storage root.
            if (!folder.exists()) {
                folder.mkdir();
            }

            // The base is set to now, so the display starts from zero for each take.
            mChronometer.setBase(SystemClock.elapsedRealtime());
            duration = 0;
            mChronometer.start();
            // A new listener is installed on every start and replaces the previous one. The
            // chronometer calls it on the UI thread about once per second.
            mChronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                @Override
                public void onChronometerTick(Chronometer chronometer) {
                    // duration counts the ticks of this recording only.
                    duration++;
                    // Ticks 1 to 60 animate the prompt, and tick 61 ends the take. The ending
                    // resets the prompt, stops the service, dismisses the dialog, clears the
                    // keep-screen-on flag and records the file path.
                    if (duration > 60) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(context, "Audio Limit Reached You can not record audio more than 1 Minutes", Toast.LENGTH_LONG).show();

                                timeWhenPaused = 0;
                                mRecordingPrompt.setText(getString(R.string.record_prompt));

                                getActivity().stopService(intent);
                                dismiss();

                                //allow the screen to turn off again once recording is finished
                                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);


                                // The name is the default_file_name string, then the current time
                                // in milliseconds, then ".mp3", for example
                                // prefix1234567890123.mp3. Only a File object for the path is made
                                // here; nothing is written to disk.
                                String fileName = getString(R.string.default_file_name)
                                        + (System.currentTimeMillis())
                                        + ".mp3";

                                String baseFolder = Environment.getExternalStorageDirectory().getAbsolutePath() + "/LearnSindhi/";
                                String filePath = baseFolder + fileName;

                                audio_file = new File(filePath);
                                Log.e("File Path",audio_file.getAbsolutePath());
                            }
                        });
                    } else {
                        // Maps the counter to dots: 0 gives ".", 1 gives "..", 2 gives "..." and
                        // sets the counter to -1, so the increment below brings it back to 0 for
                        // the next cycle.
                        if (mRecordPromptCount == 0) {
                            mRecordingPrompt.setText(String.format("%s.",
                                    getString(R.string.record_in_progress)));
                        } else if (mRecordPromptCount == 1) {
                            mRecordingPrompt.setText(String.format("%s..",
                                    getString(R.string.record_in_progress)));
                        } else if (mRecordPromptCount == 2) {
                            mRecordingPrompt.setText(String.format("%s...",
                                    getString(R.string.record_in_progress)));
                            mRecordPromptCount = -1;
                        }
                        mRecordPromptCount++;
                    }
                }
            });

            // The service is started only after the prompt listener is in place. The
            // keep-screen-on flag stops the device sleeping partway through a take.
            getActivity().startService(intent);
            //keep screen on while recording
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

            // The first dot shows at once and the counter advances. Starting from 0, the first
            // tick therefore shows "..", the second "..." and the third wraps back to ".".
            mRecordingPrompt.setText(String.format("%s.", getString(R.string.record_in_progress)));
            mRecordPromptCount++;
        } else {
            // stop recording
            mRecordButton.setImageResource(R.drawable.ic_microphone);
            // Stopping the chronometer and rebasing it makes it read zero again. The recording
            // controls are then swapped for the comment question, reset and submit. The record
            // button becomes INVISIBLE, so it keeps its space, until reset brings it back.
            mChronometer.stop();
            mChronometer.setBase(SystemClock.elapsedRealtime());
            timeWhenPaused = 0;
            mRecordingPrompt.setText("Have you any comment for your recorded audio?");

            getActivity().stopService(intent);

            layout_question.setVisibility(View.VISIBLE);
            btn_reset.setVisibility(View.VISIBLE);
            btn_submit.setVisibility(View.VISIBLE);
            mRecordButton.setVisibility(View.INVISIBLE);
            //allow the screen to turn off again once recording is finished
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);


            // Builds the same kind of timestamped path as the time-limit branch, so audio_file
            // ends up in the same form whichever way a take ends.
            String fileName = getString(R.string.default_file_name)
                    + (System.currentTimeMillis())
                    + ".mp3";

            String baseFolder = Environment.getExternalStorageDirectory().getAbsolutePath() + "/LearnSindhi/";
            String filePath = baseFolder + fileName;

            audio_file = new File(filePath);

        }
    }

    /**
     * Close stops a recording in progress, then close and submit both dismiss the dialog.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();

        switch (id){
            case R.id.iv_close:
                // A false toggle means a take is running. It is stopped first so the service ends
                // and the keep-screen-on flag is cleared before the dialog goes away.
                if (!mStartRecording)
                    onRecord(false);
                dismiss();
                break;
            case R.id.btn_submit:
                dismiss();
                break;
            // Reset only restores the record controls and prompt. audio_file and the typed comment
            // are left unchanged, and mStartRecording is already true after the preceding stop, so
            // the next press starts a fresh take.
            case R.id.btn_reset:
                layout_question.setVisibility(View.GONE);
                btn_reset.setVisibility(View.INVISIBLE);
                btn_submit.setVisibility(View.INVISIBLE);
                mRecordButton.setVisibility(View.VISIBLE);
                mRecordingPrompt.setText(getString(R.string.record_prompt));
                break;
            case R.id.btnRecord:
                // Pass the current toggle, then flip it: the first press starts (true) and the
                // second stops (false).
                onRecord(mStartRecording);
                mStartRecording = !mStartRecording;
                break;
        }
    }
}
