/*
 * Hosts the main lesson screen: a ViewPager of six lesson sections, kept in step with a TabLayout,
 * plus a score total and a share option. onCreateView builds the pager and one custom tab per
 * title, opens on the page index held in Constants.SELECTED_TAB, then resets that index to 0.
 * onResume rebuilds the score from the User model's per-section score lists each time the screen
 * comes back, and it shows the share area only when a user id is set. Tapping the share area opens
 * a profile dialog. The dialog's share button snapshots its layout into a bitmap, hands it to
 * AppController and starts ShareWith.
 */
package com.dorviren.learnsindhi.Basics.Fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.CallbackManager;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dorviren.learnsindhi.Basics.ConsonantShape.Fragment_Consonant_Shape;
import com.dorviren.learnsindhi.Basics.ConsonantShape.Fragment_Vowel_Introduction;
import com.dorviren.learnsindhi.Basics.Models.User;
import com.dorviren.learnsindhi.Basics.Number.Fragment_Number;
import com.dorviren.learnsindhi.Basics.Sentence.Fragment_Sentence;
import com.dorviren.learnsindhi.Basics.UsagesOfVowels.Fragment_Usage_Vowels_Main;
import com.dorviren.learnsindhi.Controller.AppController;
import com.dorviren.learnsindhi.Controller.Constants;
import com.dorviren.learnsindhi.Helper.ShareWith;
import com.dorviren.learnsindhi.R;
import com.squareup.picasso.Picasso;

public class Fragment_TabLevel extends Fragment implements View.OnClickListener {
    private ViewPager view_pager;
    public TextView txt_total_score;
    private TabLayout tabLayout;
    /**
     * fragment_number is created once per onCreateView and handed out by the adapter for page 2.
     * The other pages get a new instance each time getItem is called.
     */
    private Fragment fragment_intro, fragment_number;
    private View rootView;
    private Context context;
    /**
     * Recomputed from zero in every onResume. The share click passes whatever value the last
     * onResume produced.
     */
    private float total_score = 0;

    private RelativeLayout layout_share;
    private User user;
    /**
     * Never changes from 0 in this class, so onResume always checks element 0 of each score list
     * before summing it.
     */
    private int position = 0;
    public static boolean selected_tab;
    public static boolean selected_tab_number;
    /**
     * Shown until onResume replaces it. It holds the "Total_Score" argument when one is supplied,
     * and stays "0" otherwise.
     */
    private String total = "0";
    /**
     * Created per view creation and fed by onActivityResult, so Facebook SDK flows started from
     * this screen receive their results.
     */
    CallbackManager callbackManager;

