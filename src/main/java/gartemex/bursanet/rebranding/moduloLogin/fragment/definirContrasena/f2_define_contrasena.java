/*
 * Runs the screen where a user with a temporary password picks a new one. Each edit of the first
 * field re-checks the password rules and colours each rule label. The confirmation field opens
 * only once every rule passes, and Continue is enabled only while both fields match. Continue
 * sends the change request using the token and client ID from the UserValidation and the old
 * password. A result of 1 leads to a logout call and then the confirmation fragment; any other
 * result shows an error dialog. The static and instance rule helpers at the bottom only inspect
 * the text and change no state.
 */
package gartemex.bursanet.rebranding.moduloLogin.fragment.definirContrasena;

import gartemex.bursanet.R;
import gartemex.bursanet.databinding.BottomSheetErrorCambioContraseniaBinding;
import gartemex.bursanet.databinding.FragmentF2DefineContrasenaBinding;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.rebranding.moduloLogin.TemporalPassword;
import gartemex.bursanet.servicios.RequestService;
import gartemex.bursanet.servicios.Security;
import gartemex.bursanet.ws.ConfiguracionWebService;
import gartemex.bursanet.ws.Objetos.UserValidation;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.common.base.CharMatcher;

import org.json.JSONException;
import org.json.JSONObject;

public class f2_define_contrasena extends Fragment {
    FragmentF2DefineContrasenaBinding binding;
    /**
     * Each flag holds one rule's outcome for the latest text of etNewPass. The five are read
     * together only at the final check that opens the confirmation field.
     */
    boolean validateMin = false;
    boolean validateDigit = false;
    boolean validateUppercase = false;
    boolean validateLowercase = false;
    boolean validateEqual = false;
    /**
     * Supplies the session token and client ID for both requests. It is restored from the saved
     * bundle after recreation.
     */
    UserValidation userValidation;
    String oldPassword;

    public f2_define_contrasena() {
    }

