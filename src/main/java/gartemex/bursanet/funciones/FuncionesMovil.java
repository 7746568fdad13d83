/*
 * Static helpers for an Android app: number and money formatting, text casing, date and clock
 * strings, snackbars, dialogs and toasts, biometric prompts, encrypted preference storage, file
 * paths and screen sharing. Most methods stand alone and are called directly from screens. Two
 * static fields are shared: `current` holds the last amount written by formatoEditTextdDecimals,
 * and BIOMETRIC_EXECUTOR runs every biometric callback. writeSharedPreferences encrypts with the
 * same built-in key that getSharedPreferences decrypts with, so values are only read back as
 * plaintext when they were written through it. The shorter alertDialogBase overloads all end in
 * the seven-argument one, so its activity check applies to every one of them.
 */
package gartemex.bursanet.funciones;

import gartemex.bursanet.BottomNavigation;
import gartemex.bursanet.R;
import gartemex.bursanet.dialogs.MessageDialog;
import gartemex.bursanet.objetos.ActivityBase;
import gartemex.bursanet.servicios.AESHelper;
import gartemex.bursanet.widgets.ZonaHorariaApi.TimeZoneApi;
import gartemex.bursanet.widgets.ZonaHorariaApi.Ws.WsGoogleMapsApiGeocodePorLatLon;
import gartemex.bursanet.ws.ConfiguracionWebService;
import gartemex.bursanet.ws.Objetos.UserValidation;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.KeyguardManager;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.hardware.fingerprint.FingerprintManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;

import de.adorsys.android.securestoragelibrary.SecurePreferences;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Holds only static members and no instance state; creating an instance gives access to nothing
 * more than the static calls do.
 */
public class FuncionesMovil {
    /**
     * Type codes read by getExtencionFile and getOutputMediaFile: 1 maps to ".jpg", 2 to ".pdf"
     * and 3 to ".xml"; getExtencionFile returns null for any other value.
     */
    public static final int MEDIA_TYPE_IMAGE = 1;
    public static final int MEDIA_TYPE_PDF = 2;
    public static final int MEDIA_TYPE_XML = 3;
    /**
     * Last formatted amount written by formatoEditTextdDecimals. When the incoming text equals it,
     * that method does nothing. It is static, so every EditText formatted through that method
     * shares this one value.
     */
    private static String current = "";
    /**
     * A single background thread shared by both askForBiometrics overloads. BiometricPrompt
     * delivers callback results on this executor, so callbacks run off the UI thread and must post
     * any view changes to the main thread.
     */
    private static final ExecutorService BIOMETRIC_EXECUTOR = Executors.newSingleThreadExecutor();

    public FuncionesMovil() {
    }

    /**
     * Returns the chooser without starting it. FLAG_ACTIVITY_NO_HISTORY keeps the viewer out of
     * the back stack once the user leaves it.
     */
    public static Intent openPDF(String url) {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setDataAndType(Uri.parse(url), "application/pdf");
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        return Intent.createChooser(intent, "Abrir Archivo");
    }

