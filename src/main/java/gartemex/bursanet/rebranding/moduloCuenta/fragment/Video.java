/*
 * Shows three recorded videos, each reachable from both its title and its image. onClick maps the
 * tapped view to a fixed player URL plus two analytics strings. activityVimeoVideos records those
 * strings through BottomNavigation.tagsAnalytics, then opens VideoFullScreen with the URL in the
 * urlVideo extra. The close button ends the FullScreenShow activity, and each onResume logs a
 * screen view.
 */
package gartemex.bursanet.rebranding.moduloCuenta.fragment;

import gartemex.bursanet.BottomNavigation;
import gartemex.bursanet.R;
import gartemex.bursanet.databinding.FragmentVideoBinding;
import gartemex.bursanet.rebranding.moduloCuenta.activity.FullScreenShow;
import gartemex.bursanet.rebranding.moduloCuenta.activity.VideoFullScreen;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;

public class Video extends Fragment implements View.OnClickListener {

    private FirebaseAnalytics mFirebaseAnalytics;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        // Assigned here so recordScreenView, called from onResume after the view exists, has an
        // instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());

        FragmentVideoBinding videoBinding = FragmentVideoBinding.inflate(inflater, container, false);

        videoBinding.btnCloseVideo.setOnClickListener(view -> FullScreenShow.getInstanceFullScreenShow().closeActivity());

        // Each title and its image share this fragment as listener, so onClick tells them apart by
        // view id.
        videoBinding.titlePulsoDiario.setOnClickListener(this);
        videoBinding.titleSectoresEmpresas.setOnClickListener(this);
        videoBinding.titleTermometroEconomico.setOnClickListener(this);
        videoBinding.imgVideoDiaria.setOnClickListener(this);
        videoBinding.imgVideoSemTer.setOnClickListener(this);
        videoBinding.imgVideoSemSecyEmp.setOnClickListener(this);

        return videoBinding.getRoot();
    }

    /**
     * The analytics call comes first, then the activity starts. name and percent go only to
     * tagsAnalytics and are not passed to the player.
     */
    private void activityVimeoVideos(String URL, String name, String percent) {

        BottomNavigation.getInstanceBottomNavigation().tagsAnalytics(name, percent);
        Intent activityVideo = new Intent(getActivity(), VideoFullScreen.class);
        activityVideo.putExtra("urlVideo", URL);
        startActivity(activityVideo);
    }
    @Override
    public void onClick(View v) {

        // Ids without a case are ignored. The last two cases send the same second tag string and
        // differ only in URL and first tag.
        switch (v.getId()) {
            case R.id.title_pulso_diario: case R.id.imgVideoDiaria:
                activityVimeoVideos("https://player.vimeo.com/video/415291579", getResources().getString(R.string.tags_videos_pulso_diario_play), getResources().getString(R.string.tags_videos_pulso_diario));
                break;
            case R.id.title_sectores_empresas: case R.id.imgVideoSemSecyEmp:
                activityVimeoVideos("https://player.vimeo.com/video/410262208", getResources().getString(R.string.tags_videos_pulso_semanal_play2), getResources().getString(R.string.tags_videos_pulso_semanal));
                break;
            case R.id.title_termometro_economico: case R.id.imgVideoSemTer:
                activityVimeoVideos("https://player.vimeo.com/video/410260872", getResources().getString(R.string.tags_videos_pulso_semanal_play1), getResources().getString(R.string.tags_videos_pulso_semanal));
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        recordScreenView();
    }
    /**
     * Logs a Firebase screen_view event naming this video screen.
     */
    private void recordScreenView() {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Bursanet | Cuenta | Video");
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "Video");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
    }

}
