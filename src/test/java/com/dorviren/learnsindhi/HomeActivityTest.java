/*
 * Drives HomeActivity under Robolectric through its intro, bottom tab items and menu, tapping
 * views with TestSupport and reading what is shown. setUp builds a started activity before each
 * test. assertIntro and assertLevelTabs describe the two screens the tests keep returning to, tab
 * taps a bar item and checks the intro has gone, and one fetches the first shown view with an id
 * name. One test opens each tab in turn and checks its content; the other checks Skip's menu and
 * the two ways back to the intro.
 */
package com.dorviren.learnsindhi;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.dorviren.learnsindhi.Basics.Activity.HomeActivity;
import com.dorviren.learnsindhi.Rhymes.Models.Menu;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    private HomeActivity activity;

    @Before
    public void setUp() {
        TestSupport.host();
        // setup() carries the activity through create, start and resume, so its views exist before
        // the first tap.
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TestSupport.idle();
    }

    @Test
    public void startsOnTheIntroAndOpensEachTab() {
        assertIntro();
        assertNotNull(activity.getSupportActionBar());

        // every tab shows all six
        tab(R.id.layout_navigate);
        for (int id : new int[]{R.id.layout_navigate, R.id.layout_profile, R.id.layout_help, R.id.layout_my_score,
                R.id.layout_user_community, R.id.layout_dorviren}) {
            assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
        }
        // From the navigation tab, Continue leads on to the six level tabs.
        assertTrue(TestSupport.tap("Continue"));
        assertLevelTabs();

        tab(R.id.layout_help);
        TextView desc = (TextView) one("txt_desc");
        ViewPager pager = (ViewPager) one("mViewPager");
        ViewGroup indicator = (ViewGroup) one("circleIndicator");
        // The pager and its dot indicator must agree on nine help pages, and the description text
        // follows the current page.
        assertEquals(9, pager.getAdapter().getCount());
        assertEquals(9, indicator.getChildCount());
        assertTrue(desc.getText().toString().startsWith("Thank you for downloading"));
        // Page 5 shows the level-details layout and page 8 hides it again, so both states are
        // checked after each page change.
        pager.setCurrentItem(5);
        TestSupport.idle();
        assertTrue(desc.getText().toString().startsWith("The consonant is displayed."));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_level_details).getVisibility());
        pager.setCurrentItem(8);
        TestSupport.idle();
        assertTrue(desc.getText().toString().startsWith("Existing user may want to change"));
        assertEquals(View.GONE, activity.findViewById(R.id.layout_level_details).getVisibility());

        tab(R.id.layout_my_score);
        // With no stored scores the total reads 0, and My Score shows the same six level tabs.
        assertEquals("0", ((TextView) one("txt_total_score")).getText().toString());
        assertLevelTabs();
        // nobody is signed in: no sharing
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.layout_share).getVisibility());

        tab(R.id.layout_user_community);
        tab(R.id.layout_profile);
        // The profile tab item is labelled Login while no user is set.
        assertEquals("Login", ((TextView) activity.findViewById(R.id.txt_user_profile)).getText().toString());

        tab(R.id.layout_dorviren);
        // Only the type is checked here: on this tab txt_profile is a WebView.
        assertTrue(one("txt_profile") instanceof WebView);
        assertTrue(TestSupport.tap("Continue"));
        assertLevelTabs();
    }

    @Test
    public void skipShowsTheMenuAndHomeAndBackReturn() {
        assertTrue(TestSupport.tap("Skip"));
        // Skip leaves the intro for the menu; these texts are its heading and section names.
        assertTrue(TestSupport.texts().containsAll(List.of("Learn Sindhi", "Consonants", "Vowels", "Numbers",
                "Position of Consonants", "Usage of Vowels", "Simple Sentence")));
        // the second row sits below the fold of the default screen
        ListView menu = (ListView) one("lst_menu");
        assertEquals(2, menu.getAdapter().getCount());
        assertEquals("Sindhi Rhymes", ((Menu) menu.getAdapter().getItem(1)).getName());
        assertTrue(TestSupport.find("Skip").isEmpty());

        // the menu's back item returns to the intro
        assertTrue(TestSupport.tap("Back"));
        assertIntro();

        // the toolbar's home icon returns to the intro from a tab
        tab(R.id.layout_help);
        // Any tab leaves the intro, so Skip is gone before the home icon is pressed.
        assertTrue(TestSupport.find("Skip").isEmpty());
        homeIcon().performClick();
        TestSupport.idle();
        assertIntro();
    }

    private void assertIntro() {
        // The intro is recognised by Skip, the share icon and the video view, with profile and
        // dorviren shown while navigate and help are laid out but invisible.
        assertFalse(TestSupport.find("Skip").isEmpty());
        assertFalse(TestSupport.find("iv_share").isEmpty());
        assertFalse(TestSupport.find("video_view").isEmpty());
        assertTrue(activity.findViewById(R.id.layout_profile).isShown());
        assertTrue(activity.findViewById(R.id.layout_dorviren).isShown());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.layout_navigate).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.layout_help).getVisibility());
    }

    private void assertLevelTabs() {
        TabLayout tabs = (TabLayout) one("tabs");
        // Six level tabs, first Consonants and last Simple Sentences, mark the levels screen
        // reached through Continue or My Score.
        assertEquals(6, tabs.getTabCount());
        assertEquals("Consonants", tabs.getTabAt(0).getText().toString());
        assertEquals("Simple Sentences", tabs.getTabAt(5).getText().toString());
    }

    private void tab(int id) {
        // Taps the bottom item by its id and then requires the intro to be gone, so each call also
        // checks that switching tabs leaves the intro.
        TestSupport.tap(activity.findViewById(id));
        assertTrue(TestSupport.find("Skip").isEmpty());
    }

    private View homeIcon() {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The first ImageButton child of the toolbar is taken as the home icon; a toolbar with
        // none fails the test.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                return toolbar.getChildAt(i);
            }
        }
        throw new AssertionError("no home icon");
    }

    private static View one(String id) {
        // find is called here with id entry names and elsewhere with shown texts such as Skip;
        // only the first match is used, and an empty result fails with the id in the message.
        List<View> found = TestSupport.find(id);
        assertFalse(id + " not shown", found.isEmpty());
        return found.get(0);
    }
}
