/*
 * Shows the splash layout and, 2000 ms later, runs SplashScreenStarter through a main-thread
 * Handler. Before that, it builds an intent for MainActivity and keeps it in a field.
 */
package com.ralvenix.spidermanphotoframes;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

public class SplashScreen extends AppCompatActivity {
    Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);


        intent = new Intent(this, MainActivity.class);

        new Handler().postDelayed(new SplashScreenStarter(this), 2000);
    }


}
