/*
 * Runs a timed drag-and-drop letter game for one level. startGame resets the counters, shuffles
 * the level's letters into questions and starts the countdown. setQuestion deals letters to the
 * bubbles, and onTouch moves a bubble and hands a drop on the target to answer. A right answer
 * waits a second and then advances, until the questions or the time run out. gameOver keeps the
 * best play locally, uploads it and offers a return to the levels or a replay. The over and
 * waiting flags decide when touches and delayed steps may act.
 */
package com.dorviren.learnsindhi.Basics.Game;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.dorviren.learnsindhi.Basics.Activity.HomeActivity;
import com.dorviren.learnsindhi.Basics.Models.ConsonantLetter;
import com.dorviren.learnsindhi.Basics.Models.Levels;
import com.dorviren.learnsindhi.Basics.Models.User;
import com.dorviren.learnsindhi.Controller.AppController;
import com.dorviren.learnsindhi.Controller.AudioGuide;
import com.dorviren.learnsindhi.Controller.WS;
import com.dorviren.learnsindhi.Helper.Helper;
import com.dorviren.learnsindhi.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The letter game of a consonant or vowel level. The picture and word of one of the level's
 * letters shows beside a dark bubble, and the learner drags the right letter there from the
 * bubbles floating below, each letter of the level in turn, all within 60 seconds. Right drops
 * over all drops give the accuracy. At the end the level's best play is stored, which unlocks the
 * next level, and uploaded.
 */
public class Fragment_Game extends AudioGuide implements View.OnTouchListener {
    /**
     * Total play time in milliseconds, counted down in one-second ticks.
     */
    static final long GAME_TIME = 60000;
    /**
     * A play scores 250 and 10 more for each right answer: Fragment_Login's restore reads the
     * rights back as (score - 250) / 10, and the attempts as rights * 100 / accuracy.
     */
    static final int BASE_SCORE = 250;
    static final int RIGHT_SCORE = 10;

