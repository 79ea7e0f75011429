/*
 * Runs a fill-in-the-missing-word quiz over the simple sentences read from the asset database.
 * Each round shows an English sentence, the Sindhi words with one word blanked, and a grid of
 * candidate words for that blank. A correct tap plays a praise clip, flies the word into its slot,
 * scores the round by how many wrong taps came before it, plays the sentence audio and, after a
 * delay, deals the next sentence through setQuestion. Rounds draw from simpleSentence, which loses
 * one entry per round; once it is empty setQuestion ends the game, and popUpGameOver saves a
 * better local score and posts the per-round scores to the progress web service.
 */
package com.dorviren.learnsindhi.Basics.Sentence;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.dk.animation.circle.CircleAnimationUtil;
import com.dorviren.learnsindhi.Basics.Activity.HomeActivity;
import com.dorviren.learnsindhi.Basics.Models.SimpleSentence;
import com.dorviren.learnsindhi.Basics.Models.User;
import com.dorviren.learnsindhi.Controller.AppController;
import com.dorviren.learnsindhi.Controller.AudioGuide;
import com.dorviren.learnsindhi.Controller.DBHelper_Assets;
import com.dorviren.learnsindhi.Controller.WS;
import com.dorviren.learnsindhi.Helper.Helper;
import com.dorviren.learnsindhi.R;