    /**
     * Used when the screen is first shown. On recreation the system uses the empty constructor
     * instead, which is why onCreate reads both values back from the bundle.
     */
    public f2_define_contrasena(UserValidation userValidation, String oldPassword) {
        this.userValidation = userValidation;
        this.oldPassword = oldPassword;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null bundle means a first creation, so the constructor values are kept as they are.
        if (savedInstanceState != null) {
            userValidation = savedInstanceState.getParcelable("userValidation");
            oldPassword = savedInstanceState.getString("oldPassword");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("userValidation", userValidation);
        outState.putString("oldPassword", oldPassword);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentF2DefineContrasenaBinding.inflate(inflater, container, false);
        binding.btnContinuar.setOnClickListener(v -> serviceDefineContrasena());
        // The confirmation field stays locked until the first field's listener sees all rules
        // pass.
        binding.etNewPassAgain.setEnabled(false);
        // Se define el Background del boton "Continuar" para el estado disabled
        binding.btnContinuar.setBackground(getResources().getDrawable(R.drawable.boton_branding_n1_disabled, null));
        binding.btnContinuar.setTextColor(getResources().getColor(R.color.DISABLE_COLOR, null));
        binding.btnContinuar.setEnabled(false);
        binding.etNewPass.requestFocus();
        // Listeners are attached after the initial disabled state is set, so that state holds
        // until the user types.
        validateNewPassword();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the screen view on each resume, not only on first creation.
        TemporalPassword.getInstanceTemporalPassword().recordScreenView("AD|DefineContraseña", "f2_define_contrasena");
    }

    private void validateNewPassword() {
        binding.etNewPass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Clearing the confirmation field fires its own listener, which may enable
                // Continue or show clErrorAgain. For example, with etNewPass still empty, ""
                // equals "" and Continue would be enabled. The lines after this one undo that, so
                // they must stay below the setText. The result is that every edit of the first
                // field forces the user to re-confirm.
                binding.etNewPassAgain.setText("");
                binding.etNewPassAgain.setEnabled(false);
                binding.etNewPassAgain.setBackground(getResources().getDrawable(R.drawable.boton_fondo_blanco_borde_primario_oscuro, null));
                binding.etNewPassAgain.setTextColor(getResources().getColor(R.color.TEXT_COLOR, null));
                binding.clErrorAgain.setVisibility(View.GONE);

                // Se define el Background del boton "Continuar" para el estado disabled
                binding.btnContinuar.setBackground(getResources().getDrawable(R.drawable.boton_branding_n1_disabled, null));
                binding.btnContinuar.setTextColor(getResources().getColor(R.color.DISABLE_COLOR, null));
                binding.btnContinuar.setEnabled(false);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The length counts every character, so "Abcdef1!" (8 characters) passes.
                if (s.length() >= 8) {
                    validateMin = true;
                    binding.tvRule1.setTextColor(getResources().getColor(R.color.GREEN1_COLOR, null));
                } else {
                    validateMin = false;
                    binding.tvRule1.setTextColor(getResources().getColor(R.color.ERROR_COLOR, null));
                }

                // retainFrom keeps only ASCII digits, so a non-empty result means at least one is
                // present. For "abc1", "1" is kept and the rule passes; accented or non-ASCII
                // letters never satisfy the letter rules below.
                if (!CharMatcher.inRange('0', '9').retainFrom(s).equals("")) {
                    validateDigit = true;
                    binding.tvRule2.setTextColor(getResources().getColor(R.color.GREEN1_COLOR, null));
                } else {
                    validateDigit = false;
                    binding.tvRule2.setTextColor(getResources().getColor(R.color.ERROR_COLOR, null));
                }
                if (!CharMatcher.inRange('A', 'Z').retainFrom(s).equals("")) {
                    validateUppercase = true;
                    binding.tvRule3.setTextColor(getResources().getColor(R.color.GREEN1_COLOR, null));
                } else {
                    validateUppercase = false;
                    binding.tvRule3.setTextColor(getResources().getColor(R.color.ERROR_COLOR, null));
                }
                if (!CharMatcher.inRange('a', 'z').retainFrom(s).equals("")) {
                    validateLowercase = true;
                    binding.tvRule4.setTextColor(getResources().getColor(R.color.GREEN1_COLOR, null));
                } else {
                    validateLowercase = false;
                    binding.tvRule4.setTextColor(getResources().getColor(R.color.ERROR_COLOR, null));
                }
                // The rule fails on three identical characters in a row (case-insensitive), three
                // ascending consecutive digits, or three consecutive alphabet letters
                // (case-insensitive). For example, "Xyz" fails because lowercasing gives "xyz".
                if (!isRepeated(s.toString().toLowerCase().toCharArray()) && !isNumberRepeated(s.toString().toCharArray()) && !isAlphabetRepeated(s.toString().toLowerCase())) {
                    validateEqual = true;
                    binding.tvRule5.setTextColor(getResources().getColor(R.color.GREEN1_COLOR, null));
                } else {
                    validateEqual = false;
                    binding.tvRule5.setTextColor(getResources().getColor(R.color.ERROR_COLOR, null));
                }
                // Passing all rules does not disable the confirmation field when a later edit
                // breaks a rule. That case is handled in beforeTextChanged, which disables the
                // field on every edit.
                if (validateMin && validateDigit && validateUppercase && validateLowercase && validateEqual) {
                    binding.etNewPassAgain.setEnabled(true);
                    binding.etNewPass.setBackground(getResources().getDrawable(R.drawable.boton_fondo_blanco_borde_primario_oscuro, null));
                    binding.etNewPass.setTextColor(getResources().getColor(R.color.TEXT_COLOR, null));
                    binding.clError.setVisibility(View.GONE);
                } else {
                    binding.etNewPass.setBackground(getResources().getDrawable(R.drawable.fondo_busqueda_general_error, null));
                    binding.etNewPass.setTextColor(getResources().getColor(R.color.ERROR_COLOR, null));
                    binding.clError.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.etNewPassAgain.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Listener que se invoca cada que se realiza un cambio en <EditText etNewPassAgain>
            // Se encarga de validar que el texto ingresado en este <EditText> sea el mismo que el ingresado en el <EditText etNewPass>
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Compares against the first field's current text. Since any edit there clears
                // this field, a match always reflects the latest new password.
                if (s.toString().equals(binding.etNewPass.getText().toString())) {
                    binding.etNewPassAgain.setBackground(getResources().getDrawable(R.drawable.boton_fondo_blanco_borde_primario_oscuro, null));
                    binding.etNewPassAgain.setTextColor(getResources().getColor(R.color.TEXT_COLOR, null));
                    binding.clErrorAgain.setVisibility(View.GONE);
                    // Se define el Background del boton "Continuar" para el estado normal
                    binding.btnContinuar.setBackground(getResources().getDrawable(R.drawable.boton_branding_n1, null));
                    binding.btnContinuar.setTextColor(getResources().getColor(R.color.blanco, null));
                    binding.btnContinuar.setEnabled(true);
                } else {
                    // Se define el Background del boton "Continuar" para el estado disabled
                    binding.btnContinuar.setBackground(getResources().getDrawable(R.drawable.boton_branding_n1_disabled, null));
                    binding.btnContinuar.setTextColor(getResources().getColor(R.color.DISABLE_COLOR, null));
                    binding.btnContinuar.setEnabled(false);
                    binding.etNewPassAgain.setBackground(getResources().getDrawable(R.drawable.fondo_busqueda_general_error, null));
                    binding.etNewPassAgain.setTextColor(getResources().getColor(R.color.ERROR_COLOR, null));
                    binding.clErrorAgain.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Shows the loader before sending. On success the loader stays up through the logout call, and
     * serviceLogout hides it.
     */
    private void serviceDefineContrasena() {
        TemporalPassword.getInstanceTemporalPassword().loaderShow(true);
        RequestService service = new RequestService(getActivity(), "changePassword", ConfiguracionWebService.URL_SEND_CHANGE_PASSWORD);
        service.setToken(userValidation.getToken());
        service.addParam("clientNumber", userValidation.getClientID());
        service.addParam("oldPassword", oldPassword);
        // Reads the confirmation field, which Continue's enabled state guarantees equals etNewPass
        // at the moment of the tap.
        service.addParam("newPassword", binding.etNewPassAgain.getText().toString());
        // Both IDs are sent as fixed values on every request.
        service.addParam("graphTokenID", "4");
        service.addParam("accessTermID", "17");
        service.execute(response -> {
            // The reply is decrypted and converted before parsing. A body that is not valid JSON
            // lands in the JSONException branch.
            String object = Security._decrypt(response);
            try {
                JSONObject responseJson = new JSONObject(FuncionesMovil.StringToUTF8(object));
                // Only a result of exactly 1 counts as success. Any other value goes to the error
                // branch.
                if (responseJson.getInt("result") == 1) {
                    serviceLogout();
                } else {
                    // The loader is hidden before the isAdded check, so it does not stay on screen
                    // when the fragment has already been detached.
                    TemporalPassword.getInstanceTemporalPassword().loaderShow(false);
                    // requireActivity throws if the fragment is not attached, so nothing is shown
                    // when the reply arrives after the user has left.
                    if (!isAdded()) return;
                    // This exact server message gets a dedicated bottom sheet. Any other message
                    // is shown in the generic error dialog.
                    if (responseJson.getString("mensaje").equals("Palabra inválida para ser utilizada como contraseña.")) {
                        BottomSheetDialog dialogIncorrectoPass = new BottomSheetDialog(requireActivity());
                        // This local binding is the bottom sheet's layout and shadows the
                        // fragment's field. btnContinuar here is the sheet's button, which only
                        // dismisses it.
                        BottomSheetErrorCambioContraseniaBinding binding = BottomSheetErrorCambioContraseniaBinding.inflate(getLayoutInflater());
                        binding.btnContinuar.setOnClickListener(view -> dialogIncorrectoPass.dismiss());
                        dialogIncorrectoPass.setContentView(binding.getRoot());
                        dialogIncorrectoPass.show();
                    } else {
                        FuncionesMovil.alertMessageDialogError(requireActivity(), responseJson.getString("mensaje"));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // Parse failures and missing keys hide the loader and show the generic error,
                // guarded by isAdded like the other branches.
                TemporalPassword.getInstanceTemporalPassword().loaderShow(false);
                if (isAdded()) FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
            }
        }, error -> {
            // Covers failures of the request itself, as opposed to a non-1 result from the server.
            TemporalPassword.getInstanceTemporalPassword().loaderShow(false);
            if (isAdded()) FuncionesMovil.alertMessageDialogErrorGeneral(getActivity());
        });
    }

    /**
     * Both success and error go on to the confirmation screen, because the password change has
     * already succeeded by now. It runs on the activity shown now, which is a new one if the phone
     * turned while the change was sent.
     */
    private void serviceLogout() {
        RequestService service = new RequestService(TemporalPassword.getInstanceTemporalPassword(), "cerrarSesion", ConfiguracionWebService.METODO_WSSECURITY_LOGOUT, null);
        service.setToken(userValidation.getToken());
        // The logout call identifies the session by the device ID and client ID in headers, plus
        // the token, rather than by body parameters.
        service.addHeader("DeviceID", ConfiguracionWebService.getDeviceID(TemporalPassword.getInstanceTemporalPassword()));
        service.addHeader("clientID", userValidation.getClientID());
        service.execute(response -> {
            TemporalPassword.getInstanceTemporalPassword().loaderShow(false);
            TemporalPassword.getInstanceTemporalPassword().changeFragment(new f3_confirmacion());
        }, error -> {
            TemporalPassword.getInstanceTemporalPassword().loaderShow(false);
            TemporalPassword.getInstanceTemporalPassword().changeFragment(new f3_confirmacion());
        });
    }

    /**
     * Returns true on three equal characters in a row. For "aaab", the count becomes 2 at i=1 and
     * 3 at i=2, so it returns true. Arrays of fewer than three characters always return false.
     */
    static boolean isRepeated(char[] pass) {

        int i, count = 1;

        for (i = 1; i <= pass.length - 1; i++) {
            // Check if adjacent characters are same
            // increment the count if same
            if (pass[i - 1] == pass[i]) {
                // The count resets at every break, so "aabaa" never reaches 3.
                if (++count == 3) {
                    return true;
                }
            } else {
                count = 1;
            }
        }
        return false;
    }

    /**
     * Returns true when three adjacent characters are ascending consecutive digits. For "x123",
     * i=2 checks '1','2','3' and returns true. "321" and "135" return false because only a step of
     * +1 matches.
     */
    public boolean isNumberRepeated(char[] pass) {

        int i;

        for (i = 1; i <= pass.length - 1; i++) {
            // Check if three adjacent characters are ascending consecutive digits
            if ((i + 1) < pass.length) {
                String num1 = CharMatcher.inRange('0', '9').retainFrom(String.valueOf(pass[i - 1]));
                String num2 = CharMatcher.inRange('0', '9').retainFrom(String.valueOf(pass[i]));
                String num3 = CharMatcher.inRange('0', '9').retainFrom(String.valueOf(pass[i + 1]));

                // An empty string means that character is not a digit, so any window containing a
                // letter is skipped before parseInt runs.
                if (!num1.equals("") && !num2.equals("") && !num3.equals("")) {
                    if ((Integer.parseInt(num1) + 1) == Integer.parseInt(num2) && (Integer.parseInt(num1) + 2) == Integer.parseInt(num3)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Tests every three-letter run of the lowercase alphabet, "abc" through "xyz" (24 runs), as a
     * substring of pass. The caller lowercases pass first.
     */
    public boolean isAlphabetRepeated(String pass) {
        String u = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toLowerCase();
        int i;
        int j = 3;
        // The loop runs past the last valid start, but the j guard skips every i above 23, so
        // substring never goes out of range.
        for (i = 0; i <= u.length(); i++) {
            if (j <= u.length()) {
                // The window [i, j) is always three letters wide because i and j both advance by
                // one per pass. For i=0 it is "abc", and for i=23 it is "xyz".
                String substring = u.substring(i, j);
                j++;
                if (pass.contains(substring)) {
                    return true;
                }
            }
        }
        return false;
    }
}