    private MyPagerAdapter adapter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_tab_level, container, false);

        context = getActivity();

        if (getArguments() != null) {
            // Reads the score text passed by the caller under the key "Total_Score". It is
            // displayed immediately but overwritten by the computed total in onResume.
            total = getArguments().getString("Total_Score");
        }

        callbackManager = CallbackManager.Factory.create();

        user = new User(context);

        fragment_intro = new Fragment_Vowel_Introduction();
        fragment_number = new Fragment_Number();

        txt_total_score = (TextView) rootView.findViewById(R.id.txt_total_score);
        layout_share = (RelativeLayout) rootView.findViewById(R.id.layout_share);

        txt_total_score.setText(total);
        Log.e("Total Score", total);

        view_pager = (ViewPager) rootView.findViewById(R.id.view_pager);

        String TITLES[] = new String[]{"Consonants", "Vowels", "Numbers", "Positions of Consonants", "Usage of Vowels", "Simple Sentences"};

        tabLayout = (TabLayout) rootView.findViewById(R.id.tabs);
        // Uses the child fragment manager because the pages are fragments nested inside this
        // fragment rather than in the activity.
        adapter = new MyPagerAdapter(getChildFragmentManager(), TITLES);

        view_pager.setAdapter(adapter);

        // Add one tab per title with its custom view
        for (int i = 0; i < TITLES.length; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setText(TITLES[i]);
            // The custom view from getTabView replaces the default tab look, giving each tab its
            // title on an alternating background.
            tab.setCustomView(adapter.getTabView(i));
            tabLayout.addTab(tab, i);
        }
        tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(context, R.color.light_yellow_selected));


        // Swiping pages moves the tab selection. The tab listener below does the reverse, moving
        // the pager when a tab is tapped, so the two stay in step either way.
        view_pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                view_pager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Opens on the tab another screen asked for through the shared static index.
        view_pager.setCurrentItem(Constants.SELECTED_TAB);
        // Keeps up to two pages on each side of the current one alive, so nearby sections are not
        // torn down and rebuilt while swiping.
        view_pager.setOffscreenPageLimit(2);

        // Cleared after use, so a later visit opens on the first tab unless SELECTED_TAB is set
        // again beforehand.
        Constants.SELECTED_TAB = 0;

        layout_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                userProfile(total_score);
            }
        });

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reset before summing, so repeated resumes do not add the same scores twice.
        total_score = 0;
        Log.e("User Score", "" + user.getUserPoints());
        // Each of the four lists is summed only when it is non-null, has more than position
        // elements and has a non-null element at position. Each element is read through toString
        // and Float.parseFloat, so every entry must hold numeric text.
        if (user.getNewLevelScoreOfLevel() != null) {
            if (user.getNewLevelScoreOfLevel().size() > position) {
                if (user.getNewLevelScoreOfLevel().get(position) != null) {
                    for (int i = 0; i < user.getNewLevelScoreOfLevel().size(); i++) {
                        total_score = total_score + Float.parseFloat(user.getNewLevelScoreOfLevel().get(i).toString());
                    }
                    // The cast truncates the level sum before the user points are added, and
                    // points are only added when this first list passes its checks. For example,
                    // levels [10, 5.5] with 3 points give (int) 15.5 + 3 = 18. A number list of
                    // [4] then brings the total to 22.
                    total_score = (int) total_score + user.getUserPoints();
                }
            }
        }

        if (user.getNumberScoreOfLevel() != null) {
            if (user.getNumberScoreOfLevel().size() > position) {
                if (user.getNumberScoreOfLevel().get(position) != null) {
                    for (int i = 0; i < user.getNumberScoreOfLevel().size(); i++) {
                        total_score = total_score + Float.parseFloat(user.getNumberScoreOfLevel().get(i).toString());
                    }
                }
            }
        }

        if (user.getUsageScoreOfLevel() != null) {
            if (user.getUsageScoreOfLevel().size() > position) {
                if (user.getUsageScoreOfLevel().get(position) != null) {
                    for (int i = 0; i < user.getUsageScoreOfLevel().size(); i++) {
                        total_score = total_score + Float.parseFloat(user.getUsageScoreOfLevel().get(i).toString());
                    }
                }
            }
        }

        if (user.getSentenceScoreOfLevel() != null) {
            if (user.getSentenceScoreOfLevel().size() > position) {
                if (user.getSentenceScoreOfLevel().get(position) != null) {
                    for (int i = 0; i < user.getSentenceScoreOfLevel().size(); i++) {
                        total_score = total_score + Float.parseFloat(user.getSentenceScoreOfLevel().get(i).toString());
                    }
                }
            }
        }

        // The later lists are added as floats, and the final cast truncates the whole total once:
        // 22.7 is shown as "22".
        txt_total_score.setText(String.format("%d", (int) total_score));

        // A user id of 0 hides the share area. INVISIBLE keeps the layout space, so the
        // surrounding views do not shift.
        if (user.getUser_id() != 0) {
            layout_share.setVisibility(View.VISIBLE);
        } else {
            layout_share.setVisibility(View.INVISIBLE);
        }
    }

    public void onClick(View v) {
        v.getId();
    }

    /**
     * Builds and shows a transparent, untitled profile dialog with the picture, name and the given
     * score. The score is truncated to an integer for display.
     */
    private void userProfile(double total_score) {

        final Dialog dialog;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_layout_for_user_profile);
        WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();

        dialog.setCancelable(true);
        // Back dismisses the dialog, but touches outside it do not.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setAttributes(wmlp);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        final RelativeLayout layout_parent = (RelativeLayout) dialog.findViewById(R.id.layout_parent);
        final RoundedImageView img_profile = (RoundedImageView) dialog.findViewById(R.id.img_profile);
        final TextView txt_user_name = (TextView) dialog.findViewById(R.id.txt_user_name);
        final TextView txt_score = (TextView) dialog.findViewById(R.id.txt_score);

        Button btn_share = (Button) dialog.findViewById(R.id.btn_share);

        // Skips the image load when the stored profile value is the literal text "null". Otherwise
        // Picasso loads that value into the rounded image.
        if (!new User(getActivity()).getUserProfile().equals("null")) {
            Picasso.with(context).load(new User(getActivity()).getUserProfile()).into(img_profile);
        }

        txt_user_name.setText(user.getFirstName() + " " + user.getLastName());
        txt_score.setText(String.format("%d", (int) total_score));

        btn_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bitmap bitmap;
                bitmap = getBitMapFromLayout(layout_parent);
                // The bitmap is stored on the shared AppController before the null check.
                // ShareWith is started, with type "fb", only when the snapshot succeeded, and the
                // dialog stays open otherwise.
                AppController.getInstance().setShare_bitmap(bitmap);

                if (bitmap != null) {
                    Intent intent = new Intent(context, ShareWith.class);
                    intent.putExtra("type", "fb");
                    context.startActivity(intent);
                    dialog.dismiss();
                }

            }
        });

        dialog.show();
    }

    // This method will convert layout to bitmap
    public Bitmap getBitMapFromLayout(View rootView) {
        Bitmap bitmap = null;

        rootView.setDrawingCacheEnabled(true);
        rootView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        rootView.layout(0, 0, rootView.getMeasuredWidth(), rootView.getMeasuredHeight());
        rootView.buildDrawingCache(true);

        bitmap = Bitmap.createBitmap(rootView.getDrawingCache());

        return bitmap;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Inner adapter that uses the enclosing fragment's context and its shared fragment_number
     * instance. Its page count is the length of the titles array.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {
        public String TITLES[];

        public MyPagerAdapter(FragmentManager fm, String[] titles) {
            super(fm);
            TITLES = titles;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return TITLES[position];
        }

        @Override
        public int getCount() {
            return TITLES.length;
        }

        @Override
        public Fragment getItem(int position) {

            // Indexes 0 to 5 map to the six sections in the order of TITLES. Any other index falls
            // back to the sentence section. FragmentPagerAdapter calls this only when the page's
            // fragment is not already held by the manager.
            if (position == 0) {
                return new Fragment_Consonants();
            } else if (position == 1) {
                return new Fragment_Vowels();
            } else if (position == 2) {
                return fragment_number;
            } else if (position == 3) {
                return new Fragment_Consonant_Shape();
            } else if (position == 4) {
                return new Fragment_Usage_Vowels_Main();
            } else if (position == 5) {
                return new Fragment_Sentence();
            } else {
                return new Fragment_Sentence();
            }
        }

        /**
         * Inflates one tab view with no parent and labels it with the title at that index. Even
         * and odd positions get two different background colours, so neighbouring tabs alternate.
         */
        public View getTabView(int position) {
            View v = LayoutInflater.from(context).inflate(R.layout.tab_layout_1, null);
            TextView tabTextView = (TextView) v.findViewById(R.id.nieuws_tab_layout);
            if (position % 2 == 0) {
                tabTextView.setBackgroundColor(Color.parseColor("#bf1d1d"));
            } else {
                tabTextView.setBackgroundColor(Color.parseColor("#9b0000"));
            }

            tabTextView.setText(TITLES[position]);
            return v;
        }
    }
}
