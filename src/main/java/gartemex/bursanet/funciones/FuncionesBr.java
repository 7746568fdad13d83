/*
 * Static helpers shared by the app's screens. They cover a cash-by-date web call, session close,
 * ActiPass token requests with a store fallback, and the drawer headers, status bars and grid
 * menus drawn into fixed containers of the calling activity. The cash call sends token and
 * parameters through RequestService, decrypts and parses the reply, and reduces it to a single
 * Cash given to a callback; any failure goes to a second callback. Session close cancels the
 * timeout alarm, logs out through StartActivity, restarts it on a cleared task and wipes the
 * stored token. Each view builder first empties its container with removeAllViews, so calling it
 * again replaces the content instead of stacking it. Some paths dereference the Principal,
 * StartActivity and fragment singletons, so those must be alive when called.
 */
package gartemex.bursanet.funciones;

import gartemex.bursanet.Principal;
import gartemex.bursanet.R;
import gartemex.bursanet.StartActivity;
import gartemex.bursanet.adapters.ContratosRecyclerViewAdapter;
import gartemex.bursanet.bll.alarmManager.AlarmManagerTiempoSesionApp;
import gartemex.bursanet.fragments.LastFragment;
import gartemex.bursanet.fragments.ValidaChallFragment;
import gartemex.bursanet.moduloConfiguracion.Configuracion;
import gartemex.bursanet.moduloConfiguracion.ServicioBMV;
import gartemex.bursanet.moduloTransferencias.Objetos.Cash;
import gartemex.bursanet.servicios.ActipassAES;
import gartemex.bursanet.servicios.RequestService;
import gartemex.bursanet.servicios.Security;
import gartemex.bursanet.widgets.MenuDinamicoNavigationDrawer.Adapters.AdaptadorMenuDinamico;
import gartemex.bursanet.widgets.MenuDinamicoNavigationDrawer.ConstruirMenuDinamico;
import gartemex.bursanet.widgets.MenuDinamicoNavigationDrawer.Objetos.MenuDinamico;
import gartemex.bursanet.ws.ConfiguracionWebService;
import gartemex.bursanet.ws.Objetos.CashByDateErrorInterface;
import gartemex.bursanet.ws.Objetos.CashByDateInterface;
import gartemex.bursanet.ws.Objetos.ContractsBalancesByPortfolioQuery;
import gartemex.bursanet.ws.Objetos.UserValidation;
import gartemex.bursanet.ws.WsCashByDate;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Has no fields: every member is static, and each helper works only on the Context, Activity and
 * views passed to it.
 */
public class FuncionesBr {

    /**
     * Fetches cash for a contract and settlement key, then hands one Cash entry to
     * cashByDateInterface. Volley failures, and a response that can't be decrypted or parsed, go
     * to cashByDateErrorInterface.
     */
    public static void cashByDate(Activity activity, String token, String contractNumber, int settlementKey,
                                  final CashByDateInterface cashByDateInterface, final CashByDateErrorInterface cashByDateErrorInterface) {
        WsCashByDate wsCashByDate = new WsCashByDate();
        // The request is tagged "cashByDate" and aimed at the METODO_CASHBYDATE endpoint; token
        // and both parameters must be set before execute sends it.
        RequestService requestService = new RequestService(activity,
                "cashByDate", ConfiguracionWebService.METODO_CASHBYDATE);
        requestService.setToken(token);
        requestService.addParam("contractNumber", contractNumber);
        requestService.addParam("settlementKey", settlementKey);
        // The reply arrives encrypted. It is decrypted before the try block, so only exceptions
        // from the UTF-8 conversion onward become a ParseError for the error callback.
        requestService.execute(response -> {
            String dataString = Security._decrypt(response);
            try {
                JSONObject jsonObject = new JSONObject(FuncionesMovil.StringToUTF8(dataString));
                JSONArray jsonArray = jsonObject.optJSONArray("out_CashByDate");
                String mensaje = jsonObject.optString("mensaje");
                int result = jsonObject.optInt("result");
                // A missing "out_CashByDate" array is treated as empty, so the loop is skipped and
                // the success handler receives null rather than an error.
                if (jsonArray == null) {
                    jsonArray = new JSONArray();
                }
                Cash cash = null;
                for (int i = 0; i < jsonArray.length(); i++) {
                    Cash dataTemp = new Cash();
                    // If an element is not a JSON object this yields null, and the next line
                    // throws, which lands in the catch as a ParseError.
                    JSONObject jsonObjectInfo2 = jsonArray.optJSONObject(i);
                    dataTemp.setSettlementKey(jsonObjectInfo2.optInt("settlementKey"));
                    dataTemp.setCurrencyTypeKey(jsonObjectInfo2.optString("currencyTypeKey"));
                    dataTemp.setCashAmount(jsonObjectInfo2.optDouble("cashAmount"));
                    dataTemp.setExchangeRate(jsonObjectInfo2.optDouble("exchangeRate"));

                    // The first entry is taken, then replaced by any later entry with
                    // settlementKey 0, so the last zero-key entry wins. Keys [2, 5] pick the 2
                    // entry; [2, 0, 3] pick the 0; [0, 5, 0] pick the third. optInt gives 0 for a
                    // missing key, so entries without one count as zero.
                    if (cash == null || dataTemp.getSettlementKey() == 0) {
                        cash = dataTemp;
                    }
                }
                // Called once per response, with the chosen Cash or null.
                cashByDateInterface.handler(cash);
            } catch (Exception ex) {
                Log.e("onResponse", ex.getMessage());
                // ParseError is a VolleyError, so the error callback gets one type for both
                // network failures and bad payloads.
                cashByDateErrorInterface.handler(new ParseError(ex));
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                cashByDateErrorInterface.handler(error);
            }
        });
    }

