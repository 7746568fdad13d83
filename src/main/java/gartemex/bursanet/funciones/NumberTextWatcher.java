/*
 * Reformats an EditText as the user types, adding grouping separators and keeping the cursor where
 * it was relative to the digits. onTextChanged records whether a decimal separator is present.
 * afterTextChanged then strips the separators, parses the number and rewrites the field with the
 * decimal or the integer pattern. The watcher detaches itself while rewriting so its own setText
 * does not call it again.
 */
package gartemex.bursanet.funciones;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;

import java.text.DecimalFormat;

public class NumberTextWatcher implements TextWatcher {
    private static final String TAG = "NumberTextWatcher";

    private DecimalFormat decimalFormat;
    private DecimalFormat integerFormat;
    private boolean hasFractionalPart;

    private EditText editText;

    public NumberTextWatcher(EditText editText) {
        // Allows at most two fraction digits and always shows the separator, so a typed "12."
        // stays "12.".
        decimalFormat = new DecimalFormat("#,###.##");
        decimalFormat.setDecimalSeparatorAlwaysShown(true);
        integerFormat = new DecimalFormat("#,###");
        this.editText = editText;
        hasFractionalPart = false;
    }

    @Override
    public void afterTextChanged(Editable s) {
        String originalString = s.toString();
        if ("".equals(originalString)) {
            return;
        }

        // Removed here and re-added at the end so the setText calls below do not re-enter this
        // method.
        editText.removeTextChangedListener(this);

        try {
            int inilen, endlen;
            inilen = editText.getText().length();
            String originalString2 = originalString.replace(String.valueOf(decimalFormat.getDecimalFormatSymbols().getGroupingSeparator()), "");

            Number n = decimalFormat.parse(originalString2);
            int cp = editText.getSelectionStart();
            if (hasFractionalPart) {
                // Conservar el cero final que el formato eliminaria
                if (originalString2.endsWith("0")) {
                    editText.setText(decimalFormat.format(n) + "0");
                } else {
                    editText.setText(decimalFormat.format(n));
                }
            } else {
                editText.setText(integerFormat.format(n));
            }
            endlen = editText.getText().length();
            // The cursor shifts by the length change. Typing "1234" with the cursor at 4 gives
            // "1,234", length 5, so the cursor moves to 5, after the last digit.
            int sel = (cp + (endlen - inilen));
            if (sel >= 0 && sel <= editText.getText().length()) {
                editText.setSelection(sel);
            } else {
                // place cursor before the last character
                editText.setSelection(editText.getText().length() - 1);
            }
        } catch (Exception ex) {
            Log.d(TAG, ex.getMessage());
            // If parsing fails, the text as it was before this rewrite is put back.
            editText.setText(s);
        }

        editText.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.toString().contains(String.valueOf(decimalFormat.
                getDecimalFormatSymbols().getDecimalSeparator()))) {
            hasFractionalPart = true;
        } else {
            hasFractionalPart = false;
        }
    }

}
