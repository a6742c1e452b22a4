/*
 * Stand-in for the ZXing Barcode Scanner's capture activity, under the obfuscated name the app was built
 * with: there is no camera to scan with, so it hands back as SCAN_RESULT the text it is given
 * (Intent.EXTRA_TEXT) and cancels when it is given none.
 */
package com.google.zxing.client.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class e extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String text = getIntent().getStringExtra(Intent.EXTRA_TEXT);
        if (text == null) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra("SCAN_RESULT", text));
        }
        finish();
    }
}
