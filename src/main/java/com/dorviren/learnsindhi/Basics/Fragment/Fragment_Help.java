/*
 * Shows a help walkthrough: a ViewPager pages through nine help images via ViewPager_Adapter, a
 * CircleIndicator tracks the current page, and a text view below shows the description at the same
 * index. The page-change listener keeps the text in step with the page. It also shows the
 * level-details overlay on just one page. The introduction texts and the drawable ids are parallel
 * arrays indexed by the pager position.
 */
package com.dorviren.learnsindhi.Basics.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorviren.learnsindhi.Basics.Activity.HomeActivity;
import com.dorviren.learnsindhi.Basics.Adapters.ViewPager_Adapter;
import com.dorviren.learnsindhi.Helper.Helper;
import com.dorviren.learnsindhi.R;

import me.relex.circleindicator.CircleIndicator;

public class Fragment_Help extends Fragment {
    View rootView;
    ViewPager mViewPager;
    ViewPager_Adapter mCustomPagerAdapter;
    CircleIndicator circleIndicator;
    Context context;
    String[] introduction;
    TextView txt_desc;
    Helper general_helper;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        HomeActivity.normalVisibility();
        general_helper = new Helper(getActivity());
        context = getActivity();
        // A reused rootView keeps its inflated layout, but the texts, adapter and listener below
        // are set up again on every call.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.layout_help, container, false);
        }

        // Each entry is the description for the image at the same index in the drawable array;
        // both hold nine items. A page without a matching text would make onPageSelected index
        // past the end of this array.
        introduction = new String[]{
                "Thank you for downloading Learn Sindhi application.\nWhen you open the app, the first screen would introduce you to the application. On this screen you can choose to skip the introduction video by pressing the “ SKIP ” button.",
                "In the Login screen, the existing user can login using his/ her registered email id and password. \nFor New User, you can click on the “NEW USER” icon and follow the steps.\nYou can also login as the “Guest User” by pressing the “Guest User” button but in this case, your session score and level would not be recorded when you close the app.",
                "New user can fill in his/ her details and select “SUBMIT”.",
                "Post this you can login into the app, using the Login screen.",
                "This page displays the various levels to be completed in a progressive manner. There are 18 levels which cover the 52 consonants, and 10 vowels, displaying your accuracy and activity score.",
                "The consonant is displayed.\nSindhi is written from Right to Left direction.\nThe red arrows (with the  numeric 1,2,3 and so on) guide on how to write the particular consonant.",
                "You need to drag the correct consonant in the dark colored bubble next to the picture within 60 seconds.\nThe objective is to put the correct bubble in the first attempt to attain higher accuracy scores.",
                "Vowel module is unlocked after the learner has passed all consonant levels.\n\nBut the learner can access various other learning sections anytime.",
                "Existing user may want to change his/ her profile details on the Profile page.\nPlease click Update button after entering the details."};
        txt_desc = (TextView) rootView.findViewById(R.id.txt_desc);
        // The first page's text is set here because the listener below reacts only to page
        // changes, not to the initial page.
        txt_desc.setText(introduction[0]);
        mViewPager = (ViewPager) rootView.findViewById(R.id.mViewPager);
        circleIndicator = (CircleIndicator) rootView.findViewById(R.id.circleIndicator);
        int drawable[] = {R.drawable.help_01, R.drawable.help_02, R.drawable.help_03, R.drawable.help_04, R.drawable.help_05, R.drawable.help_06, R.drawable.help_07, R.drawable.help_09, R.drawable.help_08};
        mCustomPagerAdapter = new ViewPager_Adapter(getActivity(), drawable);
        mViewPager.setAdapter(mCustomPagerAdapter);

        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // For example, swiping to index 5, the sixth page, shows introduction[5], the text
                // about writing a consonant, and reveals the overlay; every other index hides it.
                // Before any swipe, the overlay keeps the visibility set in the layout.
                txt_desc.setText(introduction[position]);
                // the level details overlay belongs to the consonant page only
                if (position == 5) {
                    rootView.findViewById(R.id.layout_level_details).setVisibility(View.VISIBLE);
                } else {
                    rootView.findViewById(R.id.layout_level_details).setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Binding the indicator to the pager lets it draw one dot per adapter page and move the
        // highlight as pages change.
        if (mViewPager != null) {
            circleIndicator.setViewPager(mViewPager);

        }
        return rootView;
    }


}
