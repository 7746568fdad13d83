/*
 * Collects an 8-character client identifier and looks up the matching client name before the
 * password-recovery flow moves on. A TextWatcher restyles the continue button as the length
 * changes. A tap with exactly 8 characters logs an analytics event and calls getNameService. That
 * method posts an encrypted JSON body through a lazily created Volley queue and decrypts the
 * reply. On success, the name and id are handed to the host RecoverPasswordActivity, which swaps
 * in newPasswordFragment as step 2; otherwise a toast shows the server message. The host's loader
 * is shown before the request and hidden in both the response and error callbacks, and onDestroy
 * stops the queue.
 */
package gartemex.bursanet.moduloRecuperarContrasena.Fragments;

import gartemex.bursanet.R;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.moduloRecuperarContrasena.RecoverPasswordActivity;
import gartemex.bursanet.rebranding.moduloLogin.MenuHamburguesa;
import gartemex.bursanet.servicios.Security;
import gartemex.bursanet.ws.ConfiguracionWebService;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class userFragment extends Fragment {

    Button btnConfirm;
    TextInputEditText clientID;
    private TextInputLayout tilFragmentLoginClientId;
    private FirebaseAnalytics mFirebaseAnalytics;
    private RequestQueue queue;

    public userFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_user, container, false);

        btnConfirm = view.findViewById(R.id.btn_continuar_new_password);
        clientID = view.findViewById(R.id.etClientID);
        tilFragmentLoginClientId    = (TextInputLayout) view.findViewById(R.id.ipl_cliente);

        btnConfirm.setOnClickListener(v -> {
            // The lookup runs only when the text is exactly 8 characters, so the non-empty test
            // adds nothing. A 7-character entry such as "1234567" makes the tap do nothing, and so
            // does a 9-character one, even though the button is styled as enabled from 8 upward.
            if(!clientID.getText().toString().equals("") && clientID.getText().length() == 8) {

                Bundle data1 = new Bundle();
                data1.putString(FirebaseAnalytics.Param.ITEM_ID, "OlvidasteTuContraseña/Continuar");
                data1.putString(FirebaseAnalytics.Param.ITEM_NAME, "OlvidasteTuContraseña/Continuar");
                data1.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Contraseña");
                mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, data1);
                getNameService(clientID.getText().toString());
            }
        });

        view.findViewById(R.id.btn_hamburguesa).setOnClickListener(v -> {
            Intent i = new Intent(requireActivity(), MenuHamburguesa.class);
            i.putExtra("typeMenu",1);
            startActivity(i);
        });

        clientID.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The total is the length of the whole text after the change.
                int cantidadTotal = s.length();
                // s is the full text after the edit, so pasting 10 characters at once also reaches
                // this branch.
                if (cantidadTotal >=8){
                    btnConfirm.setBackground(getResources().getDrawable(R.drawable.boton_branding_n1, null));
                    btnConfirm.setTextColor(getResources().getColor(R.color.blanco, null));
                } else{
                    // For 1 to 7 characters the toggle tint is black, and for an empty field it is
                    // gray. In both cases the button keeps the disabled look below.
                    if (cantidadTotal > 0){
                        tilFragmentLoginClientId.setPasswordVisibilityToggleTintList(
                                AppCompatResources.getColorStateList(userFragment.this.getActivity(), R.color.NEW_BRANDING_PRIMARY_BLACK_COLOR)
                        );
                    }else{
                        tilFragmentLoginClientId.setPasswordVisibilityToggleTintList(
                                AppCompatResources.getColorStateList(userFragment.this.getActivity(), R.color.GRAY1_COLOR)
                        );
                    }
                    btnConfirm.setBackground(getResources().getDrawable(R.drawable.boton_branding_n1_disabled, null));
                    btnConfirm.setTextColor(getResources().getColor(R.color.DISABLE_COLOR, null));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The watcher fires only on edits, so the initial disabled style is applied here to match
        // the empty field; focus plus showSoftInput in onResume opens the keyboard on this field.
        clientID.requestFocus();
        btnConfirm.setBackground(getResources().getDrawable(R.drawable.boton_branding_n1_disabled, null));
        btnConfirm.setTextColor(getResources().getColor(R.color.DISABLE_COLOR, null));

        // Assigned before the view is returned, so it is set by the time any click listener above
        // can read it.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());



        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 requests the keyboard without forcing it; this relies on the focus requested in
        // onCreateView.
        imm.showSoftInput(clientID, 0);
    }

    @Override
    public void onDestroy() {
        // Stops the queue's dispatchers and drops the reference, so a later getNameService call
        // would build a fresh queue.
        if (queue != null) {
            queue.stop();
            queue = null;
        }
        super.onDestroy();
    }

    private void callGartemex(String numeroTelefono, String tag){
        Bundle data1 = new Bundle();
        data1.putString(FirebaseAnalytics.Param.ITEM_ID, tag);
        data1.putString(FirebaseAnalytics.Param.ITEM_NAME, tag);
        data1.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Contraseña");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, data1);
        Intent phoneCallIntent = new Intent(Intent.ACTION_CALL);
        phoneCallIntent.setData(Uri.parse("tel:" + numeroTelefono));
        phoneCallIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_SINGLE_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Marshmallow+
            if (ContextCompat.checkSelfPermission(getContext(),
                    Manifest.permission.CALL_PHONE) ==
                    PackageManager.PERMISSION_GRANTED) {
                startActivity(phoneCallIntent);
            } else {
                requestPermissions(
                        new String[]{Manifest.permission.CALL_PHONE},1);
            }
        } else { // Pre-Marshmallow
            startActivity(phoneCallIntent);
        }
    }

    public void getNameService(final String client){

        RecoverPasswordActivity.getInstanceRecoverPasswordActivity().loaderShow(true);

        String URL_SERVICE = ConfiguracionWebService.URL_RECUPERAR_NOMBRE;
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("clientID", client);

        // The body is built once here from {"clientID": client} and captured by the getBody
        // override below.
        final String requestBody = new JSONObject(requestMap).toString();
        // The JSON text goes through Security._encrypt, and the resulting string's bytes become
        // the raw POST body.
        final byte[] body = Security._encrypt(requestBody).getBytes();

        StringRequest stringRequest = new StringRequest(Request.Method.POST, URL_SERVICE,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        RecoverPasswordActivity.getInstanceRecoverPasswordActivity().loaderShow(false);

                        // The reply is decrypted before parsing and then passed through
                        // StringToUTF8 to fix the character encoding.
                        response = Security._decrypt(response);

                        try {
                            JSONObject objectResp = new JSONObject(FuncionesMovil.StringToUTF8(response));

                            // optInt yields 0 when "result" is absent, so a reply without it takes
                            // the toast branch. optString likewise yields an empty message instead
                            // of throwing.
                            if (objectResp.optInt("result") == 1){
                                String name = objectResp.optString("data");
                                name = FuncionesMovil.getLowercaseName(name);
                                RecoverPasswordActivity.getInstanceRecoverPasswordActivity().setName(name);
                                // The id is reread from the text field when the response arrives
                                // rather than taken from the client argument.
                                RecoverPasswordActivity.getInstanceRecoverPasswordActivity().setId(clientID.getText().toString());
                                // The 2 is the step number the host activity uses for its progress
                                // display.
                                RecoverPasswordActivity.getInstanceRecoverPasswordActivity().changeFragment(new newPasswordFragment(),2);

                            } else {
                                Toast.makeText(getActivity(), objectResp.optString("mensaje"), Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            // The loader was already hidden at the top of onResponse, so a parse
                            // failure leaves the screen idle with only a logged stack trace.
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Hides the loader on network or HTTP failure so the user can retry.
                RecoverPasswordActivity.getInstanceRecoverPasswordActivity().loaderShow(false);

                Log.e("ErrorName", error.toString());
                Toast.makeText(getActivity(), "No fue posible conectar con el servicio. Intenta de nuevo.", Toast.LENGTH_SHORT).show();
            }
        }) {

            @Override
            public String getBodyContentType() {
                // The content type comes from a string resource, so it must match what the service
                // expects for the encrypted body.
                return getResources().getString(R.string.contentTypeAplicationJson);
            }

            @Override
            public byte[] getBody() {
                return body;

            }
        };

        // The request queue is created on the first call and reused afterwards.
        if (queue == null) {
            // Built with the activity context on first use and reused for later taps until
            // onDestroy clears it.
            queue = Volley.newRequestQueue(getActivity());
        }

        queue.add(stringRequest);
    }

}