    /**
     * Returns false and shows a snackbar on the activity's root content view when the field is
     * empty. The text is not trimmed, so a field holding only spaces counts as filled. The message
     * is two string resources around the field name.
     */
    public static Boolean validarCampoNoVacio(Activity activity, String campo, EditText editText) {
        boolean validado = true;
        String valor = editText.getText().toString();
        View contexto = activity.findViewById(android.R.id.content);
        if (valor.isEmpty()) {
            validado = false;
            String mensaje = activity.getResources().getString(R.string.validacionesCamposLblElCampo) + " " + campo + " " + activity.getResources().getString(R.string.validacionesCamposCampoVacio);
            editText.setText("");
            FuncionesMovil.showSnackBar(contexto, mensaje, "", null);
        }
        return validado;
    }

    /**
     * Back navigation does not leave the screen; it only opens the logout confirmation, and the
     * session closes only if the user confirms there.
     */
    public static void customOnBackPressed(final Context context, final Activity activity, String clientID, String token) {
        alertDialogCerrarSesion(context, activity, clientID, token);
    }

    /**
     * Order matters here: the timeout alarm is cancelled first, then the server logout, then
     * StartActivity is relaunched, and last the stored token is wiped and this activity finished.
     */
    public static void cerrarSesion(final Context context, Activity activity, String cliendID, String token) {
        AlarmManagerTiempoSesionApp.cancelarAlarmaTiempoSesionApp();

        // If either credential is missing, both are replaced from the first live fragment's
        // UserValidation, with ValidaChallFragment checked before LastFragment. With neither
        // fragment alive, the passed values are kept even if one is null.
        if (cliendID == null || token == null) {
            UserValidation userValidation = null;
            if (ValidaChallFragment.getSelf() != null) {
                userValidation = ValidaChallFragment.getSelf().getFragmentData().getUserValidation();
            } else if (LastFragment.getSelf() != null) {
                userValidation = LastFragment.getSelf().getFragmentData().getUserValidation();
            }
            if (userValidation != null) {
                cliendID = userValidation.getClientID();
                token = userValidation.getToken();
            }
        }
        // Uses the StartActivity singleton, which must already exist, to close the session with
        // the resolved token and client id before the screen changes.
        StartActivity.getInstance().cerrarSesion(token, cliendID);
        Intent intent = new Intent(context, StartActivity.class);
        // CLEAR_TASK with NEW_TASK drops every activity of the task and starts StartActivity as
        // the new root, so Back cannot return to logged-in screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The resolved credentials and two boolean markers travel to StartActivity as extras.
        Bundle bundle = new Bundle();
        bundle.putString("clientID", cliendID);
        bundle.putString("token", token);
        bundle.putBoolean("survicate", true);
        bundle.putBoolean("closeSesion", true);
        intent.putExtras(bundle);
        activity.startActivity(intent);

        // Borrado de Token en shared preferences encriptadas
        FuncionesMovil.writeSecureSharedPreferences(context, context.getResources().getString(R.string.preferenceNameTk),"");

        // Finishing after startActivity ends the calling activity explicitly as well, regardless
        // of the task flags.
        activity.finish();
    }

