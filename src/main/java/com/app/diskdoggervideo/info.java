/*
 * A plain information screen that shows its layout; Back closes it and starts the main screen
 * again rather than returning to one below it.
 */
package com.app.diskdoggervideo;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class info extends AppCompatActivity {
    public static char[] firstKeyFragment = {'3', '1', '7', '2'};
    public static char[] secondKeyFragment = {'r'};

    @Override
    public void onBackPressed() {
        // The main screen finishes itself when it opens this one, so it has to be started anew
        // here.
        finish();
        startActivity(new Intent(this, MainActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);
    }
}
