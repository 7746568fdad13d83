/*
 * Shows one PDF, given a file path and a title from the launching intent, under a custom toolbar
 * with a back arrow and a progress overlay. onCreate passes "PATH_FILE" and "Nombre" to
 * ShowPdfFragmentPublic as arguments and adds it to the container. The fragment reports its
 * loading state through onInteractionFragment, which toggles the overlay, and back navigation is
 * ignored while the overlay is visible.
 */
package gartemex.bursanet;

import gartemex.bursanet.fragments.ShowPdfFragmentPublic;
import gartemex.bursanet.interfaces.OnListenerFragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

public class ShowPdfPublicActivity extends AppCompatActivity implements OnListenerFragment {

    public Toolbar toolbar;
    ImageView imgvInclActionBarCustomIosIconBack;
    TextView tvInclActionBarCustionIosTitulo;
    RelativeLayout rlProgressBarGenerico;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_pdf_public);

        toolbar = findViewById(R.id.toolbarCustom);
        Intent intent = getIntent();
        // The path and the title are both taken from the intent and forwarded unchanged to the
        // fragment.
        String PATH_FILE = intent.getStringExtra("PATH_FILE");
        String nombre = intent.getStringExtra("Nombre");
        Log.d(getClass().getSimpleName(), "PATH_FILE: " + PATH_FILE);

        imgvInclActionBarCustomIosIconBack = (ImageView) findViewById(R.id.imgvInclActionBarCustomIosIconBack);
        // The toolbar arrow goes through onBackPressed, so the same loading guard applies to it.
        imgvInclActionBarCustomIosIconBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        tvInclActionBarCustionIosTitulo = (TextView) findViewById(R.id.tvInclActionBarCustionIosTitulo);
        tvInclActionBarCustionIosTitulo.setText(nombre);
        rlProgressBarGenerico = (RelativeLayout) findViewById(R.id.rlProgressBarGenerico);

        ShowPdfFragmentPublic fragment = new ShowPdfFragmentPublic();
        Bundle bundle = new Bundle();
        bundle.putString("PATH_FILE", PATH_FILE);
        bundle.putString("Nombre", nombre);
        fragment.setArguments(bundle);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The fragment is tagged with its canonical class name in the configuration container.
        transaction.add(R.id.configuracion_container, fragment, ShowPdfFragmentPublic.class.getCanonicalName());
        transaction.commit();
    }

    @Override
    public void onBackPressed(){
        // Mientras se muestra la barra de progreso no se permite regresar
        if (rlProgressBarGenerico.getVisibility() != View.VISIBLE)
            super.onBackPressed();
    }

    /**
     * Callback the hosted fragment uses to report its state. data is not read, and codes other
     * than the two below leave the overlay unchanged.
     */
    @Override
    public void onInteractionFragment(int param, String data) {
        // 1210 muestra la barra de progreso, 1211 la oculta
        switch (param) {
            case 1210:
                rlProgressBarGenerico.setVisibility(View.VISIBLE);
                break;
            case 1211:
                rlProgressBarGenerico.setVisibility(View.GONE);
                break;
        }
    }
}