    /**
     * Shows a bottom sheet built from the generic message layout. "No" only dismisses it, and
     * "Yes" runs cerrarSesion and then dismisses.
     */
    public static void alertDialogCerrarSesion(final Context context, final Activity activity, final String clientID,
                                               final String token) {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context, R.style.BottomSheetDialog);
        View bottomSheetView = LayoutInflater.from(activity).inflate(R.layout.fragment_generic_message_base_dialog,
                (ViewGroup) activity.findViewById(R.id.bottomSheetGeneric)
        );
        ((TextView) bottomSheetView.findViewById(R.id.title)).setText(activity.getString(R.string.generalAvisoCerrarSesion));


        bottomSheetView.findViewById(R.id.btn_generic_no).setOnClickListener(view -> bottomSheetDialog.dismiss());

        bottomSheetView.findViewById(R.id.btn_generic_si).setOnClickListener(view -> {
            // cerrarSesion starts StartActivity and finishes the activity, so the dismiss that
            // follows runs on a sheet whose activity is already finishing.
            cerrarSesion(context, activity, clientID, token);
            bottomSheetDialog.dismiss();
        });

        bottomSheetDialog.setContentView(bottomSheetView);
        bottomSheetDialog.show();
    }

    /**
     * Sets the remaining session time once, as text from AlarmManagerTiempoSesionApp; unlike
     * mostrarTiempoAlarmaRestanteTimer, the view is not refreshed afterwards.
     */
    public static void asignarATextViewTiempoParaFinalizarSesion(Context context, TextView textViewTiempoSesion) {
        String tiempoMinutosRestantes = AlarmManagerTiempoSesionApp.revisarTiempoAlarmaFaltante(context);
        textViewTiempoSesion.setText(tiempoMinutosRestantes);
    }

    /**
     * Metodo para generar un token utilizando la apliccacion ActiPass
     *
     * @param context       - Contexto de la aplicacion
     * @param pinData       - Dato enviado por el webservice
     * @param challengeData - dato enviado por el WS
     */
    public static void generarTokenConActiPass(Context context, String pinData, String challengeData) {
        // Encriptacion de datos - (no referente a encriptacion de datos en ws)
        try {
            // A failure here is only printed, and the values keep whatever was assigned before the
            // throw. If the first call throws, both are sent unencrypted.
            pinData = ActipassAES.encrypt(context, pinData);
            challengeData = ActipassAES.encrypt(context, challengeData);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            // The intent is matched by action and limited to the ActiPass package, so only that
            // app can answer it.
            Intent iToken = new Intent("mx.gartemex.GENERATED_TOKEN");
            iToken.setPackage(context.getResources().getString(R.string.ACITPASS_APP_NAME_PACKAGE_EN_GOOGLEPLAYSTORE));
            iToken.putExtra(context.getResources().getString(R.string.ACTIPASS_EXTRANAME_PIN_DATA), pinData);
            iToken.putExtra(context.getResources().getString(R.string.ACTIPASS_EXTRANAME_CHALLENGE_DATA), challengeData); //challenge

            // resolveActivity returning null means no app handles the action in that package, so
            // the install dialog is offered instead. The cast requires the context to be an
            // AppCompatActivity; request code 123 marks the reply in its onActivityResult.
            if (iToken.resolveActivity(context.getPackageManager()) != null) {
                ((AppCompatActivity) context).startActivityForResult(iToken, 123);
            } else {
                alertDialogNoActiPassInstalado(context, context.getResources().getString(R.string.ACITPASS_APP_NAME_PACKAGE_EN_GOOGLEPLAYSTORE));
            }
        } catch (Exception ex) {
            // Any exception here, including a failed cast of the context, ends in the same install
            // dialog as a missing app.
            Log.e(FuncionesBr.class.getCanonicalName(), ex.toString());
            alertDialogNoActiPassInstalado(context, context.getResources().getString(R.string.ACITPASS_APP_NAME_PACKAGE_EN_GOOGLEPLAYSTORE));
        }
    }

    // Dialogo que le indica que no tiene instalado actipass para redigirlo a la tienda
    private static void alertDialogNoActiPassInstalado(final Context context, final String actipassNamePackage) {
        // One listener serves both buttons, switching on which: positive opens the store for the
        // given package, and negative only dismisses.
        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        //Ir a google play store
                        abrirGooglePlay(context, actipassNamePackage);
                        dialog.dismiss();
                        break;

                    case DialogInterface.BUTTON_NEGATIVE:
                        //No button clicked
                        dialog.dismiss();
                        break;
                }
            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(context.getResources().getString(R.string.ACTIPASS_APP_ACTIPASS_NO_INSTALADA))
                .setPositiveButton(context.getResources().getString(R.string.generalAceptar), dialogClickListener).setNegativeButton(context.getResources().getString(R.string.generalCancelar), dialogClickListener)
                .show();
    }

    // Ir a google play para abrir la aplicacion para instalar
    private static void abrirGooglePlay(Context context, String actipassNamePackage) {
        // getPackageInfo throws when the store app's package is not installed. Installed, the
        // store-app URL prefix is used; otherwise the catch uses the web URL prefix, and both get
        // the ActiPass package name appended.
        String googlePlayUrl = null;
        try {
            context.getPackageManager().getPackageInfo(
                    context.getResources().getString(R.string.ACTIPASS_GOOGLEPLAYSTORE_APK_PACKAGE_NAME), 0);
            googlePlayUrl = context.getResources().getString(R.string.ACTIPASS_GOOGLEPLAYSTORE_APK_URL)
                    + actipassNamePackage;
        } catch (Exception ex) {
            googlePlayUrl = context.getResources().getString(R.string.ACTIPASS_GOOGLEPLAYSTORE_URL)
                    + actipassNamePackage;
        }

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(googlePlayUrl));
        // NEW_TASK is required to start an activity from a Context that is not an Activity;
        // NEW_DOCUMENT opens it as its own entry in recents.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        context.startActivity(intent);
    }

    /**
     * The dialog can't be cancelled by Back or outside touch, and both buttons finish the calling
     * activity. Only "contract" also opens ServicioBMV with the caller's bundle.
     */
    public static void irAContratarServicioBMV(final Context context, final Activity activity, final Bundle bundle) {
        String leyendaContratar = context.getResources().getString(R.string.leyendaServicioBmvContratar);
        String titulo = context.getResources().getString(R.string.generalAviso);
        String strContratar = context.getResources().getString(R.string.leyendaServicioBmvLblContratar);
        String strCancelar = context.getResources().getString(R.string.generalCancelar);

        android.app.AlertDialog.Builder dialog = new android.app.AlertDialog.Builder(context);
        dialog.setMessage(leyendaContratar).setTitle(titulo).setCancelable(false)
                .setPositiveButton(strContratar,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // The activity is finished before ServicioBMV starts, so
                                // ServicioBMV replaces it and Back does not return to it. The
                                // enter and exit animations are set on both sides of the start.
                                dialog.dismiss();
                                // Ir a la pantalla de contratacion de BMV
                                activity.finish();
                                activity.overridePendingTransition(R.anim.enter_fragment, R.anim.exit_fragment);
                                Intent intent = new Intent(context, ServicioBMV.class);
                                intent.putExtras(bundle);
                                activity.startActivity(intent);
                                activity.overridePendingTransition(R.anim.enter_fragment, R.anim.exit_fragment);
                            }
                        }
                )
                .setNegativeButton(strCancelar,
                        new DialogInterface.OnClickListener() {
                            // Cancelling closes the screen as well, with the same transition
                            // animation.
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                                activity.overridePendingTransition(R.anim.enter_fragment, R.anim.exit_fragment);
                                activity.finish();
                            }
                        });

        android.app.AlertDialog alert = dialog.create();
        alert.show();
    }

    /**
     * fija el Navigation Drawer para los datos del usuario
     */
    public static void cargarNavigationDrawerHeaderNormal(Context context, Activity activity,
                                                          UserValidation userValidation) {
        // visible defecto
        cargarNavigationDrawerHeaderNormal(context, activity, userValidation, true);
    }

    /**
     * Empties the drawer header container and inflates the plain header into it. It fills name and
     * time zone, then starts the clock and session-time timers. With attachToRoot true, inflate
     * returns the container, so the lookups search the freshly added children.
     */
    private static void cargarNavigationDrawerHeaderNormal(Context context, Activity activity,
                                                           UserValidation userValidation, Boolean esVisible) {
        RelativeLayout rlInclNavigationDrawerHeader = activity.findViewById(R.id.rlInclNavigationDrawerHeader);
        rlInclNavigationDrawerHeader.removeAllViews();

        LayoutInflater lInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = lInflater.inflate(R.layout.nav_header_principal, rlInclNavigationDrawerHeader, true);

        TextView tvNombreUsuario = view.findViewById(R.id.tvNavHeaderPrincipalNombreUsuario);
        TextView tvUbicacion = view.findViewById(R.id.tvNavHeaderPrincipalUbicacion);
        TextView tvFechaIngreso = view.findViewById(R.id.tvNavHeaderPrincipalFechaIngreso);
        TextView tvTiempoSesion = view.findViewById(R.id.tvNavHeaderPrincipalTiempoSesion);

        /* Asignar valores a los controles en la vista */
        // Nombre usuario y apellido
        String nombreUsuario = userValidation.getUserName() + " " + userValidation.getLastName();
        // Zona horaria
        String ubicacionZonaHoraria = FuncionesMovil.substr(userValidation.getUbicacionZonaHoraria(), 30);

        // The name is first and last name joined by one space; a null part would show as the text
        // "null".
        tvNombreUsuario.setText(nombreUsuario);
        tvUbicacion.setText(ubicacionZonaHoraria);

        // Fecha y hora actual desde el servidor
        FuncionesMovil.mostrarHoraActualTimer(activity, tvFechaIngreso);

        // Tiempo que le falta a la sesion para que se cierre
        FuncionesMovil.mostrarTiempoAlarmaRestanteTimer(context, activity, tvTiempoSesion);

        // esVisible is a Boolean unboxed here, so null would throw. Hiding with GONE leaves the
        // inflated content and the timers started above in place.
        if (esVisible) {
            rlInclNavigationDrawerHeader.setVisibility(View.VISIBLE);
        } else {
            rlInclNavigationDrawerHeader.setVisibility(View.GONE);
        }
    }

    /**
     * fija los datos del usuario
     */
    public static void cargarNavigationBarEstatusSesionNormal(Context context, Activity activity,
                                                              UserValidation userValidation) {
        // visible defecto
        cargarNavigationBarEstatusSesionNormal(context, activity, userValidation, true);
    }

    /**
     * Rebuilds the status bar with only the user's name filled in. Visibility follows esVisible,
     * which the three-argument overload sets to true.
     */
    public static void cargarNavigationBarEstatusSesionNormal(Context context, Activity activity,
                                                              UserValidation userValidation, Boolean esVisible) {
        LayoutInflater lInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        RelativeLayout rlInclNavigationBarEstatusSesion = activity.findViewById(R.id.rlInclNavigationBarEstatusSesion);
        rlInclNavigationBarEstatusSesion.removeAllViews();

        // Zona horaria
        String ubicacionZonaHoraria = userValidation.getUbicacionZonaHoraria();
        // Nombre usuario y apellido
        String nombreUsuario = userValidation.getUserName() + " " + userValidation.getLastName();

        View view = lInflater.inflate(R.layout.navigation_bar_estatus_sesion, rlInclNavigationBarEstatusSesion, true);

        TextView tvNombreUsuario = view.findViewById(R.id.tvNavigationBarEstatusSesionNombreUsuario);

        tvNombreUsuario.setText(nombreUsuario);

        if (esVisible) {
            rlInclNavigationBarEstatusSesion.setVisibility(View.VISIBLE);
        } else {
            rlInclNavigationBarEstatusSesion.setVisibility(View.GONE);
        }
    }

    /**
     * Construye el menu principal con las opciones iniciales de usuario
     */
    public static void construirMenuDinamicoPrincipal(Context context, Activity activity, GridView gvActivityPrincipalMenuDinamico) {
        gvActivityPrincipalMenuDinamico = activity.findViewById(R.id.gvActivityPrincipalMenuDinamico);
        // The start menu is laid out in one column; the contract menu uses two.
        gvActivityPrincipalMenuDinamico.setNumColumns(1);

        ConstruirMenuDinamico constructorMenu = new ConstruirMenuDinamico(context);
        ArrayList<MenuDinamico> menuDinamico = constructorMenu.asignarTextoIconoMenuDinamicoPrincipal();

        // Items come from ConstruirMenuDinamico's start-menu list; the adapter is created with
        // false as its third argument, while the contract menu uses the two-argument constructor.
        AdaptadorMenuDinamico adaptadorMenuDinamico = new AdaptadorMenuDinamico(activity, menuDinamico, false);
        gvActivityPrincipalMenuDinamico.setAdapter(adaptadorMenuDinamico);
    }

    /**
     * fija el Navigation Drawer para los datos del usuario
     */
    public static void cargarNavigationDrawerHeaderContratoSelected(Context context, Activity activity,
                                                                    UserValidation userValidation,
                                                                    ContractsBalancesByPortfolioQuery contractsBalancesByPortfolioQuery) {
        // visible defecto
        cargarNavigationDrawerHeaderContratoSelected(context, activity, userValidation, contractsBalancesByPortfolioQuery,
                true);
    }

    /**
     * Empties the drawer header container and inflates the contract header. It shows alias,
     * contract number, session countdown and last access. It also wires the contract-switch and
     * settings clicks.
     */
    public static void cargarNavigationDrawerHeaderContratoSelected(final Context context, final Activity activity,
                                                                    final UserValidation userValidation,
                                                                    final ContractsBalancesByPortfolioQuery contractsBalancesByPortfolioQuery,
                                                                    Boolean esVisible) {
        RelativeLayout rlInclNavigationDrawerHeader = activity.findViewById(R.id.rlInclNavigationDrawerHeader);
        rlInclNavigationDrawerHeader.removeAllViews();

        LayoutInflater lInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = lInflater.inflate(R.layout.nav_header_contrato_detalle, rlInclNavigationDrawerHeader, true);

        TextView tvNavHeaderContratoDetalleContratoContratoAlias = view.findViewById(R.id.tvNavHeaderContratoDetalleContratoContratoAlias);
        tvNavHeaderContratoDetalleContratoContratoAlias.setText(contractsBalancesByPortfolioQuery.getAlias());

        TextView tvNavHeaderContratoDetalleNumeroDeContrato = view.findViewById(R.id.tvNavHeaderContratoDetalleNumeroDeContrato);
        tvNavHeaderContratoDetalleNumeroDeContrato.setText(contractsBalancesByPortfolioQuery.getContractNumber());

        TextView tvNavHeaderContratoDetalleTotalMontos = view.findViewById(R.id.tvNavHeaderContratoDetalleTotalMontos);

        TextView tvNavHeaderContratoDetalleSaldoEnInversion = view.findViewById(R.id.tvNavHeaderContratoDetalleSaldoEnInversion);

        TextView tvNavHeaderContratoDetalleSaldoEnEfectivo = view.findViewById(R.id.tvNavHeaderContratoDetalleSaldoEnEfectivo);

        TextView tvSesionFinalizaraValor = view.findViewById(R.id.tvSesionFinalizaraValor);
        FuncionesMovil.mostrarTiempoAlarmaRestanteTimer(context, activity, tvSesionFinalizaraValor);

        TextView tvUltimaSesionValor = view.findViewById(R.id.tvUltimaSesionValor);
        String lastAccess = userValidation.getLastAccess();
        // lastAccess is parsed with pattern "yyyy-MM-dd H:mm:ss" and rewritten as "dd MMMM yyyy
        // H:mm:ss" with Spanish month names, then passed through traslateMonthNames. On a
        // ParseException the raw server string is shown unchanged.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd H:mm:ss", new Locale("es", "ES"));
        Date date = null;
        SimpleDateFormat stringFechaHora = new SimpleDateFormat("dd MMMM yyyy H:mm:ss", new Locale("es", "ES"));
        try {
            date = format.parse(lastAccess);
            lastAccess = FuncionesMovil.traslateMonthNames(stringFechaHora.format(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        tvUltimaSesionValor.setText(lastAccess);

        ImageView ivNavHeaderContratoDetalleContrato = view.findViewById(R.id.imgvNavHeaderContratoDetalleContrato);

        ImageView showSettings = view.findViewById(R.id.imgShowSettings);


        // Switching contracts is offered only when Principal's contract list has two or more
        // entries. With fewer, the icon is hidden and the number stays without a click listener.
        // This requires the Principal instance to exist.
        if (!(Principal.getInstancePrincipal().arrayListContractsBalancesByPortfolioQuery.size() < 2)) {
            ivNavHeaderContratoDetalleContrato.setOnClickListener(v -> {
                // Has an effect beyond resetting a flag only when the context is the Principal
                // activity.
                reiniciarContrato(context);
            });

            tvNavHeaderContratoDetalleNumeroDeContrato.setOnClickListener(v -> {
                reiniciarContrato(context);
            });
        } else {
            ivNavHeaderContratoDetalleContrato.setVisibility(View.GONE);
        }

        // Opens Configuracion for result with request code 2, passing the user and contract
        // objects as parcelables.
        showSettings.setOnClickListener(view1 -> {
            Intent in1 = new Intent(activity, Configuracion.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("userValidation", userValidation);
            bundle.putParcelable("contractsBalancesByPortfolioQuery", contractsBalancesByPortfolioQuery);

            in1.putExtras(bundle);
            activity.startActivityForResult(in1, 2);

            try {
                // Wrapped in try so a missing Principal instance only logs instead of aborting the
                // click.
                Principal.getInstancePrincipal().menuPresionado = true;
            } catch (Exception ex) {
                Log.e("AdaptadorMenuDinamico", ex.getMessage());
            }

            // Any activity other than Principal is finished once settings open, compared by
            // canonical name. getCanonicalName returns null for anonymous and local classes, and
            // the null check keeps those from throwing, so they are not finished.
            if (activity.getClass().getCanonicalName() != null
                    && activity.getClass().getCanonicalName().compareTo(Principal.class.getCanonicalName()) != 0) {
                Log.e("activity", "finish");
                activity.finish();
            }
        });

        if (esVisible) {
            rlInclNavigationDrawerHeader.setVisibility(View.VISIBLE);
        } else {
            rlInclNavigationDrawerHeader.setVisibility(View.GONE);
        }
    }

    /**
     * Clears the static ContratosRecyclerViewAdapter.isClicked flag in every case. Only when the
     * context is Principal does it also return to the no-contract state and close the drawer.
     */
    private static void reiniciarContrato(Context context) {
        ContratosRecyclerViewAdapter.isClicked = false;

        if (context instanceof Principal) {
            Principal principl = (Principal) context;
            principl.reiniciarAContratoNoSeleccionado();
            principl.closeDrawer();
        }
    }

    /**
     * Defaults: bar visible, IPC block hidden and an empty total.
     */
    public static void cargarNavigationBarEstatusSesionContratoSelected(
            Context context,
            Activity activity,
            UserValidation userValidation,
            ContractsBalancesByPortfolioQuery contractsBalancesByPortfolioQuery) {
        // visible defecto
        cargarNavigationBarEstatusSesionContratoSelected(context, activity, userValidation, contractsBalancesByPortfolioQuery, true,
                false, "");
    }

    /**
     * Rebuilds the contract status bar: alias, the given total value, a clock showing the time
     * zone and the session countdown. It also shows or hides the separate IPC block.
     */
    public static void cargarNavigationBarEstatusSesionContratoSelected(
            Context context,
            Activity activity,
            UserValidation userValidation,
            ContractsBalancesByPortfolioQuery contractsBalancesByPortfolioQuery,
            Boolean esVisible, Boolean IPCActivo, String valueTotal) {
        RelativeLayout rlInclNavigationBarEstatusSesion = activity.findViewById(R.id.rlInclNavigationBarEstatusSesion);

        rlInclNavigationBarEstatusSesion.removeAllViews();

        LayoutInflater lInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = lInflater.inflate(R.layout.navigation_bar_estatus_sesion_contrato_selected,
                rlInclNavigationBarEstatusSesion, true);

        TextView tvNavigationBarEstatusSesionContratoSelectedLugar = view.findViewById(R.id.tvNavigationBarEstatusSesionContratoSelectedLugar);
        TextView tvNavigationBarEstatusSesionContratoSelectedFechaHora = view.findViewById(R.id.tvNavigationBarEstatusSesionContratoSelectedFechaHora);
        TextView tvNavigationBarEstatusSesionContratoSelectedAliasContrato = view.findViewById(R.id.tvNavigationBarEstatusSesionContratoSelectedAliasContrato);
        TextView tvNavigationBarEstatusSesionContratoSelectedTiempoSesionMinutosRestantes = view.findViewById(R.id.tvNavigationBarEstatusSesionContratoSelectedTiempoSesionMinutosRestantes);
        TextView tvNavigationBarEstatusSesionContratoSelectedValorTotalContrato = view.findViewById(R.id.tvNavigationBarEstatusSesionContratoSelectedValorTotalContrato);
        // Looked up on the whole activity rather than on the inflated view, so this block may sit
        // outside the container that was just emptied.
        RelativeLayout rlNavigationBarEstatusSesionContratoSelectedIPC = activity.findViewById(R.id.rlNavigationBarEstatusSesionContratoSelectedIPC);

        // Zona horaria
        String ubicacionZonaHoraria = userValidation.getUbicacionZonaHoraria();

        // Alias del contrato
        tvNavigationBarEstatusSesionContratoSelectedAliasContrato.setText(contractsBalancesByPortfolioQuery.getAlias());
        // Valor
        tvNavigationBarEstatusSesionContratoSelectedValorTotalContrato.setText(valueTotal);
        // Fecha y hora actual desde el servidor
        tvNavigationBarEstatusSesionContratoSelectedFechaHora.setVisibility(View.GONE);
        // The date-time view is hidden, and the clock timer writes into the place TextView
        // instead, using the user's time zone text.
        FuncionesMovil.mostrarHoraActualTimer(activity, tvNavigationBarEstatusSesionContratoSelectedLugar,
                ubicacionZonaHoraria);
        /* Tiempo que le falta a la sesion para que se cierre */
        FuncionesMovil.mostrarTiempoAlarmaRestanteTimer(context, activity,
                tvNavigationBarEstatusSesionContratoSelectedTiempoSesionMinutosRestantes);

        if (esVisible) {
            rlInclNavigationBarEstatusSesion.setVisibility(View.VISIBLE);
        } else {
            rlInclNavigationBarEstatusSesion.setVisibility(View.GONE);
        }

        // IPCActivo is unboxed, so it must not be null.
        if (IPCActivo) {
            rlNavigationBarEstatusSesionContratoSelectedIPC.setVisibility(View.VISIBLE);
        } else {
            rlNavigationBarEstatusSesionContratoSelectedIPC.setVisibility(View.GONE);
        }
    }

    /**
     * Esconde el navigation bar de estatus de sesion
     */
    public static void ocultarNavigationBarEstatusSesionGeneral(Activity activity) {
        // Empties and hides the same container the status-bar builders fill, so the next builder
        // call inflates it again.
        RelativeLayout rlInclNavigationBarEstatusSesion = activity.findViewById(R.id.rlInclNavigationBarEstatusSesion);
        rlInclNavigationBarEstatusSesion.removeAllViews();
        rlInclNavigationBarEstatusSesion.setVisibility(View.GONE);
    }

    /**
     * Construye el menu con las opciones del contrato seleccionado
     */
    public static void construirMenuDinamicoContratoSelected(Context context, Activity activity) {
        GridView gvActivityPrincipalMenuDinamico = activity.findViewById(R.id.gvActivityPrincipalMenuDinamico);
        // Two columns for the contract menu, against one for the start menu.
        gvActivityPrincipalMenuDinamico.setNumColumns(2);

        // Returning true consumes MOVE, UP and SCROLL before the GridView's own handling, which
        // keeps it from scrolling. DOWN and other actions return false and pass through.
        gvActivityPrincipalMenuDinamico.setOnTouchListener((v, event) -> {
            // Si no se presiona algo al momento de hacer el scroll es cuando entra al ontouch
            // y muestra el movimiento
            if (event.getAction() == MotionEvent.ACTION_MOVE ||
                    event.getAction() == MotionEvent.ACTION_UP ||
                    event.getAction() == MotionEvent.ACTION_SCROLL) {
                // Disable scrolling
                return true;
            } else {
                // Enable scrolling
                return false;
            }
        });

        ConstruirMenuDinamico constructorMenu = new ConstruirMenuDinamico(context);
        // Items come from ConstruirMenuDinamico's contract-detail list rather than the start list.
        ArrayList<MenuDinamico> menuDinamico = constructorMenu.asignarTextoIconoMenuDinamicoDetalleContrato();

        AdaptadorMenuDinamico adaptadorMenuDinamico = new AdaptadorMenuDinamico(activity, menuDinamico);
        gvActivityPrincipalMenuDinamico.setAdapter(adaptadorMenuDinamico);
    }
}
