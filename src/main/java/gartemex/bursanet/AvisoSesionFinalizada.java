/*
 * Shows the session-ended notice and replaces its default text with the texto_mensaje extra when
 * that extra is non-empty. On creation it closes a still-open session through StartActivity, using
 * the token and client id held by Principal. It also calls
 * FuncionesMovil.sonarYVibrarAvisoAlertaGeneral. The close button and the back key both start
 * StartActivity, but only the button also finishes this screen.
 */
package gartemex.bursanet;

import gartemex.bursanet.funciones.FuncionesMovil;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Clase que contiene la actividad de informativa de sesion finalizada
 */

public class AvisoSesionFinalizada  extends AppCompatActivity {

	TextView tvContentAvisoSesionFinalizadaLblSesionTermino;
	Button llContentAvisoSesionFinalizadaCerrar;
	/**
	 * Both this field and context hold this activity, so the anonymous click listener can use them
	 * directly.
	 */
	Activity activity;
	Context context;
	private FirebaseAnalytics mFirebaseAnalytics;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_aviso_sesion_finalizada);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        tvContentAvisoSesionFinalizadaLblSesionTermino = findViewById(R.id.tvContentAvisoSesionFinalizadaLblSesionTermino);
        context = this;
        activity = this;

        // A missing intent, missing extras, a missing key or an empty string all leave the
        // layout's own message in place.
        if(getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            String textoMensaje = bundle.getString("texto_mensaje", "");

            if(!"".equals(textoMensaje)) {
                tvContentAvisoSesionFinalizadaLblSesionTermino.setText(textoMensaje);
            }
        }

		//Cierra la sesión si el usuario sigue autenticado
		if(StartActivity.getInstance() != null && StartActivity.getInstance().isLogged && Principal.getInstancePrincipal() != null){
			Log.d("AvisoSesionFinalizada", "cerrada");
			// All three checks are needed because StartActivity's instance reports whether a user
			// is logged in and performs the close, while Principal's instance supplies
			// userValidation, from which the token and client id are read.
			StartActivity.getInstance().cerrarSesion(Principal.getInstancePrincipal().userValidation.getToken(), 
				Principal.getInstancePrincipal().userValidation.getClientID());
		}
        
        llContentAvisoSesionFinalizadaCerrar = (Button)findViewById(R.id.btnContentAvisoSesionFinalizadaCerrar);
        llContentAvisoSesionFinalizadaCerrar.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// The activity stays usable until it is destroyed, so calling finish first still
				// lets the launch go through, and this screen leaves the back stack.
				activity.finish();
				activity.startActivity(new Intent(context,StartActivity.class));

			}
		});

		FuncionesMovil.sonarYVibrarAvisoAlertaGeneral(context);

        

	}

	@Override
	public void onBackPressed() {

		// super.onBackPressed is not called, so back launches StartActivity without finishing this
		// screen.
		Intent intent = new Intent(this,StartActivity.class);
		startActivity(intent);
	}

	@Override
	public void onResume() {
		super.onResume();
		recordScreenView();
	}

	/**
	 * Runs on every resume, so each return to this screen logs a screen view.
	 */
	private void recordScreenView() {
		Bundle bundle = new Bundle();
		bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Sesión Finalizada");
		bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "activity_aviso_sesion_finalizada");
		mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
	}
}