    View rootView;
    Context context;
    Levels level;
    ArrayList<Levels> levels;
    /**
     * The screen the game was opened from; only the value 2 is tested, by the go-to-levels button.
     */
    int from;
    TextView txt_level, txt_timer, txt_score, txt_word, txt_target, txt_message;
    ImageView iv_picture;
    /**
     * The six draggable letter views, in layout order.
     */
    TextView[] bubbles;
    /**
     * A shuffled copy of the level's letters; current indexes the one being asked.
     */
    ArrayList<ConsonantLetter> questions;
    ArrayList<String> others;
    ConsonantLetter question;
    /**
     * attempts counts every drop on the target, right or wrong. rights counts at most one per
     * question, because touches are blocked while waiting.
     */
    int current, rights, attempts;
    /**
     * over is set at game end or on destroy and blocks touches, the delayed advance and a second
     * gameOver. waiting is true from a right answer until the next question is dealt.
     */
    boolean over, waiting;
    CountDownTimer timer;
    /**
     * Holds the one-second delayed advance; startGame clears it.
     */
    Handler handler = new Handler();
    /**
     * The offset from the finger to the bubble's position, taken at touch-down so the bubble keeps
     * its grab point while dragged.
     */
    float touch_dx, touch_dy;
    String[] wah_sound = {"are_wah.mp3", "wah_bhai_wah.mp3", "wah_re_wah.mp3", "wah_wah.mp3"};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        HomeActivity.normalVisibility();
        context = getActivity();
        // The game starts only when the view is first inflated, so coming back to the fragment
        // keeps the running play and its timer.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_game, container, false);
            // level must be in the arguments; idMapping, setOthers and startGame all read it.
            if (getArguments() != null) {
                level = getArguments().getParcelable("levels");
                levels = getArguments().getParcelableArrayList("array_level");
                from = getArguments().getInt("from");
            }
            idMapping();
            setOthers();
            startGame();
        }
        return rootView;
    }

    private void idMapping() {
        txt_level = (TextView) rootView.findViewById(R.id.txt_game_level);
        txt_timer = (TextView) rootView.findViewById(R.id.txt_game_timer);
        txt_score = (TextView) rootView.findViewById(R.id.txt_game_score);
        txt_word = (TextView) rootView.findViewById(R.id.txt_game_word);
        txt_target = (TextView) rootView.findViewById(R.id.txt_game_target);
        txt_message = (TextView) rootView.findViewById(R.id.txt_game_message);
        iv_picture = (ImageView) rootView.findViewById(R.id.iv_game_picture);
        bubbles = new TextView[]{(TextView) rootView.findViewById(R.id.bubble_1), (TextView) rootView.findViewById(R.id.bubble_2),
                (TextView) rootView.findViewById(R.id.bubble_3), (TextView) rootView.findViewById(R.id.bubble_4),
                (TextView) rootView.findViewById(R.id.bubble_5), (TextView) rootView.findViewById(R.id.bubble_6)};
        for (TextView bubble : bubbles) {
            bubble.setOnTouchListener(this);
        }
        txt_level.setText(level.getLevelNo());
    }

    /**
     * The letters of the other levels, which fill the bubbles that the level's own letters leave.
     */
    private void setOthers() {
        others = new ArrayList<>();
        ArrayList<String> own = new ArrayList<>();
        // The level's own answers are gathered first so that none of them lands in others.
        for (ConsonantLetter letter : level.getConsonantLetterArrayList()) {
            own.add(letter.getAnswer());
        }
        if (levels != null) {
            for (Levels other : levels) {
                for (ConsonantLetter letter : other.getConsonantLetterArrayList()) {
                    // Keeps others distinct. For example, own letters {A, B} and another level's
                    // {B, C, C} add only C. If levels is null, others stays empty and only the
                    // level's own letters are dealt.
                    if (!own.contains(letter.getAnswer()) && !others.contains(letter.getAnswer())) {
                        others.add(letter.getAnswer());
                    }
                }
            }
        }
    }

    /**
     * Used for the first play and for "play again"; it reuses the same view and bubbles.
     */
    private void startGame() {
        questions = new ArrayList<>(level.getConsonantLetterArrayList());
        Collections.shuffle(questions);
        current = 0;
        rights = 0;
        attempts = 0;
        over = false;
        // Drops a pending advance from an earlier play, so it cannot move current in the new one.
        handler.removeCallbacksAndMessages(null);
        // Shows 250 before any answer.
        txt_score.setText("" + getScore());
        setQuestion();
        // Cancels the earlier countdown so that only one timer can call gameOver.
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTimer(GAME_TIME, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds the remaining time up to whole seconds: 59400 ms gives 60399 / 1000 = 60,
                // and 400 ms gives 1.
                txt_timer.setText("" + (millisUntilFinished + 999) / 1000);
            }

            @Override
            public void onFinish() {
                txt_timer.setText("0");
                gameOver("Time is up");
            }
        };
        timer.start();
    }

    /**
     * Shows the current letter's picture and word, and deals the level's letters and others to the
     * bubbles in a new order.
     */
    private void setQuestion() {
        // Re-enables dragging after the pause that follows a right answer.
        waiting = false;
        question = questions.get(current);
        iv_picture.setImageResource(question.getConstant_Logo());
        txt_word.setText(question.getSindhiLetter() + "\n(" + question.getEnglishLetter() + ")");
        txt_target.setText("");
        txt_message.setText("Drag the right letter into the dark bubble");
        ArrayList<String> letters = new ArrayList<>();
        // Deals every distinct letter of the level on each question, not just the current one.
        for (ConsonantLetter letter : questions) {
            if (!letters.contains(letter.getAnswer())) {
                letters.add(letter.getAnswer());
            }
        }
        Collections.shuffle(others);
        // Tops up to six bubbles from the shuffled others. For example, a level with four letters
        // gets two others.
        for (int i = 0; letters.size() < bubbles.length && i < others.size(); i++) {
            letters.add(others.get(i));
        }
        // With more than six distinct letters, only the first six after this shuffle are dealt.
        Collections.shuffle(letters);
        for (int i = 0; i < bubbles.length; i++) {
            // Bubbles keep any position given by an earlier drag. A bubble hidden by a right
            // answer is made visible again here, and unused bubbles are GONE.
            bubbles[i].setText(i < letters.size() ? letters.get(i) : "");
            bubbles[i].setVisibility(i < letters.size() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * A bubble follows the finger; where the finger lets go on the dark bubble, the letter is
     * answered.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false refuses the gesture, so no bubble moves after game over or during the
        // pause.
        if (over || waiting) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touch_dx = v.getX() - event.getRawX();
                touch_dy = v.getY() - event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                v.setX(event.getRawX() + touch_dx);
                v.setY(event.getRawY() + touch_dy);
                return true;
            case MotionEvent.ACTION_UP:
                int[] at = new int[2];
                // The drop counts when the finger's screen point, not the bubble, lies inside the
                // target's bounds, edges included. A drop elsewhere counts no attempt and leaves
                // the bubble where it fell.
                txt_target.getLocationOnScreen(at);
                if (event.getRawX() >= at[0] && event.getRawX() <= at[0] + txt_target.getWidth()
                        && event.getRawY() >= at[1] && event.getRawY() <= at[1] + txt_target.getHeight()) {
                    answer((TextView) v);
                }
                return true;
        }
        return false;
    }

    private void answer(TextView bubble) {
        attempts++;
        if (bubble.getText().toString().equals(question.getAnswer())) {
            rights++;
            // Blocks further drops until setQuestion runs, so one question cannot score twice.
            waiting = true;
            txt_target.setText(question.getAnswer());
            // INVISIBLE keeps the bubble's layout space, so the others do not shift.
            bubble.setVisibility(View.INVISIBLE);
            txt_message.setText("Right!");
            txt_score.setText("" + getScore());
            stopMusic();
            startMusic("music/" + wah_sound[Helper.getRandomNumber(0, 3)]);
            handler.postDelayed(new Runnable() {
                public void run() {
                    // The time may have run out, or the fragment may have been destroyed, during
                    // the one-second pause.
                    if (over) {
                        return;
                    }
                    // For example, with 5 questions the fifth right answer makes current 5, which
                    // is not below 5, so the level ends.
                    if (++current < questions.size()) {
                        setQuestion();
                    } else {
                        gameOver("Level Completed");
                    }
                }
            }, 1000);
        } else {
            txt_message.setText("Wrong, try again");
            stopMusic();
            startMusic("music/wrong.mp3");
        }
    }

    /**
     * For example, 5 rights give 250 + 10 * 5 = 300.
     */
    int getScore() {
        return BASE_SCORE + RIGHT_SCORE * rights;
    }

    /**
     * Right drops as a whole percentage of all drops on the dark bubble; 0 when nothing was dropped.
     */
    int getAccuracy() {
        // Integer division: 5 rights in 8 attempts give 500 / 8 = 62.
        return attempts == 0 ? 0 : rights * 100 / attempts;
    }

    private void gameOver(String title) {
        // Time-up and completion can both reach here, and only the first one acts. Nothing runs
        // once the fragment is detached from its activity.
        if (over || !isAdded()) {
            return;
        }
        over = true;
        // Needed on the completion path, where the countdown is still running.
        timer.cancel();
        // saveScore must come before updateScore, because the upload reads the stored best rather
        // than this play.
        saveScore();
        updateScore();
        stopMusic();
        startMusic("music/level_complete.mp3");

        View mView = LayoutInflater.from(context).inflate(R.layout.custom_dialog_for_level_complete, null);
        final AlertDialog alertD = new AlertDialog.Builder(context).create();
        // The dialog cannot be dismissed without choosing one of its two actions.
        alertD.setCancelable(false);
        LinearLayout layout_go_to_levels = (LinearLayout) mView.findViewById(R.id.layout_go_to_levels);
        LinearLayout layout_play_again = (LinearLayout) mView.findViewById(R.id.layout_play_again);
        TextView txt_go_to = (TextView) mView.findViewById(R.id.txt_go_to);
        TextView txt_title = (TextView) mView.findViewById(R.id.txt_title);
        TextView txt_accuracy = (TextView) mView.findViewById(R.id.txt_accurancy);
        txt_title.setText(title + "\nScore " + getScore());
        txt_accuracy.setText(getAccuracy() + " %");
        txt_go_to.setText("GO TO LEVELS");
        layout_go_to_levels.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertD.dismiss();
                // From a letter's details screen, that screen goes too, so the level list shows.
                FragmentManager manager = getActivity().getSupportFragmentManager();
                // Pops back through the entry named "details", that entry included.
                if (from == 2) {
                    manager.popBackStack("details", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                } else {
                    manager.popBackStack();
                }
            }
        });
        layout_play_again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertD.dismiss();
                // Resets over to false and starts a new countdown.
                startGame();
            }
        });
        alertD.setView(mView);
        alertD.show();
    }

    /**
     * Keeps the level's best play: a higher score, or the same score with a higher accuracy,
     * replaces what is stored at the level's ID.
     */
    private void saveScore() {
        User user = new User(context);
        int id = level.getLevelID();
        ArrayList stored = user.getNewLevelScoreOfLevel();
        // Scores are stored by level ID as the list index. A missing index gives -1, so any play
        // wins.
        float best = stored != null && stored.size() > id ? Float.parseFloat(stored.get(id).toString()) : -1;
        // For example, with a stored 290 at 70 % accuracy, a new 290 at 80 % replaces it but a new
        // 290 at 70 % does not.
        if (getScore() > best || (getScore() == best && getAccuracy() > Double.parseDouble(user.getFromAccuracy(context, id)))) {
            user.addToAccuracy(context, id, "" + getAccuracy());
            user.addNewLevelScoreToLevel(id, "" + getScore());
            // Wrong drops are attempts minus rights.
            user.addToWrongs(context, id, "" + (attempts - rights));
            user.addToAttemts(context, id, "" + attempts);
        }
    }

    /**
     * Sends the level's stored best to the server, as the other games do; the answer is only
     * logged.
     */
    public void updateScore() {
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(WS.USER_PROGRESS, getParam(),
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.e("response", response.toString());
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("error", error.toString());
            }
        });
        // Same 6000 ms timeout, one retry and multiplier of 1 as the other uploads.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(6000, 1, 1.0f));
        AppController.getInstance().addToRequestQueue(jsonObjReq, "USER_PROGRESS");
    }

    private JSONObject getParam() {
        JSONObject param = new JSONObject();
        User user = new User(context);
        int id = level.getLevelID();
        try {
            param.accumulate("user_id", user.getUser_id());
            param.accumulate("game_id", "1");
            param.accumulate("course_id", "1");
            param.accumulate("organization_id", "1");
            param.accumulate("level_id", id);
            // This is the stored best, not this play's score; it relies on saveScore having filled
            // the index first.
            param.accumulate("level_score", user.getNewLevelScoreOfLevel().get(id));
            JSONArray jsonArray = new JSONArray();
            // One entry per right answer of this play, each with the stored accuracy.
            for (int i = 0; i < rights; i++) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.accumulate("activity_id", i + 1);
                // Each entry carries the stored best's accuracy, not this play's.
                jsonObject.accumulate("accuracy", user.getFromAccuracy(context, id));
                jsonObject.accumulate("score", "" + RIGHT_SCORE);
                jsonArray.put(jsonObject);
            }
            param.accumulate("other_details", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("param", param.toString());
        return param;
    }

    @Override
    public void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        // Stops the delayed advance from dealing a question after destroy. The timer cancel above
        // keeps onFinish from calling gameOver.
        over = true;
        super.onDestroy();
    }
}
