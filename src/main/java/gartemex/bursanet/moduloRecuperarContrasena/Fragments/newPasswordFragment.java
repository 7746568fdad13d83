/*
 * Lets the user choose a new password and confirm it before the SMS step. Each edit of the first
 * field checks five rules and colours their labels. The confirmation field is enabled only when
 * all five pass, and the continue button only when the confirmation matches. The five rule flags
 * are fields written by the first watcher and read together at the end of each check. Continue
 * logs an analytics event and passes the typed password to the host activity's sendPinService, and
 * back navigates according to the host's typeRecoverPass.
 */
package gartemex.bursanet.moduloRecuperarContrasena.Fragments;

import gartemex.bursanet.R;
import gartemex.bursanet.databinding.FragmentNewPasswordBinding;
import gartemex.bursanet.moduloRecuperarContrasena.RecoverPasswordActivity;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

import com.google.common.base.CharMatcher;
import com.google.firebase.analytics.FirebaseAnalytics;

public class newPasswordFragment extends Fragment {
    FragmentNewPasswordBinding binding;
    /**
     * One flag per rule: length, digit, uppercase, lowercase, no repeated or sequential pattern.
     * Each is recomputed on every edit, so they always describe the current text of etNewPass.
     */
    boolean validateMin = false, validateDigit = false, validateUppercase = false, validateLowercase = false, validateEqual = false;
    private FirebaseAnalytics mFirebaseAnalytics;

    public newPasswordFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentNewPasswordBinding.inflate(inflater, container, false);

        // Reads clientName from the host through its static instance, so the activity's onCreate
        // must already have run dataClient.
        binding.tvNombre.setText(getString(R.string.fragmentFingerPrintLoginBienvenido, RecoverPasswordActivity.getInstanceRecoverPasswordActivity().clientName));