import it.sephiroth.android.library.widget.HListView;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FragmentSentenceGame extends AudioGuide implements View.OnClickListener {
    Context context;
    Helper general_helper;
    View rootView;
    TextView txt_sindhi_english, txt_pre_score, txt_current_score, txt_current_quetion;
    Button btn_next;
    GridView lst_option;
    HListView grd_question;
    CardView layout_question;
    /**
     * Holds the question card's x and y as read in idMapping; index 1 is the y the card is
     * animated back to after each round.
     */
    float[] original_position=new float[2];
    /**
     * One entry per round that reached addScore with four or fewer wrong taps, in play order,
     * holding that round's points as text; getParam sends them as activities numbered from 1.
     */
    ArrayList<String> activity_score;
    /**
     * Praise clips under music/; getRightAnswer picks one with the bounds 0 and 3, which are tied
     * to these four entries.
     */
    String[] wah_sound={"are_wah.mp3","wah_bhai_wah.mp3","wah_re_wah.mp3","wah_wah.mp3"};
    /**
     * Index of the hidden word in the current sentence; it also selects the option set in
     * setOptions and the destination child of grd_question for the fly-in animation.
     */
    int blank=0;
    /**
     * Wrong taps in the current round only: setQuestion resets it and addScore reads it, while
     * total_wrong and total_attempt run over the whole game for getAccuracy.
     */
    int wrong=0;
    int score=0;
    /**
     * total_que is fixed at the starting sentence count, and current_que counts the rounds dealt,
     * for the "n/total" label.
     */
    int total_que=0;
    int current_que=0;
    /**
     * The hidden word; a tap counts as correct only when the option's text equals it exactly.
     */
    String answer;
    int total_attempt=0;
    int total_wrong=0;
    ArrayList<SimpleSentence> simpleSentence;
    SimpleSentence sentence;
    ArrayList<Question> question;
    Adapter_Question adapter_question;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        HomeActivity.normalVisibility();
        general_helper = new Helper(getActivity());
        context=getActivity();
        // The view is built and the first question dealt only once. Re-entering this fragment with
        // a kept rootView continues the same game, with the rounds scored so far.
        if (rootView == null) {
            activity_score=new ArrayList<>();
            rootView = inflater.inflate(R.layout.fragment_sentence_game, container, false);
            idMapping();
            getSentenceArrayList();
            setOnClickListeners();
        }

        // The stored best score for this level is shown with the list brackets stripped, or 0 when
        // nothing is stored.
        if (new User(context).getSentenceScoreOfLevel() == null) {
            txt_pre_score.setText("" + 0);
        } else {
            txt_pre_score.setText("" + new User(context).getSentenceScoreOfLevel().toString().replace("[", "").replace("]", ""));
        }
        return rootView;
    }

    private void setOnClickListeners() {
        btn_next.setOnClickListener(this);
        lst_option.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped item view, not its position, is passed on, because getRightAnswer
                // reads the word from that view's text.
                getRightAnswer(view);
            }
        });
    }

    /**
     * Counts every tap in total_attempt, right or wrong. A wrong tap adds to both wrong counters,
     * plays the wrong clip, marks the option selected and vibrates for 500 ms, leaving the grid
     * enabled so the player can try again.
     */
    private void getRightAnswer(View view) {
        TextView txt_sindhi = (TextView) view.findViewById(R.id.txt_sindhi);
        total_attempt++;
        if (txt_sindhi.getText().toString().equals(answer)) {
            stopMusic();
            startMusic("music/" + wah_sound[Helper.getRandomNumber(0, 3)]);
            view.setActivated(true);
            // Disabling the grid and Next blocks further taps while the word animates and the
            // round changes. setQuestion enables them again.
            lst_option.setEnabled(false);
            btn_next.setEnabled(false);

            CircleAnimationUtil circleAnimationUtil = new CircleAnimationUtil();
            circleAnimationUtil.setBorderWidth(0);
            // A copy of the tapped word moves for 700 ms and circles for 700 ms toward the blank
            // slot's child view in the question strip.
            circleAnimationUtil.setMoveDuration(700).setCircleDuration(700).attachActivity(getActivity()).setTargetView(txt_sindhi).setDestView(grd_question.getChildAt(blank)).startAnimation();

            // After 1500 ms, just past the 1400 ms of animation, the blank Question is marked
            // filled so the adapter shows the word, and then the option grid slides out.
            new android.os.Handler().postDelayed(
                    new Runnable() {
                        public void run() {
                            question.get(blank).setBlank(false);
                            adapter_question.notifyDataSetChanged();
                            setOptionLayoutAnimation();
                        }
                    },
                    1500);
        } else {
            wrong++;
            total_wrong++;
            stopMusic();
            startMusic("music/wrong.mp3");
            view.setSelected(true);
            Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            v.vibrate(500);

        }
    }

    /**
     * Sequences the end of a solved round. When the slide-out starts, the card drops by a fifth of
     * the device height and the round is scored. When it ends, the card scales, the sentence audio
     * plays, and 4000 ms later the card returns, the grid slides back in and setQuestion deals the
     * next round.
     */
    private void setOptionLayoutAnimation() {
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.slide_out_bottom);
        animation.setFillAfter(true);
        lst_option.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                layout_question.animate().translationY(general_helper.get_device_height() / 5).setDuration(700);
                // Scores the round here, before setQuestion resets wrong for the next one.
                addScore();
                Log.e("Score ",""+sentence.getScore());

            }

            @Override
            public void onAnimationEnd(Animation animation1) {
                Animation animation = AnimationUtils.loadAnimation(context, R.anim.scaling_animation);
                animation.setFillAfter(true);
                layout_question.startAnimation(animation);
                stopMusic();
                startMusic("sentence/sound/" + sentence.getSound());
                new android.os.Handler().postDelayed(
                        new Runnable() {
                            public void run() {
                                // The player left the game during the transition: nothing to deal.
                                if (getActivity() == null) return;
                                layout_question.clearAnimation();
                                // Returns the card to the y saved in idMapping, undoing the
                                // downward move made at the start of the slide-out.
                                layout_question.animate().translationY(original_position[1]).setDuration(700);
                                Animation animation = AnimationUtils.loadAnimation(context, R.anim.slide_in_top);
                                animation.setFillAfter(true);
                                lst_option.startAnimation(animation);
                                setQuestion();
                            }
                        },
                        4000);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Points fall by 5 for each wrong tap: for example, wrong = 2 adds 10 and appends "10". With
     * four or more wrong taps nothing is added, so that round gets no activity_score entry.
     */
    private void addScore() {
        if(wrong==0){
            score=score+20;
            activity_score.add("20");
        }else if(wrong==1){
            score=score+15;
            activity_score.add("15");
        }else if(wrong==2){
            score=score+10;
            activity_score.add("10");
        }else if(wrong==3){
            score=score+5;
            activity_score.add("5");
        }

    }

    private void getSentenceArrayList() {
        simpleSentence = new ArrayList<>();
        simpleSentence = new DBHelper_Assets(context).getSimpleSentence();
        // Recorded once at load, because simpleSentence shrinks by one with every round dealt.
        total_que=simpleSentence.size();
        if (simpleSentence != null && simpleSentence.size() > 0) {
            setQuestion();
        }

    }

    /**
     * Splits on single spaces and picks a random word index as the blank. For example, "a b c"
     * with blank = 1 sets answer to "b" and builds [a, b (blank), c] before the strip and options
     * are refreshed.
     */
    private void splitSentence(String sindhi_sentence) {
        question = new ArrayList<>();
        String[] temp = sindhi_sentence.split(" ");
        blank = Helper.getRandomNumber(0, temp.length - 1);
        for (int i = 0; i < temp.length; i++) {
            if (i == blank) {
                answer = temp[i];
                question.add(new Question(temp[i], true));
            } else {
                question.add(new Question(temp[i], false));
            }
        }
        setQuestionList();
    }

    /**
     * Re-enables the input that a correct tap disabled and shows the running score. current_que is
     * clamped for display: with 5 sentences, the call that ends the game makes it 6, but the label
     * shows "5/5".
     */
    private void setQuestion() {
        lst_option.setEnabled(true);
        btn_next.setEnabled(true);
        txt_current_score.setText(""+score);
        txt_current_quetion.setText(Math.min(++current_que, total_que)+"/"+total_que);
        wrong=0;
        // Shuffling and taking element 0 picks a random remaining sentence, and removing it means
        // no sentence repeats within a game.
        if (simpleSentence.size() > 0) {
            Collections.shuffle(simpleSentence);
            sentence = simpleSentence.get(0);
            simpleSentence.remove(sentence);
            txt_sindhi_english.setText(sentence.getEnglishSentence());
            splitSentence(sentence.getSindhiSentence());
        }else {
            stopMusic();
            startMusic("music/level_complete.mp3");
            popUpGameOver();
        }
    }

    private void setQuestionList() {
        adapter_question = new Adapter_Question(context, question);
        grd_question.setAdapter(adapter_question);
        setOptions(blank);

    }

    private void setOptions(int position) {
        // The sentence's option lists are indexed by word position, so there must be one for every
        // word the split can choose as the blank.
        ArrayList<Option> option = sentence.getOptions().get(position).option;
        Collections.shuffle(option);
        Adapter_Options adapter = new Adapter_Options(context, option);
        lst_option.setAdapter(adapter);

    }

    private void idMapping() {
        txt_sindhi_english = (TextView) rootView.findViewById(R.id.txt_sindhi_english);
        txt_pre_score = (TextView) rootView.findViewById(R.id.txt_pre_score);
        txt_current_score = (TextView) rootView.findViewById(R.id.txt_current_score);
        txt_current_quetion= (TextView) rootView.findViewById(R.id.txt_current_quetion);
        btn_next = (Button) rootView.findViewById(R.id.btn_next);
        lst_option = (GridView) rootView.findViewById(R.id.lst_option);
        grd_question = (HListView) rootView.findViewById(R.id.grd_question);
        layout_question = (CardView) rootView.findViewById(R.id.layout_question);
        // The card's position is captured once here, while the view is first set up.
        original_position[0] = layout_question.getX();
        original_position[1] = layout_question.getY();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_next:
                // Next deals a new sentence without calling addScore, so a skipped round adds no
                // points and no activity_score entry.
                setQuestion();
                break;
        }
    }

    /**
     * Saves the local best, then posts progress, then shows a dialog that can't be cancelled. "Go
     * to back" dismisses it and triggers the activity's back handling. "Play again" replaces this
     * fragment with a fresh instance, which inflates anew and reloads the full sentence list.
     */
    public void popUpGameOver() {
        calculate_score_of_numbers();
        updateScore();
        stopMusic();
        startMusic("music/level_complete.mp3");
        LayoutInflater layoutInflaterAndroid = LayoutInflater.from(context);
        View mView = layoutInflaterAndroid.inflate(R.layout.custom_dialog_for_level_complete, null);
        final android.app.AlertDialog alertD = new android.app.AlertDialog.Builder(context).create();
        alertD.setCancelable(false);
        LinearLayout layout_go_to_levels = (LinearLayout) mView.findViewById(R.id.layout_go_to_levels);
        LinearLayout layout_play_again = (LinearLayout) mView.findViewById(R.id.layout_play_again);
        TextView txt_go_to = (TextView) mView.findViewById(R.id.txt_go_to);
        TextView txt_title = (TextView) mView.findViewById(R.id.txt_title);
        TextView txt_score = (TextView) mView.findViewById(R.id.txt_accurancy);
        txt_score.setText("" + score);
        txt_title.setText("Activity Completed");
        txt_go_to.setText("GO TO BACK");
        layout_go_to_levels.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertD.dismiss();
                getActivity().onBackPressed();
            }
        });
        layout_play_again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentSentenceGame detailsFragment = new FragmentSentenceGame();
                FragmentManager manager = getActivity().getSupportFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.replace(R.id.container, detailsFragment, "FRAGMENT_GAME_SENTENCE");
                transaction.commit();
                alertD.dismiss();
            }
        });
        alertD.setView(mView);
        alertD.show();
    }

    private void calculate_score_of_numbers() {
        // The stored level-0 score is parsed as an int and replaced only when this game's score is
        // strictly higher. For example, stored "40" with a score of 55 saves "55", while a score
        // of 40 leaves it unchanged.
        int prevScore = Integer.parseInt(new User(getActivity()).getSentenceLevelScore(0));
        if (score > prevScore) {
            new User(getActivity()).addSentencesScoreToLevel(0, score + "");
        }
    }

    /**
     * Fire-and-forget: the server's reply and any error are only logged, and nothing in the game
     * waits for them.
     */
    public void updateScore() {
        String url = WS.USER_PROGRESS;
        Log.d("USER_PROGRESS", url);
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(url,
                getParam(),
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
        //Setting Retry Policy
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(6000, 1, 1.0f));
        AppController.getInstance().addToRequestQueue(jsonObjReq, "USER_PROGRESS");
    }

    /**
     * level_score is read after calculate_score_of_numbers has run, so it carries the best score
     * so far rather than necessarily this game's score. Every other_details entry repeats the same
     * whole-game accuracy alongside its own round score.
     */
    private JSONObject getParam() {
        JSONObject param = new JSONObject();

        try {
            param.accumulate("user_id", new User(getActivity()).getUser_id());
            param.accumulate("game_id", "1");
            param.accumulate("course_id", "1");
            param.accumulate("organization_id", "1");
            param.accumulate("level_id", 24);
            param.accumulate("level_score", new User(context).getSentenceLevelScore(0));
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < activity_score.size(); i++) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.accumulate("activity_id", i + 1);
                jsonObject.accumulate("accuracy", getAccuracy() + "");
                jsonObject.accumulate("score", activity_score.get(i));
                jsonArray.put(jsonObject);
            }
            param.accumulate("other_details", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("param", param.toString());
        return param;
    }
    // Percentage of correct attempts, truncated to a whole number; 100 when nothing was attempted
    private float getAccuracy() {
        Log.e("total attempt ",""+total_attempt);
        Log.e("total wrong ",""+total_wrong);
        if(total_attempt!=0){
            // Integer arithmetic, then widened to float: for example, 8 attempts with 2 wrong
            // gives (6 * 100) / 8 = 75.
            return((total_attempt-total_wrong)*100)/total_attempt;
        }
        return 100;}
}
