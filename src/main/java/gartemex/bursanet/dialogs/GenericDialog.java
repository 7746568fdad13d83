/*
 * Shows a one-button dialog fragment whose title, message and button label come from the arguments
 * bundle under the keys titulo, mensaje and tituloBoton. onCreate reads these values before
 * onCreateView fills the dialog_generic views. A click dismisses the dialog and then calls the
 * optional OnClickDialog callback set through setOnClickDialog.
 */
package gartemex.bursanet.dialogs;

import gartemex.bursanet.R;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

public class GenericDialog extends DialogFragment {
    private String titulo;
    private String mensaje;
    private String tituloBoton;

    private OnClickDialog onClickDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // With no arguments, all three strings stay null and the views show empty text.
        if (getArguments() != null) {
            titulo = getArguments().getString("titulo");
            mensaje = getArguments().getString("mensaje");
            tituloBoton = getArguments().getString("tituloBoton");
        }

        super.onCreate(savedInstanceState);
    }

    public void setOnClickDialog (OnClickDialog onClickDialog) {
        this.onClickDialog = onClickDialog;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.dialog_generic, null);

        ((TextView)view.findViewById(R.id.tvTituloDialog)).setText(titulo);
        ((TextView)view.findViewById(R.id.tvMesageDialog)).setText(mensaje);

        Button btn = ((Button)view.findViewById(R.id.btnDialog));
        btn.setText(tituloBoton);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal comes first, so the callback runs while the dialog is already closing.
                // An exception from either step is logged and not rethrown.
                try {
                    dismiss();
                    if (onClickDialog != null) {
                        onClickDialog.onClickCallback();
                    }
                } catch (Exception e) {
                    Log.e("GenericDialog", e.getMessage(), e);
                }
            }
        });

        return view;
    }

    /**
     * Callback for the single button; it carries no arguments because the dialog has only one
     * action.
     */
    public interface OnClickDialog {
        void onClickCallback ();
    }
}
