/*
 * Runs a ten-round quiz that shows an English number and asks the player to tap its Sindhi form
 * among ten shuffled option views. The option list comes from the launching Intent. onCreate binds
 * the views, setDetails draws a question, and each tap goes from onClick to getAnswer. A right
 * answer plays a balloon animation whose end callback advances number_of_que and draws the next
 * question. A wrong one costs one of three lives and hides that option. After ten right answers or
 * three wrong ones, gameOver shows the end panel and broadcasts the score locally.
 */
package com.dorviren.learnsindhi.Basics.Activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.dorviren.learnsindhi.Basics.Number.Fragment_Number_Game;
import com.dorviren.learnsindhi.Basics.Number.NumbersBottom;
import com.dorviren.learnsindhi.Basics.NumberGameViews.VerticalImageView1;
import com.dorviren.learnsindhi.Basics.NumberGameViews.VerticalImageView10;
import com.dorviren.learnsindhi.Basics.NumberGameViews.VerticalImageView2;
import com.dorviren.learnsindhi.Basics.NumberGameViews.VerticalImageView3;
import com.dorviren.learnsindhi.Basics.NumberGameViews.VerticalImageView4;
import com.dorviren.learnsindhi.Basics.NumberGameViews.VerticalImageView5;
import com.dorviren.learnsindhi.Basics.NumberGameViews.VerticalImageView6;
import com.dorviren.learnsindhi.Basics.NumberGameViews.VerticalImageView7;
import com.dorviren.learnsindhi.Basics.NumberGameViews.VerticalImageView8;
import com.dorviren.learnsindhi.Basics.NumberGameViews.VerticalImageView9;
import com.dorviren.learnsindhi.Helper.Helper;
import com.dorviren.learnsindhi.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class NumberGameActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * The ten tappable options, each its own view class; idMappings binds them and
     * setOnClickListeners sends all their taps to onClick.
     */
    VerticalImageView1 txt_option_1;


    VerticalImageView2 txt_option_2;


    VerticalImageView3 txt_option_3;


    VerticalImageView4 txt_option_4;


    VerticalImageView5 txt_option_5;


    VerticalImageView6 txt_option_6;


    VerticalImageView7 txt_option_7;


    VerticalImageView8 txt_option_8;


    VerticalImageView9 txt_option_9;


    VerticalImageView10 txt_option_10;

    TextView txt_question, txt_score;
    ImageView iv_life1, iv_life2, iv_life3;
    /**
     * Entries from the launching Intent. setOptions reads indexes 0 to 9, so the list must hold at
     * least ten, and it is reshuffled in place each round.
     */
    ArrayList<NumbersBottom> options;
    /**
     * The entry whose Sindhi text counts as right this round; setOptions picks it before the
     * shuffle.
     */
    NumbersBottom answer;
    /**
     * Wrong taps plus one: at 1 and 2 a wrong tap fades the third and second heart, at 3 it fades
     * the first and ends the game.
     */
    int life = 1;
    /**
     * Correct answers so far; the tenth ends the game instead of drawing another question.
     */
    int number_of_que = 0;
    Helper general_helper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_number_game);
        general_helper = new Helper(this);


        if (getIntent() != null) {
            // Key "index" must carry a parcelable list of NumbersBottom; without it options stays
            // null and setDetails cannot draw a question.
            options = getIntent().getParcelableArrayListExtra("index");
        }

        // Order matters: views must be bound before setDetails writes to them, and answer must be
        // set before any click can reach getAnswer.
        idMappings();
        setDetails();
        setOnClickListeners();
    }

    private void setOnClickListeners() {
        txt_option_1.setOnClickListener(this);
        txt_option_2.setOnClickListener(this);
        txt_option_3.setOnClickListener(this);
        txt_option_4.setOnClickListener(this);
        txt_option_5.setOnClickListener(this);
        txt_option_6.setOnClickListener(this);
        txt_option_7.setOnClickListener(this);
        txt_option_8.setOnClickListener(this);
        txt_option_9.setOnClickListener(this);
        txt_option_10.setOnClickListener(this);
        // Retry and go back share onClick with the options.
        findViewById(R.id.btn_retry).setOnClickListener(this);
        findViewById(R.id.btn_go_back).setOnClickListener(this);
    }

    private void setDetails() {

        // Shows again any options hidden by wrong taps in the last round; their clickability is
        // restored separately by setCliclable(true).
        setVisibility();
        setOptions();
        txt_question.setText("" + answer.getNumberEnglish());

    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();

    }

    private void setVisibility() {

        txt_option_1.setVisibility(View.VISIBLE);
        txt_option_2.setVisibility(View.VISIBLE);
        txt_option_3.setVisibility(View.VISIBLE);
        txt_option_4.setVisibility(View.VISIBLE);
        txt_option_5.setVisibility(View.VISIBLE);
        txt_option_6.setVisibility(View.VISIBLE);
        txt_option_7.setVisibility(View.VISIBLE);
        txt_option_8.setVisibility(View.VISIBLE);
        txt_option_9.setVisibility(View.VISIBLE);
        txt_option_10.setVisibility(View.VISIBLE);

    }

    /**
     * Called with false while the correct-answer animation runs, so extra taps cannot score twice.
     * It is called with true afterwards, which also re-enables options disabled by a wrong tap.
     */
    private void setCliclable(boolean isEnable) {

        txt_option_1.setClickable(isEnable);
        txt_option_2.setClickable(isEnable);
        txt_option_3.setClickable(isEnable);
        txt_option_4.setClickable(isEnable);
        txt_option_5.setClickable(isEnable);
        txt_option_6.setClickable(isEnable);
        txt_option_7.setClickable(isEnable);
        txt_option_8.setClickable(isEnable);
        txt_option_9.setClickable(isEnable);
        txt_option_10.setClickable(isEnable);

    }

    private void setOptions() {

        // For (1, 10), nextInt(10) yields 0..9, so randomNumber is 1..10 and the index below is
        // 0..9.
        int randomNumber = getRandomNumber(1, 10);

        // Taken from the list's current order before shuffling; the shuffle then decides which
        // view shows which entry.
        answer = options.get(randomNumber - 1);
        Collections.shuffle(options);
        txt_option_1.setText(options.get(0).getNumberSindhi());
        txt_option_2.setText(options.get(1).getNumberSindhi());
        txt_option_3.setText(options.get(2).getNumberSindhi());
        txt_option_4.setText(options.get(3).getNumberSindhi());
        txt_option_5.setText(options.get(4).getNumberSindhi());
        txt_option_6.setText(options.get(5).getNumberSindhi());
        txt_option_7.setText(options.get(6).getNumberSindhi());
        txt_option_8.setText(options.get(7).getNumberSindhi());
        txt_option_9.setText(options.get(8).getNumberSindhi());
        txt_option_10.setText(options.get(9).getNumberSindhi());

    }

    public int getRandomNumber(int min, int max) {
        // Builds a new Random on each call. The range includes both ends, e.g. (1, 10) gives
        // nextInt(10) + 1, so 1 through 10.
        return (new Random()).nextInt((max - min) + 1) + min;
    }

    private void idMappings() {

        txt_option_1 = (VerticalImageView1) findViewById(R.id.txt_option_1);
        txt_option_2 = (VerticalImageView2) findViewById(R.id.txt_option_2);
        txt_option_3 = (VerticalImageView3) findViewById(R.id.txt_option_3);
        txt_option_4 = (VerticalImageView4) findViewById(R.id.txt_option_4);
        txt_option_5 = (VerticalImageView5) findViewById(R.id.txt_option_5);
        txt_option_6 = (VerticalImageView6) findViewById(R.id.txt_option_6);
        txt_option_7 = (VerticalImageView7) findViewById(R.id.txt_option_7);
        txt_option_8 = (VerticalImageView8) findViewById(R.id.txt_option_8);
        txt_option_9 = (VerticalImageView9) findViewById(R.id.txt_option_9);
        txt_option_10 = (VerticalImageView10) findViewById(R.id.txt_option_10);

        txt_question = (TextView) findViewById(R.id.txt_question);
        txt_score = (TextView) findViewById(R.id.txt_score);
        iv_life1 = (ImageView) findViewById(R.id.iv_life1);
        iv_life2 = (ImageView) findViewById(R.id.iv_life2);
        iv_life3 = (ImageView) findViewById(R.id.iv_life3);
    }


    @Override
    public void onClick(View v) {

        // Each option passes its current text, itself and its 1-based position to getAnswer.
        switch (v.getId()) {
            case R.id.txt_option_1:
                getAnswer(txt_option_1.getText().toString(), txt_option_1, 1);
                break;
            case R.id.txt_option_2:
                getAnswer(txt_option_2.getText().toString(), txt_option_2, 2);
                break;
            case R.id.txt_option_3:
                getAnswer(txt_option_3.getText().toString(), txt_option_3, 3);
                break;
            case R.id.txt_option_4:
                getAnswer(txt_option_4.getText().toString(), txt_option_4, 4);
                break;
            case R.id.txt_option_5:
                getAnswer(txt_option_5.getText().toString(), txt_option_5, 5);
                break;
            case R.id.txt_option_6:
                getAnswer(txt_option_6.getText().toString(), txt_option_6, 6);
                break;
            case R.id.txt_option_7:
                getAnswer(txt_option_7.getText().toString(), txt_option_7, 7);
                break;
            case R.id.txt_option_8:
                getAnswer(txt_option_8.getText().toString(), txt_option_8, 8);
                break;
            case R.id.txt_option_9:
                getAnswer(txt_option_9.getText().toString(), txt_option_9, 9);
                break;
            case R.id.txt_option_10:
                getAnswer(txt_option_10.getText().toString(), txt_option_10, 10);
                break;
            case R.id.btn_go_back:
                onBackPressed();
                break;
            case R.id.btn_retry:
                // Relaunches with the same Intent, so the new game gets the same option list but
                // fresh fields for score, lives and round count.
                finish();
                startActivity(getIntent());
                break;
        }

    }

    private void getAnswer(String option, final TextView textView, int option_number) {

        // Compared by text, ignoring case, so any option whose Sindhi text equals the answer's
        // counts as right.
        if (option.equalsIgnoreCase(answer.getNumberSindhi())) {
            // Options stay disabled until onAnimationEnd re-enables them.
            setCliclable(false);
            YoYo.with(Techniques.SlideOutUp).duration(1500).withListener(new com.nineoldandroids.animation.Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(com.nineoldandroids.animation.Animator animation) {
                    // Expects the score view to hold an integer string, which parseInt reads; e.g.
                    // "30" becomes "40".
                    txt_score.setText("" + (Integer.parseInt(txt_score.getText().toString()) + 10));
                    txt_question.setVisibility(View.INVISIBLE);
                    findViewById(R.id.iv_girl).setBackgroundResource(R.drawable.girl_2);
                }

                @Override
                public void onAnimationEnd(com.nineoldandroids.animation.Animator animation) {

                    findViewById(R.id.iv_girl).setBackgroundResource(R.drawable.girl_1);
                    txt_question.setVisibility(View.VISIBLE);
                    // Advancing only after the animation keeps the next question from replacing
                    // the options while the balloon still moves.
                    number_of_que++;
                    if (number_of_que < 10)
                        setDetails();
                    else gameOver();
                    // Also runs after gameOver, but by then the options layout is hidden.
                    setCliclable(true);
                }

                @Override
                public void onAnimationCancel(com.nineoldandroids.animation.Animator animation) {

                }

                @Override
                public void onAnimationRepeat(com.nineoldandroids.animation.Animator animation) {

                }
            }).playOn(findViewById(R.id.anim_baloon));
        }
        else {

            // Vibrates for 700 ms on every wrong tap.
            Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            v.vibrate(700);
            // First wrong tap (life 1) fades iv_life3, the second fades iv_life2, and the third
            // fades iv_life1 and ends the game.
            if (life == 1)
                setLife(iv_life3);
            else if (life == 2)
                setLife(iv_life2);
            else {
                setLife(iv_life1);
                gameOver();
            }

            life++;

            // Captured before recoloring so the delayed runnable can put it back; final so the
            // anonymous class can read it.
            final Drawable oldBackground = textView.getBackground();

            // Every branch applies the same red drawable, so any option_number from 1 to 10 shows
            // red; other values leave the background as it is.
            if (option_number == 1) {

                textView.setBackgroundResource(R.drawable.red);
            } else if (option_number == 2) {
                textView.setBackgroundResource(R.drawable.red);
            } else if (option_number == 3) {
                textView.setBackgroundResource(R.drawable.red);
            } else if (option_number == 4) {
                textView.setBackgroundResource(R.drawable.red);
            } else if (option_number == 5) {
                textView.setBackgroundResource(R.drawable.red);
            } else if (option_number == 6) {
                textView.setBackgroundResource(R.drawable.red);
            } else if (option_number == 7) {
                textView.setBackgroundResource(R.drawable.red);
            } else if (option_number == 8) {
                textView.setBackgroundResource(R.drawable.red);
            } else if (option_number == 9) {
                textView.setBackgroundResource(R.drawable.red);
            } else if (option_number == 10) {

                textView.setBackgroundResource(R.drawable.red);
            }


            // Hide the wrong option shortly after marking it red, restoring its original background
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    textView.setVisibility(View.INVISIBLE);
                    textView.setBackground(oldBackground);

                }
            }, 800);

            // Cleared at once, so the option shows red with no label until it hides 800 ms later;
            // setOptions writes its text again next round.
            textView.setText("");
            // A second tap before it hides costs no second life; setCliclable(true) restores it.
            textView.setClickable(false);
        }

    }

    /**
     * Reached from the tenth correct answer or the third wrong one. Hides the question and options
     * and zooms in the game-over panel over 1000 ms.
     */
    private void gameOver() {

        txt_question.setVisibility(View.INVISIBLE);
        findViewById(R.id.iv_girl).setBackgroundResource(R.drawable.girl_2);
        findViewById(R.id.layout_options).setVisibility(View.INVISIBLE);
        findViewById(R.id.layout_game_over).setVisibility(View.VISIBLE);
        YoYo.with(Techniques.ZoomIn).duration(1000).playOn(findViewById(R.id.layout_game_over));
        // Hands the score on to the level that started the game (Fragment_Number_Game).
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(Fragment_Number_Game.ACTION_SCORE)
                .putExtra("score", Integer.parseInt(txt_score.getText().toString())));

    }

    /**
     * Fades the given heart over 1000 ms. The listener callbacks are empty, so nothing else
     * happens when it finishes, and hearts come back only on a relaunch.
     */
    private void setLife(ImageView iv_life) {

        YoYo.with(Techniques.FadeOut).duration(1000).withListener(new com.nineoldandroids.animation.Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(com.nineoldandroids.animation.Animator animator) {

            }

            @Override
            public void onAnimationEnd(com.nineoldandroids.animation.Animator animator) {

            }

            @Override
            public void onAnimationCancel(com.nineoldandroids.animation.Animator animator) {

            }

            @Override
            public void onAnimationRepeat(com.nineoldandroids.animation.Animator animator) {

            }
        }).playOn(iv_life);

    }
}
