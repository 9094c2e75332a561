/*
 * Shows a full-screen exit screen with Yes/No buttons and a grid of images fetched as JSON from a
 * remote server. onCreate wires the buttons and creates three parallel lists. When a network is
 * connected or connecting, it queues a Volley GET whose response listener hands the JSON to
 * parseResponse, which fills the lists and attaches the grid adapter and click listener. The lists
 * must exist before the request is queued, because parseResponse appends to them. Back exits at
 * once when the intent carries the "fromNotification" extra, and otherwise only on a second press
 * within the reset window.
 */
package com.ralvenix.spidermanphotoframes;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BackActivity extends AppCompatActivity {

    private AdView adView;

    /**
     * Index i of imageUrls, paths and names each comes from the i-th item of the response array.
     */
    ArrayList<String> imageUrls;
    ArrayList<String> paths;
    ArrayList<String> names;
    private TextView yesButton,noButton;
    GridView gridView;

    /**
     * True between a first back press and the delayed reset posted in onBackPressed.
     */
    boolean exitPressed = false;

    // Fills the grid from the "maxedout" list of the server response
    static void parseResponse(BackActivity activity, JSONObject response) {
        // Each array element must carry "name", "image" and "path" strings. A missing key, or a
        // missing "maxedout" array, throws JSONException and ends the loop; items appended before
        // that point are kept and later ones are dropped.
        Log.e("Response", ">" + response);
        try {
            JSONArray items = response.getJSONArray("maxedout");
            for (int i = 0; i < items.length(); i++) {
                JSONObject item = items.getJSONObject(i);
                activity.names.add(item.getString("name"));
                activity.imageUrls.add(item.getString("image"));
                activity.paths.add(item.getString("path"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The adapter is set even after a parse failure, so the grid shows whatever was appended.
        // Only imageUrls and names go to the adapter.
        activity.gridView.setAdapter(new com.ralvenix.spidermanphotoframes.Constants.ImageListAdapter(activity, activity.imageUrls, activity.names));
        activity.gridView.setOnItemClickListener(new BackActivityItemClickListener(activity));
    }

    @Override
    public void onBackPressed() {
        // When opened from a notification, the confirm row is hidden in onCreate, so back exits
        // straight away without the double-press.
        if (getIntent().hasExtra("fromNotification")) {
            super.onBackPressed();
        } else {
            if (exitPressed)
                super.onBackPressed();
            else {
                // The first press only arms the flag and shows a hint. A press before the posted
                // BackActivityResetRunnable runs, 2000 ms later, exits.
                exitPressed = true;
                Toast.makeText(this, "Please click BACK again to exit",
                        Toast.LENGTH_SHORT).show();
                new Handler().postDelayed(new BackActivityResetRunnable(this), 2000);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_back);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (getIntent().hasExtra("fromNotification")) {
            // INVISIBLE hides the Yes/No row but keeps its space in the layout.
            findViewById(R.id.llConfirmExit).setVisibility(View.INVISIBLE);
        }
        adView = (AdView) findViewById(R.id.adView);

        yesButton=(TextView) findViewById(R.id.btnYes);
        noButton=(TextView) findViewById(R.id.btnNo);
        gridView = (GridView) findViewById(R.id.grid_mask);
        yesButton.setOnClickListener(new ExitYesListener(this));
        noButton.setOnClickListener(new BackActivityHomeClickListener(this));

        imageUrls = new ArrayList<String>();
        names = new ArrayList<String>();
        paths = new ArrayList<String>();

        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        // A connecting network counts as connected. A null active network counts as none, so
        // nothing is requested and only a toast is shown.
        boolean isConnected = networkInfo != null && networkInfo.isConnectedOrConnecting();

        if (isConnected) {
            // A new request queue is built on each onCreate with the application context.
            // Responses go to BackActivityResponseListener and errors go to
            // BackActivityErrorListener.
            Volley.newRequestQueue(getApplicationContext()).add(new JsonObjectRequest(Request.Method.GET,"http://apps.example/maxedout/maxedout.php?is_active=1",new BackActivityResponseListener(this),new BackActivityErrorListener(this)));
        } else {
            Toast.makeText(BackActivity.this, "No network", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onDestroy() {
        // adView is only looked up here, never loaded, so the null checks guard these lifecycle
        // calls if the layout lacks the view.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }



    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

}
