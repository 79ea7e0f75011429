/*
 * Runs the app's home screen: a toolbar and six tab layouts, each of which puts a fragment into
 * the R.id.container area. onCreate runs in a fixed order: a version check that may wipe the
 * stored user data and database, toolbar setup, view lookup into static fields, click wiring and
 * login label refresh, then it shows the introduction fragment on a fresh start. A tab click
 * clears the back stack before replacing the container's fragment. The profile tab picks login or
 * profile from the stored user id. The static visibility methods can change which tabs show
 * without an activity reference.
 */
package com.dorviren.learnsindhi.Basics.Activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorviren.learnsindhi.Basics.Fragment.Fragment_Community;
import com.dorviren.learnsindhi.Basics.Fragment.Fragment_Help;
import com.dorviren.learnsindhi.Basics.Fragment.Fragment_Introduction;
import com.dorviren.learnsindhi.Basics.Fragment.Fragment_Login;
import com.dorviren.learnsindhi.Basics.Fragment.Fragment_Navigate;
import com.dorviren.learnsindhi.Basics.Fragment.Fragment_Profile;
import com.dorviren.learnsindhi.Basics.Fragment.Fragment_Sindhi_Sangat;
import com.dorviren.learnsindhi.Basics.Fragment.Fragment_TabLevel;
import com.dorviren.learnsindhi.Basics.Models.User;
import com.dorviren.learnsindhi.Helper.Helper;
import com.dorviren.learnsindhi.R;

