/*
 * A plain "more apps" screen that shows its layout. Back closes it and starts the main screen by a
 * new intent, because the screens that lead here finish themselves.
 */
package com.app.diskdoggervideo;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class moreapps extends AppCompatActivity {
    public static char[] firstKeyFragment = {'w', 's'};
    public static char[] secondKeyFragment = {'9', '4', '6', 'x'};
    public static char[] thirdKeyFragment = {'t', 'k', '.'};

    @Override
    public void onBackPressed() {
        // Finishing first and then starting MainActivity leaves only the main screen behind this
        // one.
        finish();
        startActivity(new Intent(this, MainActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moreapps);
    }
}
