package com.dorviren.learnsindhi.Basics.Number;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.dorviren.learnsindhi.Basics.Activity.NumberGameActivity;
import com.dorviren.learnsindhi.Basics.Models.User;
import com.dorviren.learnsindhi.Controller.AppController;
import com.dorviren.learnsindhi.Controller.WS;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * One level of the number game. It starts NumberGameActivity with the level's series, keeps the
 * best score of every game played there (its Retry games too, which the activity starts itself),
 * unlocks the next level and uploads the score, then goes back to the level list when the game
 * screen closes.
 */
public class Fragment_Number_Game extends Fragment {

    /**
     * Sent by NumberGameActivity at game over with the extra "score".
     */
    public static final String ACTION_SCORE = "com.dorviren.learnsindhi.NUMBER_GAME_SCORE";

    int number_level_id;
    ArrayList<NumbersBottom> index;
    Context context;
    int score;

    BroadcastReceiver scoreReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {
            score = intent.getIntExtra("score", 0);
            calculate_score_of_numbers();
            updateScore();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();

        number_level_id = getArguments().getInt("number_level_id");
        index = getArguments().getParcelableArrayList("index");

        LocalBroadcastManager.getInstance(context).registerReceiver(scoreReceiver, new IntentFilter(ACTION_SCORE));

        // Started once; a restored fragment finds its game already running.
        if (savedInstanceState == null) {
            Intent intent = new Intent(context, NumberGameActivity.class);
            intent.putParcelableArrayListExtra("index", index);
            startActivityForResult(intent, number_level_id);
        }
    }

    /**
     * The game screen closed (Go Back, or the device's back key): back to the level list.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getFragmentManager().popBackStack();
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(scoreReceiver);
        super.onDestroy();
    }

    /**
     * Keeps only the higher of the new score and the stored one. A stored score above 0 opens the
     * next level, as does the current level reaching this one (Adapter_Number_Level).
     */
    private void calculate_score_of_numbers() {
        int prevScore = Integer.parseInt(new User(context).getNumberLevelScore(number_level_id));
        if (score > prevScore) {
            new User(context).addNumberScoreToLevel(number_level_id, score + "");
            if (new User(context).getUser_number_current_level() < number_level_id) {
                new User(context).setUser_number_current_level(number_level_id, true);
            }
        }
    }

    /**
     * Fire-and-forget upload, as the other games do: the response and errors are only logged.
     */
    public void updateScore() {
        String URL = WS.USER_PROGRESS;
        Log.d("USER_PROGRESS", URL);
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(URL, getParam(),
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
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(6000, 1, 1.0f));
        AppController.getInstance().addToRequestQueue(jsonObjReq, "USER_PROGRESS");
    }

    /**
     * Number levels are stored on the server as level_id 25 and up (level 1 is 25, the bonus round
     * 35): Fragment_Login restores every level_id above 24 into the number levels in order.
     */
    private JSONObject getParam() {
        JSONObject param = new JSONObject();
        try {
            param.accumulate("user_id", new User(context).getUser_id());
            param.accumulate("game_id", "1");
            param.accumulate("course_id", "1");
            param.accumulate("organization_id", "1");
            param.accumulate("level_id", 25 + number_level_id);
            param.accumulate("level_score", new User(context).getNumberLevelScore(number_level_id));
            JSONArray jsonArray = new JSONArray();
            JSONObject jsonObject = new JSONObject();
            jsonObject.accumulate("activity_id", 1);
            // Ten numbers of 10 points each: the score is the share of the level found, in percent.
            jsonObject.accumulate("accuracy", score + "");
            jsonObject.accumulate("score", score);
            jsonArray.put(jsonObject);
            param.accumulate("other_details", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("param", param.toString());
        return param;
    }
}