public class HomeActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Static so that the static visibility methods can reach them; each onCreate overwrites them
     * through idMapping, so they hold the views of the most recently created activity.
     */
    public static LinearLayout navigate, profile,help,my_score,user_community,sindhi_sangat;
    public static ImageView img_login_profile;
    public static TextView txt_user_profile;
    Context context;
    /**
     * Kept so that removeFragment can remove the introduction instance created here in onCreate.
     */
    Fragment fragment_intro;

    Helper  general_helper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        general_helper = new Helper(this);

        // Runs before setLoginDetails so that the login label reads the user id after any reset.
        getVersionCode();

        setUpToolBar();

        // Must come before setOnClick and setLoginDetails, which use the static views; otherwise
        // those views would still be null.
        idMapping();

        context= this;
        setOnClick();

        setLoginDetails();

        fragment_intro = new Fragment_Introduction();
        // After a configuration change the screen that was shown is restored instead.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container,fragment_intro).commit();
        }

        setLoginDetails();
    }

    // Clears stored user data and the local database when the app version changes.
    private void getVersionCode() {
        int code = general_helper.getVersionCode();

        Log.e("Version Code ", code + "  from : "+new User(this).getVersionCode());

        // For example, a stored code of 3 with a current code of 4 removes both sets of user
        // details, deletes the database and stores 4. On the next launch 4 equals 4, so nothing is
        // cleared.
        if(new User(this).getVersionCode() != code){
            new User(this).removeUserDetails();
            new User(this).removeNewUserDetails();
            deleteDatabase("LEARN_SINDHI_DB.DB");

            // Saving the new code last makes the wipe happen once per version change.
            new User(this).setVersionCode(code);
        }
    }

    private void setUpToolBar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        final ActionBar ab = getSupportActionBar();
        // The drawable shows as the home icon, and taps on it reach onOptionsItemSelected as
        // android.R.id.home.
        ab.setHomeAsUpIndicator(R.drawable.sindhi);
        ab.setHomeButtonEnabled(true);

        ab.setDisplayShowTitleEnabled(false);
        ab.setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private void setOnClick() {
        navigate.setOnClickListener(this);
        profile.setOnClickListener(this);
        help.setOnClickListener(this);
        my_score.setOnClickListener(this);
        user_community.setOnClickListener(this);
        sindhi_sangat.setOnClickListener(this);
    }

    private void idMapping() {
        img_login_profile = (ImageView)findViewById(R.id.img_login_profile);
        txt_user_profile = (TextView)findViewById(R.id.txt_user_profile);
        navigate = (LinearLayout)findViewById(R.id.layout_navigate);
        profile = (LinearLayout)findViewById(R.id.layout_profile);
        help = (LinearLayout)findViewById(R.id.layout_help);
        my_score = (LinearLayout)findViewById(R.id.layout_my_score);
        user_community = (LinearLayout)findViewById(R.id.layout_user_community);
        sindhi_sangat = (LinearLayout)findViewById(R.id.layout_dorviren);
    }

    @Override
    public void onClick(View view) {
        Fragment fragment;
        // Pops every back stack entry, including the one the score tab adds. Each tab therefore
        // starts from an empty stack, and Back does not return to an earlier tab.
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        switch (view.getId())
        {
            case R.id.layout_navigate:
                fragment = new Fragment_Navigate();
                getSupportFragmentManager().beginTransaction().replace(R.id.container,fragment).commit();
                break;
            case R.id.layout_user_community:
                fragment = new Fragment_Community();
                getSupportFragmentManager().beginTransaction().replace(R.id.container,fragment).commit();
                break;
            case R.id.layout_help:
                fragment = new Fragment_Help();
                getSupportFragmentManager().beginTransaction().replace(R.id.container,fragment).commit();
                break;
            case R.id.layout_my_score:
                fragment = new Fragment_TabLevel();
                // This is the only tab that records its replace on the back stack, so Back, or the
                // action_back item, undoes this one replace.
                getSupportFragmentManager().beginTransaction().replace(R.id.container,fragment).addToBackStack(null).commit();
                break;
            case R.id.layout_dorviren:
                // The introduction instance is removed in its own transaction, committed before
                // the replace below.
                removeFragment();
                fragment = new Fragment_Sindhi_Sangat();
                getSupportFragmentManager().beginTransaction().replace(R.id.container,fragment).commit();
                break;
            case R.id.layout_profile:
                removeFragment();
                // Refreshes the tab's icon and label so they match the user id checked next.
                setLoginDetails();
                // A stored user id of 0 leads to the login fragment; any other id leads to the
                // profile fragment.
                if (new User(this).getUser_id() == 0) {
                    fragment = new Fragment_Login();
                    getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
                }
                else {
                    fragment = new Fragment_Profile();
                    getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
                }
                break;
        }
    }

    public void removeFragment()
    {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.remove(fragment_intro);
        transaction.commit();
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_home, menu);
        return true;
    }

    /**
     * Sets the profile tab from the stored user id: 0 shows the login button and "Login", and any
     * other value shows the profile button and "User Profile".
     */
    public void setLoginDetails()
    {
        if (new User(this).getUser_id() == 0) {

            img_login_profile.setImageResource(R.drawable.btn_login);
            txt_user_profile.setText("Login");
        }
        else
        {
            img_login_profile.setImageResource(R.drawable.btn_profile);
            txt_user_profile.setText("User Profile");
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case android.R.id.home:
                Fragment fragment_introduction = new Fragment_Introduction();
                // Clears the back stack and shows a new introduction instance, not the one held in
                // fragment_intro. The six tabs are then marked unselected.
                getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment_introduction).commit();
                user_community.setSelected(false);
                profile.setSelected(false);
                navigate.setSelected(false);
                my_score.setSelected(false);
                sindhi_sangat.setSelected(false);
                help.setSelected(false);
                break;

            case R.id.action_back:
                // Reached through the menu item from menu_home, so it pops the score tab's back
                // stack entry when there is one; otherwise it takes the activity's default back
                // behaviour.
                onBackPressed();
                break;

        }

        // Both handled cases still fall through to the superclass, so its return value is the one
        // reported.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Leaves only the profile and sindhi_sangat tabs showing. INVISIBLE keeps the hidden tabs'
     * space, so the visible ones do not shift. It needs idMapping to have run, or the static
     * fields are null.
     */
    public static void introVisibility()
    {
        profile.setVisibility(View.VISIBLE);
        navigate.setVisibility(View.INVISIBLE);
        help.setVisibility(View.INVISIBLE);
        my_score.setVisibility(View.INVISIBLE);
        user_community.setVisibility(View.INVISIBLE);
        sindhi_sangat.setVisibility(View.VISIBLE);

    }
    /**
     * Makes all six tabs visible again, which undoes introVisibility; like it, it relies on the
     * static views being set.
     */
    public static void normalVisibility()
    {
        profile.setVisibility(View.VISIBLE);
        navigate.setVisibility(View.VISIBLE);
        help.setVisibility(View.VISIBLE);
        my_score.setVisibility(View.VISIBLE);
        user_community.setVisibility(View.VISIBLE);
        sindhi_sangat.setVisibility(View.VISIBLE);

    }
}
