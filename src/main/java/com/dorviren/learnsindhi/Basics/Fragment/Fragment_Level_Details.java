/*
 * Shows the three letter items of one lesson level, one page at a time, using a Levels object and
 * related lists passed in the fragment arguments. setUpDetails_Animation fills the text views, the
 * vowel list and the sound rows for the current 1-based item_position. It also marks that item as
 * read in DBHelper and plays a matching mp3 and an asset GIF. The previous, next, retry and sprite
 * taps all change or reuse item_position and call it again. The activity button opens
 * Fragment_Game, or shows a blocking dialog when the previous level's stored accuracy is "0".
 * onPause turns the number of read items into a score.
 */
package com.dorviren.learnsindhi.Basics.Fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorviren.learnsindhi.Basics.Activity.HomeActivity;
import com.dorviren.learnsindhi.Basics.Adapters.Adapter_Vowels;
import com.dorviren.learnsindhi.Basics.Game.Fragment_Game;
import com.dorviren.learnsindhi.Basics.Models.ConsonantLetter;
import com.dorviren.learnsindhi.Basics.Models.Levels;
import com.dorviren.learnsindhi.Basics.Models.Similar_Consonants;
import com.dorviren.learnsindhi.Basics.Models.User;
import com.dorviren.learnsindhi.Controller.AudioGuide;
import com.dorviren.learnsindhi.Controller.DBHelper;
import com.dorviren.learnsindhi.Helper.Helper;
import com.dorviren.learnsindhi.R;

import it.sephiroth.android.library.widget.HListView;

import java.io.IOException;
import java.util.ArrayList;

import pl.droidsonroids.gif.AnimationListener;
import pl.droidsonroids.gif.GifDrawable;

/**
 * Audio playback goes through the inherited stopMusic and startMusic, always called as a
 * stop-then-start pair here so that only one clip plays at a time.
 */