        // The button is enabled only while the confirmation equals the new password. Passing true
        // makes the host store this password and open the SMS fragment once the PIN request
        // returns result 1.
        binding.btnContinuar.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "DefineTuNuevaContrase\u00f1a/Aceptar");
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "DefineTuNuevaContrase\u00f1a/Aceptar");
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Contrase\u00f1a");
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
            //Go sms fragment
            RecoverPasswordActivity.getInstanceRecoverPasswordActivity().sendPinService(true,
                    binding.etNewPass.getText().toString());
        });

        // typeRecoverPass 0 closes the activity and 1 returns to userFragment. Any other value
        // stays on this screen and logs an empty item id and name.
        binding.btnBack.setOnClickListener(view -> {
            String title = "DefineTuNuevaContrase\u00f1a/Regresar";
            if (RecoverPasswordActivity.getInstanceRecoverPasswordActivity().typeRecoverPass == 0) {
                //Finish Activity
                RecoverPasswordActivity.getInstanceRecoverPasswordActivity().finish();
            } else if (RecoverPasswordActivity.getInstanceRecoverPasswordActivity().typeRecoverPass == 1) {
                RecoverPasswordActivity.getInstanceRecoverPasswordActivity().changeFragment(new userFragment(), 1);
            } else {
                title = "";
            }
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, title);
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, title);
            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Contrase\u00f1a");
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
        });

        // Start with the confirmation field and the continue button disabled; only the watchers
        // below enable them.
        binding.etNewPassAgain.setEnabled(false);
        binding.btnContinuar.setBackground(getResources().getDrawable(R.drawable.boton_branding_n1_disabled, null));
        binding.btnContinuar.setTextColor(getResources().getColor(R.color.DISABLE_COLOR, null));
        binding.btnContinuar.setEnabled(false);
        binding.etNewPass.requestFocus();

        validateNewPassword();

        // Assigned after the click listeners are set. That works because the handlers only read it
        // on a click, which can happen only after onCreateView returns.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity());

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The duration (250 ms) is shorter than the tick interval, so this acts as a single 250 ms
        // delay before the keyboard is shown.
        new CountDownTimer(250, 1000) {
            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                // The fragment may have been detached during the delay, and requireActivity would
                // throw if it were.
                if (!isAdded()) return;
                InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(binding.etNewPass, 0);
            }
        }.start();
    }

    private void validateNewPassword() {
        binding.etNewPass.addTextChangedListener(new TextWatcher() {
            // Any change to the new password invalidates an earlier confirmation, so the
            // confirmation is cleared and disabled and continue is disabled. Clearing it fires the
            // confirmation watcher, which ignores empty text.
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                //Reset password again
                binding.etNewPassAgain.setText("");
                binding.etNewPassAgain.setEnabled(false);
                binding.etNewPassAgain.setBackground(getResources().getDrawable(R.drawable.boton_fondo_blanco_borde_primario_oscuro, null));
                binding.etNewPassAgain.setTextColor(getResources().getColor(R.color.TEXT_COLOR, null));
                binding.clErrorAgain.setVisibility(View.GONE);
                binding.btnContinuar.setBackground(getResources().getDrawable(R.drawable.boton_branding_n1_disabled, null));
                binding.btnContinuar.setTextColor(getResources().getColor(R.color.DISABLE_COLOR, null));
                binding.btnContinuar.setEnabled(false);

            }

            // Rules use plain ASCII ranges, so accented or other non-ASCII letters count toward
            // neither the uppercase nor the lowercase rule. Example: "Clave2024x" has 10
            // characters, digits, 'C' and lowercase letters, so rules 1 to 4 pass.
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                //Validate rule 1
                if (charSequence.length() >= 8) {
                    validateMin = true;
                    binding.tvRule1.setTextColor(getResources().getColor(R.color.GREEN1_COLOR, null));
                } else {
                    validateMin = false;
                    binding.tvRule1.setTextColor(getResources().getColor(R.color.ERROR_COLOR, null));
                }
                //Validate rule 2
                String newPassNumbers = CharMatcher.inRange('0', '9').retainFrom(charSequence);
                if (!newPassNumbers.equals("")) {
                    validateDigit = true;
                    binding.tvRule2.setTextColor(getResources().getColor(R.color.GREEN1_COLOR, null));
                } else {
                    validateDigit = false;
                    binding.tvRule2.setTextColor(getResources().getColor(R.color.ERROR_COLOR, null));
                }
                //Validate rule 3
                String newPassUpperCases = CharMatcher.inRange('A', 'Z').retainFrom(charSequence);
                if (!newPassUpperCases.equals("")) {
                    validateUppercase = true;
                    binding.tvRule3.setTextColor(getResources().getColor(R.color.GREEN1_COLOR, null));
                } else {
                    validateUppercase = false;
                    binding.tvRule3.setTextColor(getResources().getColor(R.color.ERROR_COLOR, null));
                }
                //Validate rule 4
                String newPassLowerCases = CharMatcher.inRange('a', 'z').retainFrom(charSequence);
                if (!newPassLowerCases.equals("")) {
                    validateLowercase = true;
                    binding.tvRule4.setTextColor(getResources().getColor(R.color.GREEN1_COLOR, null));
                } else {
                    validateLowercase = false;
                    binding.tvRule4.setTextColor(getResources().getColor(R.color.ERROR_COLOR, null));
                }
                //Validate rule 5 patterns 1,2,3
                if (isRepeated(charSequence.toString().toLowerCase().toCharArray()) || isNumberRepeated(charSequence.toString().toCharArray()) ||
                        isAlphabetRepeated(charSequence.toString().toLowerCase())) {
                    // Rule 5 fails if any check matches. The text is lowercased for the repeat and
                    // alphabet checks, so "aAa" and "ABC" fail as well as "111", "aaa", "456" and
                    // "xyz" anywhere in the text.
                    validateEqual = false;
                    binding.tvRule5.setTextColor(getResources().getColor(R.color.ERROR_COLOR, null));
                } else {
                    validateEqual = true;
                    binding.tvRule5.setTextColor(getResources().getColor(R.color.GREEN1_COLOR, null));
                }
                //Validate all the rules are true
                if (validateMin && validateDigit && validateUppercase && validateLowercase && validateEqual) {
                    // Only this branch enables the confirmation field. The else branch does not
                    // need to disable it, because beforeTextChanged already did so for this edit.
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
            public void afterTextChanged(Editable editable) {
            }
        });

        // Validates the confirmation against the current first field on each edit.
        binding.etNewPassAgain.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Empty text, including the clear done by the first watcher, leaves the error
                // hidden and the button as the first watcher set it.
                if (!charSequence.toString().equals("")) {
                    if (charSequence.toString().equals(binding.etNewPass.getText().toString())) {
                        binding.etNewPassAgain.setBackground(getResources().getDrawable(R.drawable.boton_fondo_blanco_borde_primario_oscuro, null));
                        binding.etNewPassAgain.setTextColor(getResources().getColor(R.color.TEXT_COLOR, null));
                        binding.clErrorAgain.setVisibility(View.GONE);

                        binding.btnContinuar.setBackground(getResources().getDrawable(R.drawable.boton_branding_n1, null));
                        binding.btnContinuar.setTextColor(getResources().getColor(R.color.blanco, null));
                        binding.btnContinuar.setEnabled(true);
                    } else {
                        binding.btnContinuar.setBackground(getResources().getDrawable(R.drawable.boton_branding_n1_disabled, null));
                        binding.btnContinuar.setTextColor(getResources().getColor(R.color.DISABLE_COLOR, null));
                        binding.btnContinuar.setEnabled(false);

                        binding.etNewPassAgain.setBackground(getResources().getDrawable(R.drawable.fondo_busqueda_general_error, null));
                        binding.etNewPassAgain.setTextColor(getResources().getColor(R.color.ERROR_COLOR, null));
                        binding.clErrorAgain.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    //Methods to validate rule 5
    static boolean isRepeated(char[] sequence) {
        // Counts runs of identical neighbouring characters and returns true as soon as a run
        // reaches 3. Example: "xaab" resets at 'b' with a count of 2, so it returns false, while
        // "zzz" reaches 3 at index 2. Arrays shorter than 3 always give false.
        int count = 1;
        char currentDigit;
        char previousDigit;
        for (int i = 1; i <= sequence.length - 1; i++) {
            currentDigit = sequence[i];
            previousDigit = sequence[i - 1];
            if (previousDigit == currentDigit) {
                count++;
                if (count == 3) {
                    return true;
                }

            } else {
                count = 1;
            }
        }
        return false;
    }

    /**
     * Checks every window of three neighbouring characters, for i from 1 to length-2. It returns
     * true only when all three are digits that ascend by one. Example: "a789" matches at i=2,
     * while "321" (descending) and "890" (0 is not 10) do not.
     */
    public boolean isNumberRepeated(char[] sequence) {
        for (int i = 1; i <= sequence.length - 1; i++) {
            if ((i + 1) < sequence.length) {
                String digitToValidatePrevious = CharMatcher.inRange('0', '9').retainFrom(String.valueOf(sequence[i - 1]));
                String digitToValidate = CharMatcher.inRange('0', '9').retainFrom(String.valueOf(sequence[i]));
                String digitToValidateNext = CharMatcher.inRange('0', '9').retainFrom(String.valueOf(sequence[i + 1]));
                if (!digitToValidatePrevious.equals("") && !digitToValidate.equals("") && !digitToValidateNext.equals("")) {
                    if (Integer.parseInt(digitToValidatePrevious) + 1 == Integer.parseInt(digitToValidate) &&
                            Integer.parseInt(digitToValidatePrevious) + 2 == Integer.parseInt(digitToValidateNext)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Slides a three-letter window over the lowercase alphabet: "abc", then "bcd", and so on up to
     * "xyz" (i=23, end=26), which is 24 windows. Once end passes 26 the guard skips the rest, so
     * no substring call goes out of range. Descending runs such as "cba" are not matched.
     */
    public boolean isAlphabetRepeated(String sequence) {
        String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        alphabet = alphabet.toLowerCase();
        int end = 3;
        for (int i = 0; i <= alphabet.length(); i++) {
            if (end <= alphabet.length()) {
                String currentAlphabet = alphabet.substring(i, end);
                end++;
                if (sequence.contains(currentAlphabet))
                    return true;
            }
        }
        return false;
    }


}
