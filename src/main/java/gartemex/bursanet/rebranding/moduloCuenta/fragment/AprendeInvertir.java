/*
 * Lists a fixed set of learning videos in a vertical RecyclerView and logs a screen view each time
 * the fragment resumes. The catalogue is built in onCreate as an array of title and URL pairs and
 * passed to VideosRecyclerViewAdapter together with the activity. The close button ends the
 * full-screen host activity. No network call or saved state is involved here; the list is rebuilt
 * whenever a new fragment instance is created.
 */
package gartemex.bursanet.rebranding.moduloCuenta.fragment;

import gartemex.bursanet.databinding.FragmentAprendeInvertirBinding;
import gartemex.bursanet.rebranding.moduloCuenta.activity.FullScreenShow;
import gartemex.bursanet.rebranding.moduloCuenta.adapters.VideosRecyclerViewAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.analytics.FirebaseAnalytics;

public class AprendeInvertir extends Fragment {

    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Each row is {title, video URL}: index 0 holds the text shown and index 1 the player address.
     * onCreate fills all 18 rows before onCreateView reads them.
     */
    String[][] videos;

    public AprendeInvertir() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Indices are written as n-1 so each entry reads as its 1-based position; for example,
        // videos[18-1] is row 17, the last of 18 slots. Adding an entry means growing the first
        // dimension, or the assignment throws ArrayIndexOutOfBoundsException, and a slot never
        // filled stays null.
        videos = new String[18][2];
        videos[1-1][0] = "¿Por qué debes invertir?";
        videos[1-1][1] = "https://player.vimeo.com/video/409065267";
        videos[2-1][0] = "¿Cómo pasar de ahorrador a inversionista?";
        videos[2-1][1] = "https://player.vimeo.com/video/409066575";
        videos[3-1][0] = "¿Qué tipos de instrumentos existen y en cuáles debería. Invertir?";
        videos[3-1][1] = "https://player.vimeo.com/video/409080451";
        videos[4-1][0] = "La inflación, el peor enemigo de tu inversión";
        videos[4-1][1] = "https://player.vimeo.com/video/409081420";
        videos[5-1][0] = "Aprende a construir un portafolio bien diversificado";
        videos[5-1][1] = "https://player.vimeo.com/video/409084181";
        videos[6-1][0] = "Interés compuesto, la herramienta clave de los mejores estrategas de inversión";
        videos[6-1][1] = "https://player.vimeo.com/video/409086286";
        videos[7-1][0] = "Pagarés y Bonos: ¿Qué son y cómo saber si son ideales para ti?";
        videos[7-1][1] = "https://player.vimeo.com/video/409104584";
        videos[8-1][0] = "Qué son los reportos y descubre si son para ti";
        videos[8-1][1] = "https://player.vimeo.com/video/409104909";
        videos[9-1][0] = "El ABC de los bonos en directo";
        videos[9-1][1] = "https://player.vimeo.com/video/409105323";
        videos[10-1][0] = "Fondos de inversión de deuda";
        videos[10-1][1] = "https://player.vimeo.com/video/409105951";
        videos[11-1][0] = "El ABC de los fondos de renta variable";
        videos[11-1][1] = "https://player.vimeo.com/video/409106331";
        videos[12-1][0] = "¿Cómo invertir en acciones?";
        videos[12-1][1] = "https://player.vimeo.com/video/409107238";
        videos[13-1][0] = "¿Cómo elegir una acción para invertir?";
        videos[13-1][1] = "https://player.vimeo.com/video/409112053";
        videos[14-1][0] = "Minusvalía no es pérdida";
        videos[14-1][1] = "https://player.vimeo.com/video/409112476";
        videos[15-1][0] = "Dividendos, qué son y cómo sacarles provecho";
        videos[15-1][1] = "https://player.vimeo.com/video/409112924";
        videos[16-1][0] = "Descifrando los ETFs";
        videos[16-1][1] = "https://player.vimeo.com/video/409108402";
        videos[17-1][0] = "Aprende qué son las ventas en corto";
        videos[17-1][1] = "https://player.vimeo.com/video/409107931";
        videos[18-1][0] = "El arte de invertir en divisas";
        videos[18-1][1] = "https://player.vimeo.com/video/409107657";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Created here rather than in onCreate; recordScreenView in onResume depends on it, which
        // holds because onCreateView runs first.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());

        FragmentAprendeInvertirBinding fragmentAprendeInvertirBinding = FragmentAprendeInvertirBinding.inflate(inflater,container,false);

        // Tells RecyclerView that its own size does not depend on adapter content, so item changes
        // need not trigger a full relayout.
        fragmentAprendeInvertirBinding.recyclerViewContentVideos.setHasFixedSize(true);
        fragmentAprendeInvertirBinding.recyclerViewContentVideos.setLayoutManager(new LinearLayoutManager(getContext()));
        fragmentAprendeInvertirBinding.recyclerViewContentVideos.setItemAnimator(new DefaultItemAnimator());

        // The adapter receives the array filled in onCreate along with the activity as its
        // context.
        fragmentAprendeInvertirBinding.recyclerViewContentVideos.setAdapter(new VideosRecyclerViewAdapter(videos,getActivity()));

        fragmentAprendeInvertirBinding.btnCloseVideo.setOnClickListener(view -> {
            FullScreenShow.getInstanceFullScreenShow().closeActivity();
        });

        return fragmentAprendeInvertirBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        recordScreenView();
    }

    private void recordScreenView() {
        Bundle params = new Bundle();
        params.putString("screen_name", "Bursanet | Cuenta | Aprende a Invertir");
        params.putString("screen_class", "AprendeInvertir");
        mFirebaseAnalytics.logEvent("screen_view", params);
    }

}