    /**
     * Tries a chooser restricted to the PDF MIME type. If no activity can take it, a plain VIEW
     * intent with only the URI is started, so any app that accepts the URI, such as a browser, can
     * open it.
     */
    public static void openPDF(Activity activity, String url) {
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setDataAndType(Uri.parse(url), "application/pdf");
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            activity.startActivity(Intent.createChooser(intent, "Abrir Archivo"));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
        }

    }

    /**
     * Counts the pieces produced by splitting on single spaces. Empty pieces between repeated
     * spaces are counted, while trailing ones are dropped by split: "a  b" gives 3, "a b " gives
     * 2, and "" gives 1.
     */
    public static int getLengthText(String text) {
        String[] arregloText = text.split(" ");
        return arregloText.length;
    }

    /**
     * Leaves the first character of each word unchanged and lowercases the rest, so "JUAN  PEREZ"
     * becomes "Juan Perez" but "juan" stays "juan". Empty words from repeated spaces are skipped,
     * which collapses runs of spaces into one.
     */
    public static String getLowercaseName(String text) {
        StringBuilder cadena = new StringBuilder();
        String[] words = text.split(" ");

        for (String word : words) {
            if (!word.isEmpty()) {
                cadena.append(" ");
                cadena.append(word.substring(0, 1));
                cadena.append(word.substring(1).toLowerCase());
            }
        }

        // Each word was preceded by a space, so the first character is removed. An input with no
        // words ends as "" instead.
        cadena = new StringBuilder(cadena.length() > 0 ? cadena.toString().substring(1) : "");
        return cadena.toString();
    }

    public static String getLowercaseText(String text) {
        // Uppercases only the first character of the whole text and lowercases everything else:
        // "hOLA MUNDO" gives "Hola mundo".
        return text.isEmpty() ? "" : text.substring(0, 1).toUpperCase() + text.substring(1).toLowerCase();
    }

    /**
     * Plain, case-sensitive substring replacement of English month names in title case. Text
     * inside longer words is also replaced, and lowercase or all-caps names are left alone. None
     * of the Spanish results contain a later English name, so the order of the calls does not
     * change the output.
     */
    public static String traslateMonthNames(String content) {
        content = content.replace("January", "Enero");
        content = content.replace("February", "Febrero");
        content = content.replace("March", "Marzo");
        content = content.replace("April", "Abril");
        content = content.replace("May", "Mayo");
        content = content.replace("June", "Junio");
        content = content.replace("July", "Julio");
        content = content.replace("August", "Agosto");
        content = content.replace("September", "Septiembre");
        content = content.replace("October", "Octubre");
        content = content.replace("November", "Noviembre");
        content = content.replace("December", "Diciembre");
        return content;
    }

    /**
     * Gives the number of days since Sunday in the current week, using the device's calendar and
     * time zone: Monday is 1 and Saturday is 6. Sunday matches no case and keeps the initial 0.
     */
    public static int startWeek() {
        int startWeek = 0;
        Calendar c = Calendar.getInstance();
        int dayWeek = c.get(Calendar.DAY_OF_WEEK);
        switch(dayWeek) {
            case Calendar.MONDAY:
                startWeek = 1;
                break;
            case Calendar.TUESDAY:
                startWeek = 2;
                break;
            case Calendar.WEDNESDAY:
                startWeek = 3;
                break;
            case Calendar.THURSDAY:
                startWeek = 4;
                break;
            case Calendar.FRIDAY:
                startWeek = 5;
                break;
            case Calendar.SATURDAY:
                startWeek = 6;
        }

        return startWeek;
    }

    public static double calcularPorc(double margenAnt, double margenActual) {
        // Expresses margenActual as a percentage of margenAnt: 50 and 200 give 400. A zero
        // margenAnt gives Infinity, or NaN when both are zero. Math.abs keeps the sign out of the
        // result.
        double value = 100.0D * margenActual / margenAnt;
        Log.e("value", "" + value);
        return Math.abs(value);
    }

    public static String doubleToTwoDecimal(double number) {
        String texto;
        try {
            // DecimalFormat uses the device locale's separators and HALF_EVEN rounding, so in an
            // English locale 1234.5 formats as "1,234.50". The catch only triggers if formatting
            // throws, and then returns Java's default double text.
            DecimalFormat format = new DecimalFormat("#,##0.00");
            texto = format.format(number);
            return texto;
        } catch (Exception e) {
            texto = number + "";
            return texto;
        }
    }

    public static String doubleToThreeDecimal(double number) {
        String texto;
        try {
            // Same as the two-decimal version, with three fixed decimals: 1234.5 gives
            // "1,234.500".
            DecimalFormat format = new DecimalFormat("#,##0.000");
            texto = format.format(number);
            return texto;
        } catch (Exception e) {
            texto = number + "";
            return texto;
        }
    }

    public static String doubleToSixDecimal(double number) {
        String texto;
        try {
            // Six fixed decimals, for example 0.5 gives "0.500000", with the same locale and
            // rounding rules as the other double formatters.
            DecimalFormat format = new DecimalFormat("#,##0.000000");
            texto = format.format(number);
            return texto;
        } catch (Exception e) {
            texto = number + "";
            return texto;
        }
    }

    /**
     * Strips "$" and commas, parses the rest and reformats it to two decimals with grouping:
     * "$1234.5" gives "1,234.50". If parsing fails, the value already stripped of "$" and commas
     * is returned, not the original argument.
     */
    public static String doubleToTwoDecimal(String number) {
        try {
            number = number.replace("$", "");
            number = number.replaceAll(",", "");
            double tempentero = Double.parseDouble(number);
            DecimalFormat format = new DecimalFormat(",##0.00");
            number = format.format(tempentero);
        } catch (Exception e) {
            ;
        }

        return number;
    }

    /**
     * Same flow as the string two-decimal version with three decimals: "$1,234.5" gives
     * "1,234.500"; unparseable input comes back with "$" and commas removed.
     */
    public static String doubleToThreeDecimal(String number) {
        try {
            number = number.replace("$", "");
            number = number.replaceAll(",", "");
            double tempentero = Double.parseDouble(number);
            DecimalFormat format = new DecimalFormat("#,##0.000");
            number = format.format(tempentero);
        } catch (Exception e) {
            ;
        }

        return number;
    }

    public static String doubleToThousands(double number) {
        String texto;
        try {
            // Groups thousands and drops all decimals using HALF_EVEN rounding: 1234.5 gives
            // "1,234" and 1235.5 gives "1,236".
            DecimalFormat format = new DecimalFormat(",###");
            texto = format.format(number);
            return texto;
        } catch (Exception e) {
            texto = number + "";
            return texto;
        }
    }

    /**
     * Parses as an int after removing "$" and commas, so decimal input such as "12.5" or values
     * outside the int range fail. In that case the stripped text is returned: "$12.5" gives
     * "12.5".
     */
    public static String doubleToThousands(String number) {
        String texto = number;

        try {
            number = number.replace("$", "");
            number = number.replaceAll(",", "");
            int tempentero = Integer.parseInt(number);
            DecimalFormat format = new DecimalFormat(",###");
            texto = format.format(tempentero);
        } catch (Exception e) {
            texto = number + "";
        }

        return texto;
    }

    /**
     * The "$" is put in front of the formatted text, so a negative value gives "$-1,234.50".
     */
    public static String doubleToTwoDecimalMoney(double number) {
        try {
            DecimalFormat format = new DecimalFormat("#,##0.00");
            String texto = format.format(number);
            return "$" + texto;
        } catch (Exception e) {
            return String.valueOf(number);
        }
    }

    /**
     * Returns "$" plus the grouped two-decimal value: "1234" gives "$1,234.00". On a parse failure
     * the result is the stripped text without any "$".
     */
    public static String doubleToTwoDecimalMoney(String number) {
        try {
            number = number.replace("$", "");
            number = number.replaceAll(",", "");
            double tempentero = Double.parseDouble(number);
            DecimalFormat format = new DecimalFormat(",##0.00");
            number = "$" + format.format(tempentero);
        } catch (Exception e) {
            ;
        }

        return number;
    }

    public static String doubleToThreeDecimalMoney(double number) {
        try {
            DecimalFormat format = new DecimalFormat("#,##0.000");
            String texto = format.format(number);
            return "$" + texto;
        } catch (Exception e) {
            return String.valueOf(number);
        }
    }

    /**
     * Groups an int in threes with the locale's separator: 1234567 gives "1,234,567".
     */
    public static String intToFormat(int number) {
        String texto;
        try {
            DecimalFormat format = new DecimalFormat(",##0");
            texto = format.format(number);
            return texto;
        } catch (Exception e) {
            texto = number + "";
            return texto;
        }
    }

    /**
     * Same grouping for long values, so amounts above the int range also format.
     */
    public static String intToFormat(long number) {
        String texto;
        try {
            DecimalFormat format = new DecimalFormat(",##0");
            texto = format.format(number);
            return texto;
        } catch (Exception e) {
            texto = number + "";
            return texto;
        }
    }

    /**
     * new BigDecimal(double) keeps the exact binary value, so HALF_UP rounding acts on it: 1.005
     * is stored slightly below 1.005 and comes out as "1.00".
     */
    public static String numberToMoney(double number) {
        return numberToMoney(new BigDecimal(number));
    }

    /**
     * Rounds to cents HALF_UP, formats with the US currency format and removes the "$": 1234.5
     * gives "$1,234.50" and then "1,234.50".
     */
    public static String numberToMoney(BigDecimal number) {
        NumberFormat format = NumberFormat.getCurrencyInstance(Locale.US);
        BigDecimal b = number.setScale(2, RoundingMode.HALF_UP);
        String st = format.format(b);
        return st.replace("$", "");
    }

    /**
     * The dialog is built once, starting from the time at which this method is called, and each
     * click on the EditText shows that same dialog. The callback receives hour of day 0 to 23 even
     * though the picker runs in 12-hour mode. Both parts are zero-padded, so 9:05 PM is written as
     * "21:05" and 9:05 AM as "09:05".
     */
    public static void setTimePickerDialog(final EditText text) {
        Calendar mcurrentTime = Calendar.getInstance();
        final TimePickerDialog mTimePicker = new TimePickerDialog(text.getContext(), android.R.style.Theme_Holo_Light_Panel, new TimePickerDialog.OnTimeSetListener() {
            public void onTimeSet(TimePicker timePicker, int hourInt, int minuteInt) {
                String min;
                if (minuteInt < 10) {
                    min = "0" + minuteInt;
                } else {
                    min = minuteInt + "";
                }

                String hour;
                if (hourInt < 10) {
                    hour = "0" + hourInt;
                } else {
                    hour = hourInt + "";
                }

                text.setText(hour + ":" + min);
            }
        }, mcurrentTime.get(Calendar.HOUR_OF_DAY), mcurrentTime.get(Calendar.MINUTE), false);
        text.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mTimePicker.show();
            }
        });
    }

    public static void showSnackBar(View viewSnackBar, String text, String titleButon, View.OnClickListener listener) {
        // A plain long snackbar whose single action button runs the given listener.
        Snackbar snack = Snackbar.make(viewSnackBar, text, Snackbar.LENGTH_LONG);
        snack.setAction(titleButon, listener).show();
    }

    /**
     * The snackbar is created with empty text and its own padding removed. The custom layout is
     * added at index 0 so it sits in front of the default content. Its close button dismisses it;
     * otherwise it hides after 4000 ms.
     */
    public static void showSnackbar(Activity activity, String menssage, View view) {
        Snackbar snackbar = Snackbar.make(view, "", 4000);
        Snackbar.SnackbarLayout layout = (Snackbar.SnackbarLayout)snackbar.getView();
        View snackView = activity.getLayoutInflater().inflate(R.layout.widget_snackbar, null);
        TextView textViewTop = snackView.findViewById(R.id.text_menssage);
        textViewTop.setText(menssage);
        snackView.findViewById(R.id.close_snackbar).setOnClickListener((v) -> {
            snackbar.dismiss();
        });
        layout.setPadding(0, 0, 0, 0);
        layout.addView(snackView, 0);
        snackbar.show();
    }

    /**
     * Same custom snackbar as the Activity version, anchored to the nav_view found in the instance
     * returned by BottomNavigation.getInstanceBottomNavigation(), so it is placed above that view.
     */
    public static void showSnackbar(Fragment fragment, String menssage, View view) {
        Snackbar snackbar = Snackbar.make(view, "", 4000);
        Snackbar.SnackbarLayout layout = (Snackbar.SnackbarLayout)snackbar.getView();
        View snackView = fragment.getLayoutInflater().inflate(R.layout.widget_snackbar, null);
        TextView textViewTop = snackView.findViewById(R.id.text_menssage);
        textViewTop.setText(menssage);
        snackView.findViewById(R.id.close_snackbar).setOnClickListener((v) -> {
            snackbar.dismiss();
        });
        layout.setPadding(0, 0, 0, 0);
        layout.addView(snackView, 0);
        snackbar.setAnchorView(BottomNavigation.getInstanceBottomNavigation().findViewById(R.id.nav_view));
        snackbar.show();
    }

    /**
     * Shows for 7000 ms with the second custom layout. Only the given listener is attached to the
     * button, so the snackbar stays until the timeout unless that listener dismisses it.
     */
    public static void showSnackbarAccion(Activity activity, String menssage, View view, View.OnClickListener listener) {
        Snackbar snackbar = Snackbar.make(view, "", 7000);
        Snackbar.SnackbarLayout layout = (Snackbar.SnackbarLayout)snackbar.getView();
        View snackView = activity.getLayoutInflater().inflate(R.layout.widget_snackbar2, null);
        TextView textViewTop = snackView.findViewById(R.id.text_menssage);
        textViewTop.setText(menssage);
        View btnAccion = snackView.findViewById(R.id.btn_no_action);
        btnAccion.setOnClickListener(listener);
        layout.setPadding(0, 0, 0, 0);
        layout.addView(snackView, 0);
        snackbar.show();
    }

    /**
     * Anchored above the bottom navigation like the fragment snackbar. It is returned so the
     * caller can dismiss it, for example from inside the button listener.
     */
    public static Snackbar showSnackbarAccion(Fragment fragment, String menssage, View view, View.OnClickListener listener) {
        Snackbar snackbar = Snackbar.make(view, "", 7000);
        Snackbar.SnackbarLayout layout = (Snackbar.SnackbarLayout)snackbar.getView();
        View snackView = fragment.getLayoutInflater().inflate(R.layout.widget_snackbar2, null);
        TextView textViewTop = snackView.findViewById(R.id.text_menssage);
        textViewTop.setText(menssage);
        View btnAccion = snackView.findViewById(R.id.btn_no_action);
        btnAccion.setOnClickListener(listener);
        layout.setPadding(0, 0, 0, 0);
        layout.addView(snackView, 0);
        snackbar.setAnchorView(BottomNavigation.getInstanceBottomNavigation().findViewById(R.id.nav_view));
        snackbar.show();
        return snackbar;
    }

    /**
     * The incoming progressDialog value is replaced at once, so callers must keep the returned
     * reference to dismiss the dialog. If show() or another step throws, the error is logged and
     * the new, possibly not shown, dialog is returned. If the constructor itself throws, the
     * original argument is returned.
     */
    public static final ProgressDialog configurarProgressDialog(Context context, ProgressDialog progressDialog) {
        try {
            progressDialog = new ProgressDialog(context);
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(false);
            progressDialog.setTitle("");
            progressDialog.setMessage(context.getString(R.string.progressMessage));
            progressDialog.getWindow().setGravity(Gravity.CENTER);
            progressDialog.show();
        } catch (Exception e) {
            Log.e(FuncionesMovil.class.getCanonicalName(), e.toString());
        }

        return progressDialog;
    }

    /**
     * Hides the soft keyboard attached to the view's window. HIDE_NOT_ALWAYS leaves it open if the
     * user opened it explicitly.
     */
    public static void esconderTecladoAndroid(Context ctx, View view) {
        InputMethodManager imm = (InputMethodManager)ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public static void alertDialogShow(final Context context, String mensaje) {
        // Uses the generic notice string as the title and shows a single accept button through
        // alertDialogBase.
        alertDialogBase(context, string(context, R.string.generalAviso), mensaje);
    }

    /**
     * A null context raises the NullPointerException caught here, and "" is returned. A missing
     * resource id throws a different exception that is not caught.
     */
    public static String string(Context context, int res) {
        String cadena = "";

        try {
            cadena = context.getResources().getString(res);
        } catch (NullPointerException e) {
            ;
        }

        return cadena;
    }

    /**
     * Nothing is shown unless the context is an AppCompatActivity that is neither destroyed nor
     * finishing, so application or plain Activity contexts are silently ignored. A button is added
     * only when its listener is non-null, and its label is ignored otherwise. An
     * IllegalStateException from show() is logged and swallowed.
     */
    public static void alertDialogBase(Context context, String title, String message, String btnAccept, final DialogInterface.OnClickListener _accept, String btnCancel, final DialogInterface.OnClickListener _cancel) {
        if (context instanceof AppCompatActivity) {
            AppCompatActivity activity = (AppCompatActivity)context;
            if (!activity.isDestroyed() && !activity.isFinishing()) {
                Log.e("activity", activity.getClass().getCanonicalName());
                AlertDialog dialog = (new AlertDialog.Builder(context)).create();
                dialog.setTitle(title);
                dialog.setMessage(message);
                if (_accept != null) {
                    dialog.setButton(DialogInterface.BUTTON_POSITIVE, btnAccept, _accept);
                }

                if (_cancel != null) {
                    dialog.setButton(DialogInterface.BUTTON_NEGATIVE, btnCancel, _cancel);
                }

                try {
                    dialog.show();
                } catch (IllegalStateException e) {
                    Log.e("IllegalStateException", "alertDialogBase");
                }
            }
        }

    }

    /**
     * Fills in the standard accept and cancel labels; either button still appears only if its
     * listener is non-null.
     */
    public static void alertDialogBase(Context context, String title, String message, final DialogInterface.OnClickListener _accept, final DialogInterface.OnClickListener _cancel) {
        String btnAccept = string(context, R.string.generalAceptar);
        String btnCancel = string(context, R.string.generalCancelar);
        alertDialogBase(context, title, message, btnAccept, _accept, btnCancel, _cancel);
    }

    /**
     * Single accept button; the empty cancel label is unused because the cancel listener is null.
     */
    public static void alertDialogBase(Context context, String title, String message, final DialogInterface.OnClickListener _accept) {
        String btnAccept = string(context, R.string.generalAceptar);
        String btnCancel = "";
        alertDialogBase(context, title, message, btnAccept, _accept, btnCancel, null);
    }

    /**
     * Single accept button whose default action only dismisses the dialog.
     */
    public static void alertDialogBase(final Context context, String title, String message) {
        String btnAccept = string(context, R.string.generalAceptar);
        String btnCancel = "";
        alertDialogBase(context, title, message, btnAccept, (dialog, which) -> {
            dialog.dismiss();
        }, btnCancel, null);
    }

    /**
     * Unlike alertDialogBase, there is no activity-state check, and the dialog cannot be cancelled
     * by back or outside touch. Only the neutral button, which dismisses it, closes it.
     */
    public static void alertDialogShow(final Context context, String titulo, String mensaje, String btnAceptar) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(mensaje).setTitle(titulo).setCancelable(false).setNeutralButton(btnAceptar, (dialog, id) -> {
            dialog.dismiss();
        });
        AlertDialog alert11 = builder.create();
        alert11.show();
    }

    /**
     * MessageDialog is shown with the caller's title and message and the given isError flag.
     */
    public static void alertMessageDialog(Activity activity, String title, String message, boolean isError) {
        MessageDialog iOSDialog = new MessageDialog(activity, title, message, isError);
        iOSDialog.show();
    }

    /**
     * Same as the four-argument form with isError set to true.
     */
    public static void alertMessageDialog(Activity activity, String title, String message) {
        boolean isError = true;
        MessageDialog iOSDialog = new MessageDialog(activity, title, message, isError);
        iOSDialog.show();
    }

    /**
     * Error dialog with an empty title.
     */
    public static void alertMessageDialogError(Activity activity, String message) {
        String title = "";
        boolean isError = true;
        MessageDialog iOSDialog = new MessageDialog(activity, title, message, isError);
        iOSDialog.show();
    }

    /**
     * Error dialog with an empty title and the general error text from resources.
     */
    public static void alertMessageDialogErrorGeneral(Activity activity) {
        String title = "";
        String message = string(activity, R.string.errorGeneral);
        boolean isError = true;
        MessageDialog iOSDialog = new MessageDialog(activity, title, message, isError);
        iOSDialog.show();
    }

    /**
     * Shows the message in a bottom sheet whose single button only dismisses it.
     */
    public static void alertMessageDialogBS(Context context, Activity activity, String message) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context, R.style.BottomSheetDialog);
        View bsView = LayoutInflater.from(context).inflate(R.layout.bottom_sheet_alert_message, activity.findViewById(R.id.bottomSheetAlertMessage));
        TextView textData = bsView.findViewById(R.id.textData);
        Button buttonCloseDelete = bsView.findViewById(R.id.btn_action);
        textData.setText(message);
        buttonCloseDelete.setOnClickListener((v) -> {
            bottomSheetDialog.dismiss();
        });
        bottomSheetDialog.setContentView(bsView);
        bottomSheetDialog.show();
    }

    /**
     * Accept dismisses the dialog and finishes the activity, while cancel only dismisses it.
     * Because this goes through alertDialogBase, nothing appears unless the activity is a live
     * AppCompatActivity.
     */
    public static void alertDialogShowCloseActivity(final Activity activity, final Context context, String mensaje) {
        final String btnAccept = string(context, R.string.generalAceptar);
        String btnCancel = string(context, R.string.generalCancelar);
        alertDialogBase(activity, string(context, R.string.generalAviso), mensaje, btnAccept, (dialog, which) -> {
            dialog.dismiss();
            activity.finish();
        }, btnCancel, (dialog, which) -> {
            dialog.dismiss();
        });
    }

    public static void alertDialogError(final Context context, String mensaaje) {
        // Fixed Spanish title for "system unavailable", with a single accept button.
        String title = "Sistema no disponible";
        alertDialogBase(context, title, mensaaje);
    }

    /**
     * Plays only the default notification sound; no vibration is triggered here. Any failure, such
     * as getRingtone returning null, is caught and logged.
     */
    public static void sonarYVibrarAvisoAlertaGeneral(Context context) {
        try {
            Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            Ringtone r = RingtoneManager.getRingtone(context, notification);
            r.play();
        } catch (Exception e) {
            Log.e(FuncionesMovil.class.getCanonicalName(), e.toString());
        }

    }

    /**
     * Checks run in order: the fingerprint system feature, then a secure lock screen, then
     * BiometricManager for weak biometrics. A device without the fingerprint feature returns false
     * even if it has another biometric sensor.
     */
    public static boolean checkBiometricSupport(Context context) {
        Log.d("checkBiometricSupport", "Iniciando validacion de HW");
        KeyguardManager keyguardManager = (KeyguardManager)context.getSystemService(Context.KEYGUARD_SERVICE);
        PackageManager packageManager = context.getPackageManager();
        if (!packageManager.hasSystemFeature("android.hardware.fingerprint")) {
            FingerprintManager fingerprintManager = (FingerprintManager)context.getSystemService(Context.FINGERPRINT_SERVICE);

            return false;
        } else if (!keyguardManager.isKeyguardSecure()) {
            Log.d("checkBiometricSupport", "Lock screen security not enabled in Settings");
            return false;
        } else {
            return BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_SUCCESS;
        }
    }

    /**
     * Removes from SecurePreferences the fingerprint flag, the remembered username, password and
     * customer name, the remember-me flag and the stored values under the iniciales, N2ToN4 and
     * portafolioNovedades keys. Key names come from string resources, so they must match those
     * used when writing.
     */
    public static void deleteBiometricCredentials(Context context) {
        SecurePreferences.removeValue(context, context.getResources().getString(R.string.preferenceNameUseFingerPrint));
        SecurePreferences.removeValue(context, context.getResources().getString(R.string.preferenceNameRememberMePswd));
        SecurePreferences.removeValue(context, context.getResources().getString(R.string.preferenceNameRememberMeUserName));
        SecurePreferences.removeValue(context, context.getResources().getString(R.string.preferenceNameRememberCustomerName));
        SecurePreferences.removeValue(context, context.getResources().getString(R.string.preferenceNameRememberMe));
        SecurePreferences.removeValue(context, context.getResources().getString(R.string.preferenceNameIniciales));
        SecurePreferences.removeValue(context, context.getResources().getString(R.string.preferenceNameN2ToN4));
        SecurePreferences.removeValue(context, context.getResources().getString(R.string.portafolioNovedades));
    }

    /**
     * Builds a new prompt on each call with a fixed title, a description and a "Cancelar" negative
     * button. Results go to the callback on BIOMETRIC_EXECUTOR.
     */
    public static void askForBiometrics(FragmentActivity activity, BiometricPrompt.AuthenticationCallback callback) {
        ExecutorService executor = BIOMETRIC_EXECUTOR;
        BiometricPrompt biometricPrompt = new BiometricPrompt(activity, executor, callback);
        BiometricPrompt.PromptInfo promptInfo = (new BiometricPrompt.PromptInfo.Builder()).setTitle("Bursanet").setDescription("Esperando para activar").setNegativeButtonText("Cancelar").build();
        biometricPrompt.authenticate(promptInfo);
    }

    /**
     * Same prompt as the FragmentActivity overload, chosen when the argument's static type is
     * ActivityBase.
     */
    public static void askForBiometrics(ActivityBase activity, BiometricPrompt.AuthenticationCallback callback) {
        ExecutorService executor = BIOMETRIC_EXECUTOR;
        BiometricPrompt biometricPrompt = new BiometricPrompt(activity, executor, callback);
        BiometricPrompt.PromptInfo promptInfo = (new BiometricPrompt.PromptInfo.Builder()).setTitle("Bursanet").setDescription("Esperando para activar").setNegativeButtonText("Cancelar").build();
        biometricPrompt.authenticate(promptInfo);
    }

    /**
     * Non-null values are encrypted before storing; "" and "null" pass through unencrypted, as
     * does any value whose encryption fails. A null value is stored through putString(key, null),
     * which removes the key. commit() writes synchronously on the calling thread.
     */
    public static void writeSharedPreferences(Context context, String preferenceName, String SharedKey, String mDataString) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if (mDataString != null) {
            mDataString = cifradoTextoAES(mDataString);
        }

        editor.putString(SharedKey, mDataString);
        editor.commit();
    }

    /**
     * A missing key yields "", which descifradoTextoAES returns unchanged. A stored value that
     * does not decrypt, for example one saved in plaintext, is returned as stored.
     */
    public static String getSharedPreferences(Context context, String preferenceName, String SharedKey) {
        SharedPreferences settings = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        String cadena = settings.getString(SharedKey, "");
        cadena = descifradoTextoAES(cadena);
        return cadena;
    }

    /**
     * Writes a probe entry under the key "prueba" and leaves it stored. Any exception from the
     * secure store makes the method return false.
     */
    public static boolean canWriteSecurePreferences(Context context) {
        try {
            SecurePreferences.setValue(context, "prueba", "prueba");
            return true;
        } catch (Exception e) {
            Log.d("SecurePreference", "Dispositivo no seguro");
            return false;
        }
    }

    /**
     * Stores the second string argument as the value under the key preferenceName; failures are
     * logged and ignored.
     */
    public static void writeSecureSharedPreferences(Context context, String preferenceName, String SharedKey) {
        try {
            SecurePreferences.setValue(context, preferenceName, SharedKey);
        } catch (Exception e) {
            Log.d("SecurePreference", "Dispositivo no seguro");
        }

    }

    /**
     * Boolean variant: stores SharedKey under preferenceName, ignoring failures.
     */
    public static void writeSecureSharedPreferences(Context context, String preferenceName, boolean SharedKey) {
        try {
            SecurePreferences.setValue(context, preferenceName, SharedKey);
        } catch (Exception e) {
            Log.d("SecurePreference", "Dispositivo no seguro");
        }

    }

    /**
     * Returns "" both when the key is absent and when the secure store throws.
     */
    public static String getSecureSharedPreferences(Context context, String preferenceName) {
        try {
            return SecurePreferences.getStringValue(context, preferenceName, "");
        } catch (Exception e) {
            Log.d("SecurePreference", "Dispositivo no seguro");
            return "";
        }
    }

    /**
     * Returns false both when the key is absent and when the secure store throws.
     */
    public static boolean getSecureSharedPreferencesBoolean(Context context, String preferenceName) {
        try {
            return SecurePreferences.getBooleanValue(context, preferenceName, false);
        } catch (Exception e) {
            Log.d("SecurePreference", "Dispositivo no seguro");
            return false;
        }
    }

    /**
     * Formats the current time with a Spanish locale, so patterns with "MMMM" or "EEEE" give
     * Spanish month and day names.
     */
    public static String getFecha(String patron) {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat(patron, new Locale("es", "ES"));
        return sdf.format(cal.getTime());
    }

    /**
     * Parses fecha with patron, adds the day, hour, minute and second offsets (negative values
     * subtract) and formats the result with the same pattern: "10:00" with hh=1, mm=30 and "HH:mm"
     * gives "11:30". If parsing fails, millis stays 0, so the formatted epoch instant in the
     * device time zone is returned.
     */
    public static String sumarMinutosFecha(String fecha, int dd, int hh, int mm, int ss, String patron) {
        SimpleDateFormat df = new SimpleDateFormat(patron, new Locale("es", "ES"));
        Calendar cal = Calendar.getInstance();
        long millis = 0L;

        try {
            cal.setTime(df.parse(fecha));
            cal.add(Calendar.DAY_OF_YEAR, dd);
            cal.add(Calendar.HOUR_OF_DAY, hh);
            cal.add(Calendar.MINUTE, mm);
            cal.add(Calendar.SECOND, ss);
            millis = cal.getTimeInMillis();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return df.format(millis);
    }

    /**
     * Builds "dd/MM/yyyy HH:mm:ss" with a 24-hour hour and appends an am/pm label, so 14:05:09 on
     * the same day ends in "14:05:09 pm".
     */
    public static String getFechaZonaHorarioaTiempoSegundos() {
        Calendar calendario = Calendar.getInstance();
        String hora = retornarLabelAmPmCalendar(calendario);
        String fecha = check_zeroforFile(calendario.get(Calendar.DAY_OF_MONTH)) + "/" + check_zeroforFile(calendario.get(Calendar.MONTH) + 1) + "/" + calendario.get(Calendar.YEAR) + " " + check_zeroforFile(calendario.get(Calendar.HOUR_OF_DAY)) + ":" + check_zeroforFile(calendario.get(Calendar.MINUTE)) + ":" + check_zeroforFile(calendario.get(Calendar.SECOND)) + " " + hora;
        return fecha;
    }

    /**
     * The lookup is asynchronous: this method returns at once, and userValidation gets its
     * location only when onSuccess runs, possibly on another thread.
     */
    public static void getNombreCiudadPorZonaHoraria(Context context, final UserValidation userValidation) {
        String nombreZonaHorariaObtenida = TimeZone.getDefault().getID();
        final WsGoogleMapsApiGeocodePorLatLon wsGoogleMapsApiGeocodePorLatLon = new WsGoogleMapsApiGeocodePorLatLon(context);
        TimeZoneApi timeZoneObtenida = new TimeZoneApi(nombreZonaHorariaObtenida);
        timeZoneObtenida.buscarCiudadEnGoogleMapsApi(context, timeZoneObtenida.LeerAssetFileDeTimeZonesYBuscarEnGoogleMapsApi(context), new TimeZoneApi.VolleyCallback() {
            public void onSuccess(String result) {
                String ciudadObtenida = wsGoogleMapsApiGeocodePorLatLon.jsonParserGoogleMapsApiGeocodePorLatLon(result);
                Log.w(FuncionesMovil.class.getCanonicalName(), ciudadObtenida);
                userValidation.setUbicacionZonaHoraria(ciudadObtenida);
            }
        });
    }

    /**
     * Calendar.AM_PM holds Calendar.AM or Calendar.PM, which are mapped to "am" and "pm".
     */
    private static String retornarLabelAmPmCalendar(Calendar calendario) {
        String fecha = "";
        int ampm = calendario.get(Calendar.AM_PM);
        if (ampm == Calendar.AM) {
            fecha = "am";
        } else if (ampm == Calendar.PM) {
            fecha = "pm";
        } else {
            fecha = "";
        }

        return fecha;
    }

    /**
     * Left-pads one-character numbers with "0": 7 gives "07" and 12 stays "12". Negative single
     * digits such as -5 already have two characters and are left as is.
     */
    private static String check_zeroforFile(int i) {
        String valreturn = Integer.toString(i);
        if (valreturn.length() < 2) {
            valreturn = "0" + valreturn;
        }

        return valreturn;
    }

    /**
     * Each call starts its own Timer thread that ticks every 1000 ms from now. TimerTask runs off
     * the UI thread, so the text update is posted with runOnUiThread. The timer cancels itself on
     * the first tick after the activity is finishing or destroyed. Calling this twice for one view
     * starts two timers that both write to it.
     */
    public static void mostrarHoraActualTimer(final Activity activity, final TextView textView) {
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                if (activity.isFinishing() || activity.isDestroyed()) {
                    timer.cancel();
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    public void run() {
                        String fechaContenidoTextView = FuncionesMovil.getFechaZonaHorarioaTiempoSegundos();
                        textView.setText(fechaContenidoTextView);
                    }
                });
            }
        }, 0L, 1000L);
    }

    /**
     * Same one-second clock, with the city put in front of the date and time in a single TextView.
     */
    public static void mostrarHoraActualTimer(final Activity activity, final TextView textView, final String Ciudad) {
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                if (activity.isFinishing() || activity.isDestroyed()) {
                    timer.cancel();
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    public void run() {
                        String fechaContenidoTextView = FuncionesMovil.getFechaZonaHorarioaTiempoSegundos();
                        textView.setText(String.format("%s %s", Ciudad, fechaContenidoTextView));
                    }
                });
            }
        }, 0L, 1000L);
    }

    /**
     * Same one-second clock, writing the city and the time into two separate TextViews on each
     * tick.
     */
    public static void mostrarHoraActualTimer(final Activity activity, final TextView city, final TextView time, final String Ciudad) {
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                if (activity.isFinishing() || activity.isDestroyed()) {
                    timer.cancel();
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    public void run() {
                        String fechaContenidoTextView = FuncionesMovil.getFechaZonaHorarioaTiempoSegundos();
                        city.setText(Ciudad);
                        time.setText(fechaContenidoTextView);
                    }
                });
            }
        }, 0L, 1000L);
    }

    /**
     * Every 15000 ms, FuncionesBr.asignarATextViewTiempoParaFinalizarSesion updates the session
     * countdown text. The timer stops once the activity is finishing or destroyed.
     */
    public static void mostrarTiempoAlarmaRestanteTimer(final Context context, final Activity activity, final TextView textView) {
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                if (activity.isFinishing() || activity.isDestroyed()) {
                    timer.cancel();
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    public void run() {
                        FuncionesBr.asignarATextViewTiempoParaFinalizarSesion(context, textView);
                    }
                });
            }
        }, 0L, 15000L);
    }

    /**
     * Null, empty and the literal text "null" are returned unchanged. The ciphertext is returned
     * as Base64 with every "=" removed, or as hex through AESHelper when erHex is true. Any
     * failure, including a null key, returns the plaintext input, so callers cannot tell whether
     * encryption happened.
     */
    private static String cifradoTextoAES(String texto, Key llaveAES, boolean erHex) {
        if (texto != null && !texto.isEmpty() && !texto.equals("") && !texto.contentEquals("null")) {
            try {
                Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding");
                cipher.init(Cipher.ENCRYPT_MODE, llaveAES);
                byte[] cifradoBytes = cipher.doFinal(texto.getBytes());
                // Base64.DEFAULT output can include line breaks, which are kept; only the padding
                // characters are removed.
                texto = !erHex ? Base64.encodeToString(cifradoBytes, Base64.DEFAULT).replace("=", "") : AESHelper.toHex(cifradoBytes);
                return texto;
            } catch (Throwable e) {
                Log.e("error", "" + e.getMessage());
                return texto;
            }
        } else {
            return texto;
        }
    }

    /**
     * Base64 form of the ciphertext.
     */
    private static String cifradoTextoAES(String texto, Key llaveAES) {
        return cifradoTextoAES(texto, llaveAES, false);
    }

    /**
     * If key generation throws, llaveAES stays null, cipher.init fails inside the three-argument
     * method and the plaintext is returned.
     */
    private static String cifradoTextoAES(String texto) {
        Key llaveAES = null;

        try {
            llaveAES = generarLlaveAES("AES");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return cifradoTextoAES(texto, llaveAES);
    }

    /**
     * The UTF-8 bytes of cadena are used directly as key material, with no derivation. For AES
     * this must be 16, 24 or 32 bytes, or cipher.init throws and both cipher helpers fall back to
     * returning their input.
     */
    public static Key generarLlaveAES(String codificacion, String cadena) throws Exception {
        byte[] keyBytes = cadena.getBytes(StandardCharsets.UTF_8);
        return new SecretKeySpec(keyBytes, codificacion);
    }

    /**
     * Both one-argument cipher helpers get their key from here, so text encrypted by one is
     * decrypted by the other.
     */
    private static Key generarLlaveAES(String codificacion) throws Exception {
        String cadenaPrivada = "YOUR_AES_KEY_PLACEHOLDER";
        return generarLlaveAES(codificacion, cadenaPrivada);
    }

    /**
     * Decodes hex or Base64, decrypts and builds the string with the platform default charset,
     * matching the default-charset getBytes used for encryption. Any failure, such as plaintext
     * input, bad Base64 or a wrong key, returns the input unchanged.
     */
    private static String descifradoTextoAES(String texto, Key llaveAES, boolean erHex) {
        if (texto != null && !texto.isEmpty() && !texto.contentEquals("null")) {
            try {
                Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding");
                cipher.init(Cipher.DECRYPT_MODE, llaveAES);
                byte[] decoded = cipher.doFinal(erHex ? AESHelper.toByte(texto) : Base64.decode(texto, Base64.DEFAULT));
                texto = new String(decoded);
                return texto;
            } catch (Throwable e) {
                return texto;
            }
        } else {
            return texto;
        }
    }

    /**
     * Cuts text longer than size to size - 3 characters and appends "...", keeping the total at
     * size: a 15-character text with size 10 gives 7 characters plus "...". It requires size to be
     * at least 3 when the text is longer, or substring throws.
     */
    static String substr(String text, int size) {
        String menssage = text;
        if (text != null && text.length() > size) {
            menssage = text.substring(0, size - 3) + "...";
        }

        return menssage;
    }

    /**
     * Base64 variant of decryption with a caller-supplied key.
     */
    public static String descifradoTextoAES(String texto, Key llaveAES) {
        return descifradoTextoAES(texto, llaveAES, false);
    }

    /**
     * If key generation throws, the null key makes decryption fail and the input is returned as
     * is.
     */
    private static String descifradoTextoAES(String texto) {
        Key llaveAES = null;

        try {
            llaveAES = generarLlaveAES("AES");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return descifradoTextoAES(texto, llaveAES);
    }

    /**
     * The listener is removed before setText so the change this method makes does not call it
     * again, then it is added back. Removing "$", commas and dots leaves only digits, which are
     * read as cents: "$12.34" followed by a typed 5 gives "12345", shown as 123.45 in the default
     * locale's currency format. Empty text, or a currency symbol other than "$", fails parsing and
     * leaves the field unchanged. The caret is placed at the end of the new text.
     */
    public static void formatoEditTextdDecimals(String s, EditText etMonto, TextWatcher TextWatcher) {
        if (!s.equals(current)) {
            try {
                etMonto.removeTextChangedListener(TextWatcher);
                String text = s.replaceAll("[$,.]", "");
                NumberFormat formatter = NumberFormat.getCurrencyInstance();
                double parsed = Double.parseDouble(text);
                String formatted = formatter.format(parsed / 100.0D);
                current = formatted;
                etMonto.setText(formatted);
                etMonto.setSelection(formatted.length());
                etMonto.addTextChangedListener(TextWatcher);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                etMonto.addTextChangedListener(TextWatcher);
            }
        }

    }

    /**
     * Replaces any existing filters with a single length limit: 14 characters when the text has a
     * dot and 10 otherwise.
     */
    public static void filtroRestriccionEditTex(String s, EditText etMonto) {
        if (s.contains(".")) {
            etMonto.setFilters(new InputFilter[]{new InputFilter.LengthFilter(14)});
        } else {
            etMonto.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        }

    }

    /**
     * Takes each character as an ISO-8859-1 byte and decodes the bytes as UTF-8, which turns text
     * decoded with the wrong charset back into UTF-8: "Ã±" becomes "ñ". Characters outside Latin-1
     * become "?" in the first step.
     */
    public static String StringToUTF8(String mstring) {
        if (mstring != null && !mstring.isEmpty()) {
            try {
                String encodeStr = mstring;
                byte[] byteStr = mstring.getBytes(StandardCharsets.ISO_8859_1);
                encodeStr = new String(byteStr, StandardCharsets.UTF_8);
                return encodeStr;
            } catch (Exception e) {
                Log.e("StringToUTF8", e.toString());
                return mstring;
            }
        } else {
            return mstring;
        }
    }

    /**
     * Only builds the path as directory + Name + extension; no file is created. A null directory
     * from getDir raises an exception here, which is logged, and null is returned.
     */
    public static File getOutputMediaFile(int type, String Name, Context context) {
        try {
            File mediaStorageDir = getDir(context);
            File mediaFile = new File(mediaStorageDir.getPath() + File.separator + Name + getExtencionFile(type));
            Log.d(FuncionesMovil.class.getSimpleName(), "path\t" + mediaFile.getAbsolutePath());
            return mediaFile;
        } catch (Exception e) {
            Log.e("Funciones Movil", "create directory", e);
            return null;
        }
    }

    /**
     * With external storage mounted, uses an app folder under the external storage root, creating
     * it if needed, and returns null if creation fails. Otherwise it uses the app's cache
     * directory.
     */
    private static File getDir(Context context) {
        File mediaStorageDir;
        if (isExternalStorageWritable()) {
            mediaStorageDir = new File(Environment.getExternalStorageDirectory(), File.separator + "Bursanet");
            if (!mediaStorageDir.exists() && !mediaStorageDir.mkdirs()) {
                Log.d("Bursanet", "failed to create directory");
                return null;
            }
        } else {
            mediaStorageDir = context.getCacheDir();
        }

        return mediaStorageDir;
    }

    private static boolean isExternalStorageWritable() {
        String state = Environment.getExternalStorageState();
        // "mounted" is the value of Environment.MEDIA_MOUNTED.
        return "mounted".equals(state);
    }

    /**
     * Only CODIGO_EXITOSO returns true. For CODIGO_ERROR, the server text is shown, with "ERROR DE
     * INFRAESTRUCTURA" (any case, trimmed) replaced by a Spanish "system unavailable" message, or
     * the general error when the text is empty. Any other code shows the general error. Dialog
     * failures are swallowed, and dialogs appear only for live AppCompatActivity contexts.
     */
    public static boolean getValidacionRespuesta(int codigo, String response, Context context) {
        Log.e("codigo_error", ConfiguracionWebService.CODIGO_ERROR + " - " + response);
        if (codigo == ConfiguracionWebService.CODIGO_ERROR) {
            if (response != null && !response.isEmpty()) {
                try {
                    FuncionesMovil.alertDialogShow(context, response.toUpperCase().trim().equals("ERROR DE INFRAESTRUCTURA") ? "Sistema no disponible" : response);
                } catch (Exception e) {
                    ;
                }
            } else {
                try {
                    FuncionesMovil.alertDialogShow(context, context.getString(R.string.errorGeneral));
                } catch (Exception e) {
                    ;
                }
            }

            return false;
        } else if (codigo != ConfiguracionWebService.CODIGO_EXITOSO) {
            try {
                FuncionesMovil.alertDialogShow(context, context.getString(R.string.errorGeneral));
            } catch (Exception e) {
                ;
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Overload resolution picks this version whenever the argument's static type is Activity or a
     * subclass, and this version shows nothing. Only a reference typed as Context reaches the
     * version with dialogs.
     */
    public static boolean getValidacionRespuesta(int codigo, String response, Activity activity) {
        Log.e("codigo_error", ConfiguracionWebService.CODIGO_ERROR + " - " + response);
        if (codigo != ConfiguracionWebService.CODIGO_EXITOSO) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Removes every "-" and puts a single one in front: "1,234-" gives "-1,234".
     */
    public static String getSymbol(String value) {
        String newValue = value;
        if (newValue.contains("-")) {
            newValue = "-" + newValue.replace("-", "");
        }

        return newValue;
    }

    /**
     * "$" plus the numberToMoney text: 1234.5 gives "$1,234.50".
     */
    public static String getMoneyString(double moneyString) {
        return "$" + numberToMoney(moneyString);
    }

    /**
     * numberToMoney text without a currency sign.
     */
    public static String getMoneyStringWithout(double moneyString) {
        return numberToMoney(moneyString);
    }

    /**
     * Null and empty input both return null.
     */
    public static String getMoneyString(String moneyString) {
        if (moneyString == null) {
            return null;
        } else if (moneyString.isEmpty()) {
            return null;
        } else {
            // Works on the reversed text so thousands separators are inserted from the right
            StringBuilder cantidadRevert = new StringBuilder(moneyString).reverse();
            // "$" and existing commas are removed from the reversed text so grouping starts fresh.
            cantidadRevert = new StringBuilder(cantidadRevert.toString().replace("$", "").replace(",", ""));
            // In the reversed text the piece before the dot is the reversed decimals and the piece
            // after it is the reversed integer part. Pieces beyond the second are ignored.
            String[] theCart = cantidadRevert.toString().split("\\.");
            String preposition = "";
            if (theCart.length > 1) {
                cantidadRevert = new StringBuilder(theCart[1]);
                preposition = "." + (new StringBuilder(theCart[0])).reverse();
                // A trailing dot such as "12." leaves only ".", padded to ".00"; one decimal such
                // as ".5" is padded to ".50". Longer decimal parts are kept as typed.
                if (preposition.length() == 1) {
                    preposition = preposition + "00";
                }

                if (preposition.length() == 2) {
                    preposition = preposition + "0";
                }
            }

            int count = 0;
            StringBuilder cantidadTemp = new StringBuilder();
            char[] digitos = cantidadRevert.toString().toCharArray();

            // Appends a comma after every third reversed digit; count resets to -1 and the
            // increment brings it back to 0.
            for (char aCantidadRevert : digitos) {
                cantidadTemp.append(aCantidadRevert);
                if (count == 2) {
                    cantidadTemp.append(",");
                    count = -1;
                }

                ++count;
            }

            cantidadTemp = new StringBuilder(cantidadTemp.toString());
            cantidadTemp = new StringBuilder(cantidadTemp.reverse().toString());
            // With a digit count that is a multiple of three, the loop leaves a comma in front
            // after reversing, and it is removed here.
            if (cantidadTemp.toString().startsWith(",")) {
                cantidadTemp = new StringBuilder(cantidadTemp.substring(1));
            }

            // A leading minus sign was grouped as a digit, so "-,123,456" becomes "-123,456".
            // Worked through, "-123456" ends as "$-123,456.00" and "1234.5" as "$1,234.50".
            if (cantidadTemp.toString().startsWith("-") && cantidadTemp.charAt(1) == ',') {
                cantidadTemp = new StringBuilder(cantidadTemp.substring(2));
                cantidadTemp.insert(0, "-");
            }

            // Input with no decimal part gets ".00".
            if (!cantidadTemp.toString().contains(".") && preposition.isEmpty()) {
                cantidadTemp.append(".00");
            }

            String decimales;
            if (preposition.equals(".0")) {
                decimales = preposition + "0";
            } else {
                decimales = preposition;
            }

            cantidadTemp = new StringBuilder("$" + cantidadTemp + decimales);
            return cantidadTemp.toString();
        }
    }

    /**
     * Fixed "." and "," symbols, independent of locale, with at most two decimals and no trailing
     * zeros: 1234.5f gives "1,234.5" and 3f gives "3". Any formatting exception returns null.
     */
    public static String setFormatValueFloat(float valor) {
        try {
            DecimalFormatSymbols dfs = new DecimalFormatSymbols();
            dfs.setDecimalSeparator('.');
            dfs.setGroupingSeparator(',');
            DecimalFormat formatter = new DecimalFormat("#,###,###.##", dfs);
            return formatter.format(valor);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Captures the view's drawing cache as a bitmap, copying it before the cache is disabled. The
     * image is inserted into the shared image store, where it stays after sharing, and its content
     * URI is offered through a share chooser.
     */
    public static void shareScreenshot(View view, String nameFile, Context context) {
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache(true);
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);
        String imageInMediaStore = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, "Bursanet_" + nameFile, null);
        Uri uri = Uri.parse(imageInMediaStore);
        Intent shareIntent = new Intent("android.intent.action.SEND");
        shareIntent.setType("image/*");
        shareIntent.putExtra("android.intent.extra.STREAM", uri);
        context.startActivity(Intent.createChooser(shareIntent, "Compartir"));
    }

    /**
     * Copies the text with the fixed label "label" and confirms it with the custom snackbar.
     */
    public static void copyText(Activity activity, String textToCopy, View view) {
        ClipboardManager clipboard = (ClipboardManager)activity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("label", textToCopy);
        clipboard.setPrimaryClip(clip);
        showSnackbar(activity, activity.getString(R.string.generalTextoCopiado), view);
    }

    /**
     * Inflates the custom toast layout, puts the text in it and shows it for the long toast
     * duration.
     */
    public static void showCustomToast(Activity activity, String text) {
        LayoutInflater inflater = activity.getLayoutInflater();
        View layout = inflater.inflate(R.layout.custom_toast, activity.findViewById(R.id.layout_base));
        Toast toast = new Toast(activity.getApplicationContext());
        TextView TextToast = layout.findViewById(R.id.TextToast);
        TextToast.setText(text);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }

    /**
     * Removes commas and truncates toward zero at the given number of decimals, then drops
     * trailing zeros: "1,234.5678" with 2 gives "1234.56" and "2.50" with 2 gives "2.5". With 0
     * places, the integer value is printed, so "1234.9" gives "1234". Unparseable input returns
     * null.
     */
    public static String truncate(String value, int places) {
        try {
            value = value.replace(",", "");
            BigDecimal bigDecimal = new BigDecimal(value);
            BigDecimal truncatedBigDecimal = bigDecimal.setScale(places, RoundingMode.DOWN).stripTrailingZeros();
            value = truncatedBigDecimal.toString();
            if (places == 0) {
                truncatedBigDecimal = bigDecimal.setScale(places, RoundingMode.DOWN).stripTrailingZeros();
                value = String.valueOf(truncatedBigDecimal.intValue());
            }

            return value;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Maps the MEDIA_TYPE codes to file extensions; unknown codes return null.
     */
    public static String getExtencionFile(int type) {
        switch(type) {
            case MEDIA_TYPE_IMAGE:
                return ".jpg";
            case MEDIA_TYPE_PDF:
                return ".pdf";
            case MEDIA_TYPE_XML:
                return ".xml";
            default:
                return null;
        }
    }
}
