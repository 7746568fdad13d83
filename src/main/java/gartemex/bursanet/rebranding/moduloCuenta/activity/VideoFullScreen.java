/*
 * Plays a video full screen. It takes the URL from the "urlVideo" extra and embeds it in an iframe
 * inside a WebView, with no title bar and the full-screen window flag set.
 */
package gartemex.bursanet.rebranding.moduloCuenta.activity;

import gartemex.bursanet.R;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

public class VideoFullScreen extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView adds content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_video_full_screen);
        WebView wbVideo = findViewById(R.id.wbVideo);

        Bundle extras = getIntent().getExtras();
        // VideosRecyclerViewAdapter starts this activity with the "urlVideo" extra set.
        String URL = extras.getString("urlVideo");
        generateVimeoVideos(URL, wbVideo);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    private void generateVimeoVideos(String URL, WebView wbVideo) {
        // The iframe src is the given URL with "?player_id=player" appended. A URL u becomes
        // "u?player_id=player", so u is assumed to have no query string of its own.
        String html = "<html><body style=\"background-color: black;\">" +
                "<iframe width= 100% height= 100%  src=\"" + URL + "?player_id=player\" frameborder=\"0\" " +
                "allow=\"autoplay; fullscreen\" allowfullscreen></iframe>" +
                "</body></html>";
        WebSettings settings = wbVideo.getSettings();
        // JavaScript is turned on so the embedded player inside the iframe can run.
        settings.setJavaScriptEnabled(true);
        wbVideo.loadData(html, "text/html", "utf-8");
    }
}
