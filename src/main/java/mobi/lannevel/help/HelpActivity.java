/*
 * Shows bundled HTML help pages from the app's assets in a WebView inside a dimmed,
 * semi-transparent window sized to a fraction of the display. onCreate styles and sizes the window
 * before inflating the layout. It then picks a start page from the optional help_topic
 * string-resource extra and loads it unless WebView history was restored from the saved bundle.
 * onSaveInstanceState and onCreate pass that history through the Bundle, and the back key walks it
 * before closing. The static isHelpEnabled reads a boolean resource once and caches it for menus
 * elsewhere.
 */
package mobi.lannevel.help;

import android.app.ActionBar;
import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.hypori.vphone.R;

import mobi.lannevel.client.DCClientApplication;

public class HelpActivity extends Activity {

    WebView webView;
    String startUrl;
    /**
     * Null until isHelpEnabled first runs; afterwards it holds the cached resource flag for the
     * life of the process.
     */
    private static Boolean helpEnabled;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before setContentView, because Android requires requestWindowFeature to be
        // called before any content is added.
        configureWindow();

        setContentView(R.layout.help_activity);
        webView = (WebView) findViewById(R.id.webview);

        webView.setVerticalScrollBarEnabled(true);
        webView.setHorizontalScrollBarEnabled(true);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // allow the local help pages to load other local files
        settings.setAllowFileAccessFromFileURLs(true);

        settings.setBuiltInZoomControls(true);

        boolean restored = false;
        if (savedInstanceState != null) {
            // restoreState returns null when the bundle holds no usable WebView state, so restored
            // is true only when history came back; in that case the page is not reloaded below.
            restored = webView.restoreState(savedInstanceState) != null;
            Log.d("hypori-help", "Restoring webView State!");
        }

        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        // A missing extra gives -1, which selects the default home page; any other value is
        // treated as a string resource id, such as R.string.help_settings sent from the settings
        // screen.
        int helpTopicResource = getIntent().getIntExtra("help_topic", -1);
        String filterFormat;

        if (helpTopicResource == -1) {
            // load the 'generic home' page
            startUrl = "file:///android_asset/" + getResources().getString(R.string.help_default_home);
        } else {
            filterFormat = "file:///android_asset/" + getResources().getString(R.string.help_content_filter);
            String helpTopic = getResources().getString(helpTopicResource);

            // An empty topic string falls back to the same default home page as a missing extra.
            if (TextUtils.isEmpty(helpTopic)) {
                startUrl = "file:///android_asset/" + getResources().getString(R.string.help_default_home);
            } else {
                // insert the topic string for the given resource into the content filter
                startUrl = String.format(filterFormat, helpTopic);
            }

        }

        Log.d("hypori-help", "startUrl is " + startUrl);
        // startUrl is computed and logged even after a restore, but it is only loaded when no
        // history was restored, so a recreated activity keeps the page the user navigated to.
        if (!restored) {
            webView.loadUrl(startUrl);
        }
    }

    /**
     * Set the window params - request the action bar feature, dim behind the window and make it semi-transparent
     */
    private void configureWindow() {
        requestWindowFeature(Window.FEATURE_ACTION_BAR);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.92f;
        lp.dimAmount = 0.5f;
        getWindow().setAttributes(lp);

        sizeWindowToDisplay();

    }

    /**
     * Portrait (height greater than width) uses 90% of the width and 70% of the height; anything
     * else, including a square display, uses 70% by 80%. For a 1080x1920 display that is 972x1344;
     * for 1920x1080 it is 1344x864. The int casts drop any fraction.
     */
    private void sizeWindowToDisplay() {
        Display display = getWindowManager().getDefaultDisplay();
        // size the window relative to the display dimensions
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;

        if (height > width) {
            getWindow().setLayout((int) (width * 0.9), (int) (height * 0.7));
            Log.d("hypori-help", "Portrait: " + width * 0.9 + "w " + height * 0.7 + "h");
        } else {
            getWindow().setLayout((int) (width * 0.7), (int) (height * 0.8));
            Log.d("hypori-help", "Landscape: " + width * 0.7 + "w " + height * 0.8 + "h");
        }
    }

    /**
     * Runs only for configuration changes this activity handles itself; for other changes Android
     * recreates the activity, and onCreate sizes the window again.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // fire off the window size/shape changer
        sizeWindowToDisplay();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the WebView back/forward history in the bundle, so onCreate can restoreState it
        // and skip reloading startUrl.
        webView.saveState(outState);
        Log.d("hypori-help", "Saving State!");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // forward the call to the internal webView
        webView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // forward the call to the internal webView
        webView.onPause();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        int action = event.getAction();

        // Back consumes the event either way: it steps back through WebView history and finishes
        // the activity only once no history is left. Other keys fall through to the default
        // handling.
        if (action == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    if(webView.canGoBack()) {
                        webView.goBack();
                    }else{
                        finish();
                    }
                    return true;
            }
        }

        // no handling needed, let Android deal with it
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Reads R.bool.help_enabled through the application context on the first call and returns the
     * cached value afterwards, so a changed resource value is not seen until the process restarts.
     */
    public static final boolean isHelpEnabled() {
        if (helpEnabled == null) {
            helpEnabled = DCClientApplication.getAppContext().getResources().getBoolean(R.bool.help_enabled);
            if( helpEnabled == null){
                helpEnabled = false;
            }
        }
        return helpEnabled;
    }

}
