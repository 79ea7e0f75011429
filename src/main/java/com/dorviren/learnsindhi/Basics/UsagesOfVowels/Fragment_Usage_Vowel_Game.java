/*
 * Runs a vowel-usage listening quiz: the questions come from DBHelper_Assets, are shuffled, and
 * are asked one at a time. Each question plays a sound clip and shows five shuffled spelling
 * options. Each answer disables the options, plays feedback and adjusts the scores, then slides
 * the options out and back in before the next question loads. When the list is empty, the best
 * score is stored through User, a progress report is posted with Volley, and a dialog offers to go
 * back or to replay in a fresh fragment instance. The fields score, current_score, activity_score,
 * right_click and isSingle are shared state across this click, animation and question cycle.
 */
package com.dorviren.learnsindhi.Basics.UsagesOfVowels;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.dorviren.learnsindhi.Basics.Activity.HomeActivity;
import com.dorviren.learnsindhi.Basics.Models.User;
import com.dorviren.learnsindhi.Basics.Sentence.Option;
import com.dorviren.learnsindhi.Controller.AppController;
import com.dorviren.learnsindhi.Controller.AudioGuide;
import com.dorviren.learnsindhi.Controller.DBHelper_Assets;
import com.dorviren.learnsindhi.Controller.WS;
import com.dorviren.learnsindhi.Helper.Helper;
import com.dorviren.learnsindhi.R;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Fragment_Usage_Vowel_Game extends AudioGuide implements View.OnClickListener {
    View rootView;
    TextView txt_option_1, txt_option_2, txt_option_3, txt_option_4, txt_option_5, txt_label, txt_current_quetion,
            txt_pre_score;

    RelativeLayout layout_player;
    LinearLayout layout_options, layout_header;
    UsageGame quiz;

    /**
     * score starts at 500 and loses 20 per wrong answer, for example 3 wrong gives 440, and that
     * is the value stored and shown at the end. current_score gains 20 per correct answer and is
     * only shown live in txt_pre_score. current_que counts the questions shown so far.
     */
    int score = 500, total_que = 0, current_que = 0, current_score = 0;
    /**
     * Gets one "0" entry per wrong answer and nothing for correct ones. getParam turns these
     * entries into the other_details array.
     */
    ArrayList<String> activity_score;
    /**
     * Index in the shuffled options of the entry that matches the current word. The wrong-answer
     * path uses it to click the correct option.
     */
    int right_click = 0;
    /**
     * Lets only the first answer to each question play feedback and change current_score. setMusic
     * clears it and setQuestion sets it again.
     */
    boolean isSingle = true;
    ArrayList<UsageGame> list;
    ArrayList<Option> options;
    Context context;
    Helper general_helper;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        HomeActivity.normalVisibility();
        context = getActivity();
        general_helper = new Helper(context);

        // The view and quiz state are built only once per fragment instance, so recreating the
        // view keeps the current question order and scores instead of reshuffling.
        if (rootView == null) {
            activity_score = new ArrayList<>();
            rootView = inflater.inflate(R.layout.fragment_usage_vowel_game, container, false);
            idMapping();
            setOnClickListeners();
            setInitDetails();
        }
        // The stored score label is refreshed on every view creation. Square brackets are stripped
        // from the stored value's string form before display.
        if (new User(context).getUsageScoreOfLevel() == null) {
            txt_pre_score.setText("0");
        } else {
            txt_pre_score.setText("" + new User(context).getUsageScoreOfLevel().toString().replace("[", "").
                    replace("]", ""));
        }
        return rootView;
    }

    private void setInitDetails() {
        // Fixes total_que before any question is removed, so the counter reads like "1/10" for a
        // ten-question list.
        list = new DBHelper_Assets(context).getUsageGame();
        total_que = list.size();
        Collections.shuffle(list);
        setQuestion();
    }

    /**
     * Takes and removes the head of the shuffled list, so each question appears once. When the
     * list is empty it ends the game instead.
     */
    private void setQuestion() {
        isSingle = true;
        if (list.size() > 0) {
            // Pre-increment makes the first question show 1 rather than 0.
            txt_current_quetion.setText(++current_que + "/" + total_que);
            quiz = list.get(0);
            list.remove(quiz);

            // Stops any running clip before playing the question's sound, which lives under
            // vowel_sign/sound/game/ and is named by getSound().
            stopMusic();
            startMusic("vowel_sign/sound/game/" + quiz.getSound() + ".mp3");

            // Each question needs at least five options, because indexes 0 to 4 are read below.
            // Options beyond five are shuffled but never shown.
            options = quiz.getOption();
            Collections.shuffle(options);
            txt_option_1.setText(options.get(0).getOption());
            // The six font_color calls for each option build up on each other, because each call
            // wraps the current, already-spanned text and SpannableString keeps the earlier spans.
            font_color(txt_option_1, "َ");
            font_color(txt_option_1, "ِ");
            font_color(txt_option_1, "ُ");
            font_color(txt_option_1, "ا");
            font_color(txt_option_1, "و");
            font_color(txt_option_1, "ي");
            txt_option_2.setText(options.get(1).getOption());
            font_color(txt_option_2, "َ");
            font_color(txt_option_2, "ِ");
            font_color(txt_option_2, "ُ");
            font_color(txt_option_2, "ا");
            font_color(txt_option_2, "و");
            font_color(txt_option_2, "ي");
            txt_option_3.setText(options.get(2).getOption());
            font_color(txt_option_3, "َ");
            font_color(txt_option_3, "ِ");
            font_color(txt_option_3, "ُ");
            font_color(txt_option_3, "ا");
            font_color(txt_option_3, "و");
            font_color(txt_option_3, "ي");
            txt_option_4.setText(options.get(3).getOption());
            font_color(txt_option_4, "َ");
            font_color(txt_option_4, "ِ");
            font_color(txt_option_4, "ُ");
            font_color(txt_option_4, "ا");
            font_color(txt_option_4, "و");
            font_color(txt_option_4, "ي");
            txt_option_5.setText(options.get(4).getOption());
            font_color(txt_option_5, "َ");
            font_color(txt_option_5, "ِ");
            font_color(txt_option_5, "ُ");
            font_color(txt_option_5, "ا");
            font_color(txt_option_5, "و");
            font_color(txt_option_5, "ي");
            // Matching ignores case here, but getAnswer compares exactly. If no option matches,
            // right_click keeps its previous value.
            for (int i = 0; i < options.size(); i++)
                if (options.get(i).getOption().equalsIgnoreCase(quiz.getWord()))
                    right_click = i;
        } else {
            popUpGameOver();
        }
    }

    /**
     * Colors every occurrence of search in the view's current text red. After a match it carries
     * on searching from the match's end, so matches never overlap, and it writes the span back to
     * the view on each hit.
     */
    public void font_color(TextView tv, String search) {

        Spannable span = new SpannableString(tv.getText());

        int substringIndex = TextUtils.indexOf(span, search);
        while (substringIndex >= 0) {
            span.setSpan(new ForegroundColorSpan(Color.parseColor("#C20101")), substringIndex,
                    substringIndex + search.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            substringIndex = TextUtils.indexOf(span, search, substringIndex + search.length());

            tv.setText(span);
        }

    }

    private void setOnClickListeners() {
        layout_header.setOnClickListener(this);
        txt_option_1.setOnClickListener(this);
        txt_option_2.setOnClickListener(this);
        txt_option_3.setOnClickListener(this);
        txt_option_4.setOnClickListener(this);
        txt_option_5.setOnClickListener(this);
    }

    private void idMapping() {
        txt_option_1 = (TextView) rootView.findViewById(R.id.txt_option_1);
        txt_option_2 = (TextView) rootView.findViewById(R.id.txt_option_2);
        txt_option_3 = (TextView) rootView.findViewById(R.id.txt_option_3);
        txt_option_4 = (TextView) rootView.findViewById(R.id.txt_option_4);
        txt_option_5 = (TextView) rootView.findViewById(R.id.txt_option_5);
        txt_label = (TextView) rootView.findViewById(R.id.txt_label);
        txt_current_quetion = (TextView) rootView.findViewById(R.id.txt_current_quetion);
        txt_pre_score = (TextView) rootView.findViewById(R.id.txt_pre_score);
        layout_player = (RelativeLayout) rootView.findViewById(R.id.layout_player);
        layout_options = (LinearLayout) rootView.findViewById(R.id.layout_options);
        layout_header = (LinearLayout) rootView.findViewById(R.id.layout_header);
    }

    @Override
    public void onClick(View v) {
        // The five option views go to getAnswer. A tap on the header restarts the current
        // question's sound.
        switch (v.getId()) {
            case R.id.txt_option_1:
                getAnswer(txt_option_1);
                break;
            case R.id.txt_option_2:
                getAnswer(txt_option_2);
                break;
            case R.id.txt_option_3:
                getAnswer(txt_option_3);
                break;
            case R.id.txt_option_4:
                getAnswer(txt_option_4);
                break;
            case R.id.txt_option_5:
                getAnswer(txt_option_5);
                break;
            case R.id.layout_header:
                stopMusic();
                startMusic("vowel_sign/sound/game/" + quiz.getSound() + ".mp3");
                break;
        }
    }

    /**
     * The options are disabled first so that a second tap cannot score again while feedback and
     * the slide animation run.
     */
    private void getAnswer(TextView btn_option) {
        setClickEnable(false);
        // Compares the plain text of the tapped option, with spans dropped by toString, against
        // the question's word.
        if (btn_option.getText().toString().equals(quiz.getWord())) {
            // setMusic plays the sound and adds 20 only if this is the first answer to the
            // question.
            setMusic("music/wah_wah.mp3");
            btn_option.setActivated(true);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    setAnimation();
                }
            }, 1000);
        } else {
            // Marks the wrong option as selected, vibrates for 500 ms, takes 20 off score and
            // records a "0" in activity_score.
            btn_option.setSelected(true);

            Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            v.vibrate(500);

            setMusic("music/galat_sound.mp3");
            score = score - 20;
            activity_score.add("0");
            // Reveal the correct option after a wrong answer
            if (right_click == 0)
                txt_option_1.performClick();
            else if (right_click == 1)
                txt_option_2.performClick();
            else if (right_click == 2)
                txt_option_3.performClick();
            else if (right_click == 3)
                txt_option_4.performClick();
            else if (right_click == 4)
                txt_option_5.performClick();
            // Waits one second so the feedback stays visible before the options slide away.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    setAnimation();
                }
            }, 1000);
        }
    }

    /**
     * Gated by isSingle, so when the correct option is clicked programmatically after a wrong
     * answer, no second sound or score change occurs. Only the correct-answer sound path adds 20
     * to current_score.
     */
    private void setMusic(String path) {
        if (isSingle) {
            isSingle = false;
            stopMusic();
            startMusic(path);
            if (path.equalsIgnoreCase("music/wah_wah.mp3"))
                current_score = current_score + 20;
            // From the first answer onward, the label switches from the stored score to the live
            // session score.
            txt_label.setText("Current Score:");
            txt_pre_score.setText("" + current_score);
        }
    }

    /**
     * Chains two animations: the options slide left, then, when that ends, they slide back in from
     * the right. The selection states are cleared at that point.
     */
    private void setAnimation() {
        Animation upAnim = AnimationUtils.loadAnimation(context, R.anim.left_slide);
        layout_options.startAnimation(upAnim);
        upAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                Animation downAnim = AnimationUtils.loadAnimation(context, R.anim.right_slide);
                layout_options.startAnimation(downAnim);
                setUnselected(txt_option_1);
                setUnselected(txt_option_2);
                setUnselected(txt_option_3);
                setUnselected(txt_option_4);
                setUnselected(txt_option_5);
                // The next question loads before the options are re-enabled, so no tap can land on
                // the previous question's options.
                setQuestion();
                setClickEnable(true);
            }
        });
    }

    private void setUnselected(TextView btn_option) {
        btn_option.setActivated(false);
        btn_option.setSelected(false);
    }

    private void setClickEnable(boolean enabled) {
        txt_option_1.setEnabled(enabled);
        txt_option_2.setEnabled(enabled);
        txt_option_3.setEnabled(enabled);
        txt_option_4.setEnabled(enabled);
        txt_option_5.setEnabled(enabled);
    }


    /**
     * Saves the best score before sending progress, so level_score in the request carries the
     * updated stored value. The completion sound then plays and a non-cancelable dialog opens.
     */
    public void popUpGameOver() {
        calculate_score_of_numbers();
        updateScore();
        stopMusic();
        startMusic("music/level_complete.mp3");

        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.custom_dialog_for_level_complete, null);
        final AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.setCancelable(false);

        LinearLayout layout_go_to_levels = (LinearLayout) view.findViewById(R.id.layout_go_to_levels);
        LinearLayout layout_play_again = (LinearLayout) view.findViewById(R.id.layout_play_again);
        TextView txt_accurancy = (TextView) view.findViewById(R.id.txt_accurancy);
        TextView txt_go_to = (TextView) view.findViewById(R.id.txt_go_to);
        TextView txt_title = (TextView) view.findViewById(R.id.txt_title);

        // Displays score, the 500-based penalty total, not current_score.
        txt_accurancy.setText("" + score);
        txt_title.setText("Activity Completed");

        txt_go_to.setText("GO TO BACK");
        layout_go_to_levels.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                getActivity().onBackPressed();
            }
        });

        // Replay builds a new fragment instance whose rootView is null, so it reloads and
        // reshuffles the questions with all scores reset.
        layout_play_again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Fragment_Usage_Vowel_Game fragment_play_game = new Fragment_Usage_Vowel_Game();
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.container,
                        fragment_play_game, "FRAGMENT_GAME_SENTENCE").commit();
                alertDialog.dismiss();
            }
        });

        alertDialog.setView(view);
        alertDialog.show();
    }

    /**
     * Reads the stored score for level slot 0 and overwrites it only when this run scored higher.
     * For example, stored 440 and score 460 saves "460", while 480 stored keeps 480. A non-numeric
     * stored value makes parseInt throw.
     */
    private void calculate_score_of_numbers() {
        String last_score = new User(getActivity()).getUsageLevelScore(0);
        int last_score_int = Integer.parseInt(last_score);
        Log.e("Last Score ", "" + last_score_int);
        if (score > last_score_int)
            new User(getActivity()).addUsageScoreToLevel(0, score + "");
    }

    /**
     * Sends the progress JSON to WS.USER_PROGRESS. Volley sends a request that has a body as POST.
     * The response and any error are only logged, so a failure leaves nothing retried beyond
     * Volley's own retries.
     */
    public void updateScore() {

        String URL = WS.USER_PROGRESS;
        Log.d("USER_PROGRESS", URL);
        final JsonObjectRequest jsonObjReq = new JsonObjectRequest(URL, getParam(),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.e("response", response.toString());
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e("error", error.toString());
                    }
                });
        // Sets a 6000 ms socket timeout with Volley's default retry count and backoff multiplier.
        int MY_SOCKET_TIMEOUT_MS = 6000;
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(
                MY_SOCKET_TIMEOUT_MS,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().addToRequestQueue(jsonObjReq, "USER_PROGRESS");
    }

    /**
     * Builds the request body from fixed ids, the user's id and the stored best score for level
     * slot 0. A JSONException is only printed, so a partly filled object can be returned.
     */
    private JSONObject getParam() {
        JSONObject param = new JSONObject();
        try {
            param.accumulate("user_id", new User(getActivity()).getUser_id());
            param.accumulate("game_id", "1");
            param.accumulate("course_id", "1");
            param.accumulate("organization_id", "1");
            param.accumulate("level_id", 23);
            param.accumulate("level_score", new User(context).getUsageLevelScore(0));
            JSONArray jsonArray = new JSONArray();
            // activity_id numbers the recorded wrong answers from 1. For example, two wrong
            // answers give ids 1 and 2, each with score "0" and accuracy "100".
            for (int i = 0; i < activity_score.size(); i++) {
                JSONObject object = new JSONObject();
                object.accumulate("activity_id", i + 1);
                object.accumulate("accuracy", "100");
                object.accumulate("score", activity_score.get(i));
                jsonArray.put(object);
            }
            param.accumulate("other_details", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.e("param", param.toString());
        return param;
    }
}
