/*
 * Hosts a two-tab pager with Words and Sentences pages. setDetails builds MyPagerAdapter from a
 * titles array, which drives the page count, titles, page fragments and custom tab views.
 * idMappings must run first, because it links tabs and pager in both directions: swipes move the
 * tab indicator through TabLayoutOnPageChangeListener, and tab selection moves the pager. Pages
 * are handled by the child fragment manager, so they are nested under this fragment.
 */
package com.dorviren.learnsindhi.Speaking.Fragments;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.dorviren.learnsindhi.Basics.Activity.HomeActivity;
import com.dorviren.learnsindhi.R;

public class Fragment_Speaking_Type extends Fragment implements View.OnClickListener, AdapterView.OnItemClickListener {

    private View rootView;
    private Context context;

    private TabLayout tabLayout;
    private ViewPager view_pager;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs on every onCreateView, outside the rootView check, so it is reapplied each time
        // this screen's view is returned.
        HomeActivity.introVisibility();

        context = getActivity();

        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_speaking_type,container,false);

            idMappings();
            setOnClickListeners();
            setDetails();

        }
        return rootView;
    }


    private void idMappings(){
        tabLayout = rootView.findViewById(R.id.tabs);
        view_pager = rootView.findViewById(R.id.view_pager);
        tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(context,R.color.light_yellow_selected));
        // Pager-to-tabs direction; the tab listener below covers tabs-to-pager, and together they
        // keep both in step.
        view_pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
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

    }


    private void setDetails(){

        String[] titles = new String[2];
        titles[0] = "Words";
        titles[1] = "Sentences";

        // getChildFragmentManager keeps the page fragments nested under this fragment rather than
        // under the activity.
        MyPagerAdapter myPagerAdapter = new MyPagerAdapter(getChildFragmentManager(),titles);
        view_pager.setAdapter(myPagerAdapter);

        // Tabs are created by hand, each with its title and a custom view from getTabView, and
        // inserted at index i so tab order matches page order.
        for (int i = 0 ; i < titles.length ; i++){
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setText(titles[i]);
            tab.setCustomView(myPagerAdapter.getTabView(i));
            tabLayout.addTab(tab,i);
        }

    }

    private void setOnClickListeners(){

    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
    }


    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {


    }


    public class MyPagerAdapter extends FragmentPagerAdapter {

        /**
         * The array order defines the pages: index 0 must be Words and index 1 Sentences to match
         * getItem.
         */
        public String[] TITLES;

        public MyPagerAdapter(FragmentManager fm,String[] TITLES) {
            super(fm);
            this.TITLES = TITLES;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return TITLES[position];
        }

        @Override
        public int getCount() {
            return TITLES.length;
        }

        /**
         * FragmentPagerAdapter calls this only when it has no fragment stored for a position.
         * Positions 0 and 1 map to the word and sentence category screens; any other position gets
         * an empty Fragment.
         */
        @Override
        public Fragment getItem(int position) {
            if (position == 0){
                return new Fragment_Words_Categories();
            }
            else if (position == 1){
                return new Fragment_Sentence_Categories();
            }
            return new Fragment();
        }

        /**
         * Uses the outer fragment's context, which onCreateView sets before setDetails calls this.
         * Backgrounds alternate by parity: even positions get #bf1d1d and odd ones #9b0000, so
         * with two titles Words takes the first colour and Sentences the second.
         */
        private View getTabView(int position) {
            LayoutInflater inflater = LayoutInflater.from(context);
            View tab = inflater.inflate(R.layout.tab_layout_1, null);
            TextView title = tab.findViewById(R.id.nieuws_tab_layout);
            if (position % 2 == 0) {
                title.setBackgroundColor(Color.parseColor("#bf1d1d"));
            } else {
                title.setBackgroundColor(Color.parseColor("#9b0000"));
            }
            title.setText(TITLES[position]);
            return tab;
        }
    }
}
