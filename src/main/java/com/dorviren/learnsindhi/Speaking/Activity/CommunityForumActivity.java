package com.dorviren.learnsindhi.Speaking.Activity;

import android.support.v4.app.Fragment;

import com.dorviren.learnsindhi.Speaking.Fragments.Fragment_Forum_List;

/**
 * Hosts the community forum, starting with the list of posts.
 */
public class CommunityForumActivity extends SpeakingActivity {

    @Override
    protected Fragment getFirstFragment() {
        return new Fragment_Forum_List();
    }
}