public class Fragment_Level_Details extends AudioGuide {
    View rootView;
    ImageView sprite;
    DBHelper dbHelper;
    Levels level;
    /**
     * These names are rebuilt on every page change from the level number and position; any "Level
     * " prefix is stripped so they match the asset names.
     */
    String gifFileName = "", Audio_File_Name = "",Audio_Sub_File="";
    String TYPE = "";
    /**
     * Reflects only the most recently shown page: true when that page was newly recorded in the
     * database, false when it had already been read; onPause only computes a score when it is
     * true.
     */
    boolean is_Read;
    TextView txt_desc, text_title_app, txt_main_sindhi, txt_single;
    ImageView main_logo;
    int activity_score = 15;
    TextView txt_main_eng, txt_one_sindhi, txt_one_sindhi_eng, txt_one_eng, txt_two_sindhi_eng, txt_two_sindhi, txt_two_eng,txt_main_sindhi_eng,txt_const;
    Similar_Consonants similar_consonants_one, similar_consonants_two, similar_consonants_three;
    ConsonantLetter consonantLetter_one, consonantLetter_two, consonantLetter_three;
    Button btn_next, btn_activity, btn_previous, btn_try_again;
    Context context;
    /**
     * The current page, expected to be 1, 2 or 3; setUpDetails_Animation has a branch only for
     * those values, and the button visibility it sets keeps previous/next from moving outside that
     * range.
     */
    int item_position;
    ArrayList<Levels> levels;
    LinearLayout similar_sound_one, similar_sound_two,layout_main_consonant;
    HListView lst_vowel;
    Helper general_helper;
    public Fragment_Level_Details() {
        // Starts true so that a score is computed on pause even before any page has been recorded.
        is_Read = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        HomeActivity.normalVisibility();
        general_helper = new Helper(getActivity());
        context = getActivity();
        dbHelper = new DBHelper(context);
        // The inflated view is kept across calls, so when the fragment comes back from the back
        // stack the arguments are not read again and the page is not reset, but the click
        // listeners below are attached again each time.
        if (rootView == null) {
            dbHelper = new DBHelper(context);
            rootView = inflater.inflate(R.layout.fragment_level_activity, container, false);
            idMapping();
            // The arguments must be present: without them level stays null and the
            // setUpDetails_Animation call below dereferences it. Both the similar-consonant list
            // and the consonant list of the level need at least three entries, or the get calls
            // throw IndexOutOfBoundsException.
            if (getArguments() != null) {
                TYPE = getArguments().getString("TYPE");
                level = getArguments().getParcelable("levels");
                levels = getArguments().getParcelableArrayList("array_level");
                similar_consonants_one = level.getSimilar_consonantsArrayList().get(0);
                similar_consonants_two = level.getSimilar_consonantsArrayList().get(1);
                similar_consonants_three = level.getSimilar_consonantsArrayList().get(2);
                consonantLetter_one = level.getConsonantLetterArrayList().get(0);
                consonantLetter_two = level.getConsonantLetterArrayList().get(1);
                consonantLetter_three = level.getConsonantLetterArrayList().get(2);
                item_position = getArguments().getInt("levels_position");
            }
            // Shows the page named by "levels_position", which also sets the initial button
            // visibility.
            setUpDetails_Animation(item_position);
            layout_main_consonant = (LinearLayout) rootView.findViewById(R.id.layout_main_consonant);

            layout_main_consonant.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Builds the name of the clip for the main letter. For example, if
                    // getLevelNo() gave "Level 3" on page 2 of a consonant level,
                    // "Const_main_Level 3_2.mp3" becomes "Const_main_3_2.mp3" after the replace
                    // below.
                    if (TYPE.equalsIgnoreCase("Consonants")) {
                        Audio_Sub_File = "Const_main_"+level.getLevelNo()+"_" + item_position + ".mp3";
                    } else {
                        Audio_Sub_File = "Vow_main_" +level.getLevelNo()+"_"+ item_position + ".mp3";
                    }
                    Audio_Sub_File = Audio_Sub_File.replace("Level ","");
                    stopMusic();
                    startMusic(Audio_Sub_File);
                }
            });


        }


        // Retry and a tap on the animation both replay the same page: the image is first cleared
        // to transparent, then the audio and GIF are loaded again from scratch.
        btn_try_again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sprite.setImageResource(android.R.color.transparent);

                setUpDetails_Animation(item_position);
            }
        });
        sprite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sprite.setImageResource(android.R.color.transparent);

                setUpDetails_Animation(item_position);
            }
        });
        // The position is changed before the call so the field and the argument agree; on page 1
        // this button is hidden, so position cannot drop below 1.
        btn_previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setUpDetails_Animation(--item_position);
            }
        });
        // On page 3 this button is hidden, and on page 1 of levels 17 and 21 it is hidden too, so
        // position cannot pass 3.
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setUpDetails_Animation(++item_position);
            }
        });
        btn_activity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Level 0 has no predecessor and always opens the game. Any other level looks up
                // the stored accuracy of level ID minus one, and a value of "0" blocks entry with
                // the dialog.
                if (level.getLevelID() != 0) {
                    User user = new User(context);
                    String present_level_mark = user.getFromAccuracy(context, level.getLevelID() - 1);
                    if (present_level_mark.equalsIgnoreCase("0")) {
                        showComplete();
                    } else {
                        Fragment fragment = new Fragment_Game();
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("levels", level);

                        bundle.putParcelableArrayList("array_level", levels);
                        bundle.putInt("from", 2);
                        fragment.setArguments(bundle);
                        // The game replaces this fragment in R.id.container and is added to the
                        // back stack under "Game", so Back returns to this same instance with its
                        // cached view and current position.
                        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).addToBackStack("Game").commit();
                    }
                } else {
                    // Builds the same bundle as the other branch, with "from" set to 2, for the
                    // level that needs no check.
                    Fragment fragment = new Fragment_Game();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("levels", level);

                    bundle.putParcelableArrayList("array_level", levels);
                    bundle.putInt("from", 2);
                    fragment.setArguments(bundle);
                    getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).addToBackStack("Game").commit();
                }
            }
        });

        return rootView;
    }

    /**
     * Non-cancelable dialog that only closes through its OK button. The message depends on the
     * level: for level ID 18 or above with an accuracy of "0" at index 17, it asks the user to
     * finish the consonant module. For example, level 20 with that accuracy still "0" gets the
     * module message, while level 12 gets the previous-level message.
     */
    public void showComplete() {
        LayoutInflater li = LayoutInflater.from(context);
        View promptsView = li.inflate(R.layout.custom_dialog_for_complete_previous, null);
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.setCancelable(false);


        ((TextView) promptsView.findViewById(R.id.textview1)).setText(level.getLevelID() >= 18 && new User(context).getFromAccuracy(context, 17).equalsIgnoreCase("0") ? "Please complete the consonant module to continue." : "Please complete the previous level to continue.");
        Button btn_ok = (Button) promptsView.findViewById(R.id.btn_ok);
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setView(promptsView);
        dialog.show();
    }

    //Loading Gif based on the letter which have selected from consonant list
    @SuppressWarnings("deprecation")
    private void setUpDetails_Animation(int position) {
        // Branches on the field rather than the parameter; every caller passes item_position, so
        // both hold the same value, and the parameter is only used for the audio and GIF file
        // names further down.
        if (item_position == 1) {
            // isRead returning 1 means the page was recorded earlier. Otherwise the page is
            // inserted now and is_Read is set so onPause will count it.
            if (dbHelper.isRead(level.getLevelID(), item_position) == 1) {
                is_Read = false;
            } else {
                dbHelper.add_to_db(level.getLevelID(), item_position);
                is_Read = true;
            }
            // Levels 17 and 21 show only the first page: both paging buttons are hidden and the
            // activity button is shown right away.
            if (level.getLevelID() == 17 || level.getLevelID() == 21) {
                btn_previous.setVisibility(View.GONE);
                btn_next.setVisibility(View.GONE);
                btn_activity.setVisibility(View.VISIBLE);
            } else {
                btn_previous.setVisibility(View.GONE);
                btn_next.setVisibility(View.VISIBLE);
                btn_activity.setVisibility(View.GONE);
            }

            // On level 0 the first page shows a single letter, the first similar letter's English
            // form, in place of the two similar-sound rows.
            if (level.getLevelID() == 0 && item_position == 1) {
                txt_single.setText(similar_consonants_one.getSimilar_one().getEnglishLetter());
                similar_sound_one.setVisibility(View.GONE);
                similar_sound_two.setVisibility(View.GONE);
                txt_single.setVisibility(View.VISIBLE);
            } else {
                similar_sound_one.setVisibility(View.VISIBLE);
                similar_sound_two.setVisibility(View.VISIBLE);
                txt_single.setVisibility(View.GONE);
            }

            // Fills the main letter block from the first consonant entry: logo, English form in
            // parentheses, Sindhi letter, its transliteration and the description.
            main_logo.setImageResource(level.getConsonantLetterArrayList().get(0).getConstant_Logo());
            txt_main_eng.setText("(" + consonantLetter_one.getEnglishLetter() + ")");
            txt_main_sindhi.setText(consonantLetter_one.getSindhiLetter());
            txt_main_sindhi_eng.setText(consonantLetter_one.getSindhiEngLetter());
            txt_desc.setText(consonantLetter_one.getDescription());


            txt_one_eng.setText("(" + similar_consonants_one.getSimilar_one().getEnglishLetter() + ")");
            txt_one_sindhi.setText(similar_consonants_one.getSimilar_one().getSindhiLetter());
            txt_one_sindhi_eng.setText(similar_consonants_one.getSimilar_one().getSindhiEngLetter());

            txt_two_eng.setText("(" + similar_consonants_one.getSimilar_two().getEnglishLetter() + ")");
            txt_two_sindhi.setText(similar_consonants_one.getSimilar_two().getSindhiLetter());
            txt_two_sindhi_eng.setText(similar_consonants_one.getSimilar_two().getSindhiEngLetter());

            // A new adapter is built on every page change so the horizontal list shows only this
            // page's vowel set.
            Adapter_Vowels adapter = new Adapter_Vowels(context, getFragmentManager(), level.getVowelsLetter().getVowel_one());
            lst_vowel.setAdapter(adapter);


            // The title and the quoted item text differ only in the "Consonant" or "Vowel" suffix
            // chosen by TYPE.
            if (TYPE.equalsIgnoreCase("Consonants")) {
                text_title_app.setText(level.getLevelNo()+ " - Consonant ");
                txt_const.setText("\" " + level.getItem_one() + " \"");
            } else {
                text_title_app.setText(level.getLevelNo() + " - Vowel ");
                txt_const.setText("\" " + level.getItem_one() + " \"");
            }


            // The listeners are replaced on every page so a tap plays the similar sounds of the
            // page now shown, from "simsound/" plus the transliteration.
            similar_sound_one.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startAudio("simsound/" + similar_consonants_one.getSimilar_one().getSindhiEngLetter() + ".mp3");
                }
            });
            similar_sound_two.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startAudio("simsound/" + similar_consonants_one.getSimilar_two().getSindhiEngLetter() + ".mp3");
                }
            });

        } else if (item_position == 2) {

            // Pages 2 and 3 restore the rows that page 1 of level 0 hides, in case the user came
            // from there.
            similar_sound_one.setVisibility(View.VISIBLE);
            similar_sound_two.setVisibility(View.VISIBLE);
            txt_single.setVisibility(View.GONE);
            // Same read bookkeeping as page 1, keyed by level ID and position 2.
            if (dbHelper.isRead(level.getLevelID(), item_position) == 1) {
                is_Read = false;
            } else {
                dbHelper.add_to_db(level.getLevelID(), item_position);
                is_Read = true;
            }
            // The middle page is the only one that shows both paging buttons.
            btn_previous.setVisibility(View.VISIBLE);
            btn_next.setVisibility(View.VISIBLE);
            btn_activity.setVisibility(View.GONE);
            main_logo.setImageResource(level.getConsonantLetterArrayList().get(1).getConstant_Logo());
            txt_main_eng.setText("(" + consonantLetter_two.getEnglishLetter() + ")");
            txt_main_sindhi.setText(consonantLetter_two.getSindhiLetter());
            txt_main_sindhi_eng.setText(consonantLetter_two.getSindhiEngLetter());
            txt_desc.setText(consonantLetter_two.getDescription());


            txt_one_eng.setText("(" + similar_consonants_two.getSimilar_one().getEnglishLetter() + ")");
            txt_one_sindhi.setText(similar_consonants_two.getSimilar_one().getSindhiLetter());
            txt_one_sindhi_eng.setText(similar_consonants_two.getSimilar_one().getSindhiEngLetter());

            txt_two_eng.setText("(" + similar_consonants_two.getSimilar_two().getEnglishLetter() + ")");
            txt_two_sindhi.setText(similar_consonants_two.getSimilar_two().getSindhiLetter());
            txt_two_sindhi_eng.setText(similar_consonants_two.getSimilar_two().getSindhiEngLetter());


            Adapter_Vowels adapter = new Adapter_Vowels(context, getFragmentManager(), level.getVowelsLetter().getVowel_two());
            lst_vowel.setAdapter(adapter);

            if (TYPE.equalsIgnoreCase("Consonants")) {
                text_title_app.setText(level.getLevelNo() + " - Consonant ");
                txt_const.setText("\" " + level.getItem_two() + " \"");
            } else {
                text_title_app.setText(level.getLevelNo() + " - Vowel ");
                txt_const.setText("\" " + level.getItem_two() + " \"");
            }
            // Rebinds the sound rows to the second similar-consonant entry.
            similar_sound_one.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startAudio("simsound/" + similar_consonants_two.getSimilar_one().getSindhiEngLetter() + ".mp3");
                }
            });
            similar_sound_two.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startAudio("simsound/" + similar_consonants_two.getSimilar_two().getSindhiEngLetter() + ".mp3");
                }
            });
        } else if (item_position == 3) {
            // Restores the similar-sound rows, which page 1 of level 0 may have hidden.
            similar_sound_one.setVisibility(View.VISIBLE);
            similar_sound_two.setVisibility(View.VISIBLE);
            txt_single.setVisibility(View.GONE);
            if (dbHelper.isRead(level.getLevelID(), item_position) == 1) {
                is_Read = false;
            } else {
                dbHelper.add_to_db(level.getLevelID(), item_position);
                is_Read = true;
            }

            // The last page hides next and offers the activity button instead.
            btn_next.setVisibility(View.GONE);
            btn_previous.setVisibility(View.VISIBLE);
            btn_activity.setVisibility(View.VISIBLE);
            main_logo.setImageResource(level.getConsonantLetterArrayList().get(2).getConstant_Logo());
            txt_main_eng.setText("(" + consonantLetter_three.getEnglishLetter() + ")");
            txt_main_sindhi.setText(consonantLetter_three.getSindhiLetter());
            txt_main_sindhi_eng.setText(consonantLetter_three.getSindhiEngLetter());
            txt_desc.setText(consonantLetter_three.getDescription());

            txt_one_eng.setText("(" + similar_consonants_three.getSimilar_one().getEnglishLetter() + ")");
            txt_one_sindhi.setText(similar_consonants_three.getSimilar_one().getSindhiLetter());
            txt_one_sindhi_eng.setText(similar_consonants_three.getSimilar_one().getSindhiEngLetter());

            txt_two_eng.setText("(" + similar_consonants_three.getSimilar_two().getEnglishLetter() + ")");
            txt_two_sindhi.setText(similar_consonants_three.getSimilar_two().getSindhiLetter());
            txt_two_sindhi_eng.setText(similar_consonants_three.getSimilar_two().getSindhiEngLetter());


            Adapter_Vowels adapter = new Adapter_Vowels(context, getFragmentManager(), level.getVowelsLetter().getVowel_three());
            lst_vowel.setAdapter(adapter);

            if (TYPE.equalsIgnoreCase("Consonants")) {
                text_title_app.setText(level.getLevelNo() + " - Consonant ");
                txt_const.setText("\" " + level.getItem_three() + " \"");
            } else {
                text_title_app.setText(level.getLevelNo() + " - Vowel ");
                txt_const.setText("\" " + level.getItem_three() + " \"");
            }
            // Rebinds the sound rows to the third similar-consonant entry.
            similar_sound_one.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startAudio("simsound/" + similar_consonants_three.getSimilar_one().getSindhiEngLetter() + ".mp3");
                }
            });
            similar_sound_two.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startAudio("simsound/" + similar_consonants_three.getSimilar_two().getSindhiEngLetter() + ".mp3");
                }
            });
        }
        // The audio and GIF paths follow the same pattern. For example, with TYPE "Consonants",
        // getLevelNo() giving "Level 4" and position 3, the results are "Consonant_4_3.mp3" and
        // "const/4_3.gif"; any other TYPE uses the "Vowel_" and "vowel/" forms.
        if (TYPE.equalsIgnoreCase("Consonants")) {
            Audio_File_Name = "Consonant_" +level.getLevelNo()+"_" + position + ".mp3";
            gifFileName = "const/";
        } else {
            Audio_File_Name = "Vowel_" +level.getLevelNo()+"_"+ position + ".mp3";
            gifFileName = "vowel/";
        }
        gifFileName = gifFileName +level.getLevelNo()+"_" + position + ".gif";
        gifFileName = gifFileName.replace("Level ","");
        // Audio starts before the GIF is opened, so an IOException from a missing asset leaves the
        // clip playing, retry still hidden and the sprite unchanged; the exception is only
        // printed.
        try {
            Audio_File_Name = Audio_File_Name.replace("Level ","");

            stopMusic();
            startMusic(Audio_File_Name);
            // Retry stays hidden while the animation runs and appears only from the completion
            // listener.
            btn_try_again.setVisibility(View.GONE);

            final GifDrawable gifFromAssets = new GifDrawable(context.getAssets(), gifFileName);
            sprite.setImageDrawable(gifFromAssets);
            // When a loop of the animation finishes, the drawable is stopped so it does not
            // repeat, and the retry button is shown.
            gifFromAssets.addAnimationListener(new AnimationListener() {
                @Override
                public void onAnimationCompleted(int count) {
                    gifFromAssets.stop();
                    btn_try_again.setVisibility(View.VISIBLE);
                }
            });

        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Used by the similar-sound rows; stopping first cuts off any clip still playing.
     */
    public void startAudio(String filename) {
        stopMusic();
        startMusic(filename);
    }

    //Mapping with Resources Id
    private void idMapping() {
        txt_const = (TextView) rootView.findViewById(R.id.txt_const);
        similar_sound_one = (LinearLayout) rootView.findViewById(R.id.similar_sound_one);
        similar_sound_two = (LinearLayout) rootView.findViewById(R.id.similar_sound_two);
        btn_next = (Button) rootView.findViewById(R.id.btn_next);
        btn_activity = (Button) rootView.findViewById(R.id.btn_activity);
        btn_previous = (Button) rootView.findViewById(R.id.btn_previous);
        sprite = (ImageView) rootView.findViewById(R.id.sprite);
        btn_try_again = (Button) rootView.findViewById(R.id.btn_try_again);
        // Hidden at start so retry only appears after the first animation completes.
        btn_try_again.setVisibility(View.GONE);
        text_title_app = (TextView) rootView.findViewById(R.id.text_title_app);
        txt_desc = (TextView) rootView.findViewById(R.id.txt_desc);
        main_logo = (ImageView) rootView.findViewById(R.id.main_logo);
        txt_single = (TextView) rootView.findViewById(R.id.txt_single);
        txt_main_sindhi = (TextView) rootView.findViewById(R.id.txt_main_sindhi);
        // The view IDs for the transliteration fields differ in order from the field names.
        txt_main_sindhi_eng = (TextView) rootView.findViewById(R.id.txt_main_eng_sindhi);
        txt_main_eng = (TextView) rootView.findViewById(R.id.txt_main_eng);

        txt_one_sindhi = (TextView) rootView.findViewById(R.id.txt_one_sindhi);
        txt_one_eng = (TextView) rootView.findViewById(R.id.txt_one_eng);
        txt_one_sindhi_eng = (TextView) rootView.findViewById(R.id.txt_one_eng_sindhi);

        txt_two_sindhi = (TextView) rootView.findViewById(R.id.txt_two_sindhi);
        txt_two_eng = (TextView) rootView.findViewById(R.id.txt_two_eng);
        txt_two_sindhi_eng = (TextView) rootView.findViewById(R.id.txt_two_eng_sindhi);
        lst_vowel = (HListView) rootView.findViewById(R.id.lst_vowel);

    }

    /**
     * Scores the level from the number of read items recorded in the database: 3 gives 50, 2 gives
     * 30, and any other count, including 0 or 1, gives 15.
     */
    @Override
    public void onPause() {
        super.onPause();
        int no_of_activity = 0;
        double total_score = 0;
        // Skipped when the last page shown had already been read, so revisiting old pages adds
        // nothing.
        if (is_Read) {
            no_of_activity = dbHelper.getNoOfActivityRead(level.getLevelID());
            Log.e("Total no of levels Read", "" + no_of_activity);
            double score = 0;
            if (no_of_activity == 3) {
                score = 50;
            } else if (no_of_activity == 2) {
                score = 30;
            } else {
                score = 15;
            }
            // The stored points for this level are added only when the list exists and has an
            // entry at index level ID. For example, 3 read items with a stored "20" give 70.0. A
            // stored value that is not numeric makes parseDouble throw NumberFormatException.
            if (new User(context).getPointsOfLevel() != null && new User(context).getPointsOfLevel().size() > level.getLevelID()) {
                total_score = score + Double.parseDouble(new User(context).getPointsOfLevel().get(level.getLevelID()).toString());
            } else {
                total_score = score;
            }
            // The total is written to the log under the tag "Total score".
            Log.e("Total score", "" + total_score);
        }
    }

}
