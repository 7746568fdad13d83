/*
 * Lets the user pick PDF or XML for a download and passes the choice to the host activity through
 * OnListenerFragment. The title, message and starting choice live in the arguments, so a recreated
 * dialog shows the same state.
 */
package gartemex.bursanet.widgets.Alerts;

import gartemex.bursanet.R;
import gartemex.bursanet.interfaces.OnListenerFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Asks for the format of a download (layout dialog_tipo_archivo): PDF is file type 1, XML file
 * type 2, and newInstance's tipoArchivo is the one checked at first. "Descargar" reports
 * onInteractionFragment(CODIGO_PDF or CODIGO_XML, extension) to the host activity;
 * "Cancelar" only closes the dialog.
 */
public class DialogTipoArchivo extends MessageDialogFragment {

    public static final int TIPO_PDF = 1;
    public static final int TIPO_XML = 2;
    public static final int CODIGO_PDF = 3433;
    public static final int CODIGO_XML = 3434;

    private static final String ARG_TIPO = "tipoArchivo";

    public static DialogTipoArchivo newInstance(String title, String message, int tipoArchivo) {
        DialogTipoArchivo dialog = withText(new DialogTipoArchivo(), title, message);
        // withText has just set the arguments, so getArguments is non-null here. The type is
        // stored beside the title and message, so it survives recreation.
        dialog.getArguments().putInt(ARG_TIPO, tipoArchivo);
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_tipo_archivo, container, false);
        Bundle args = requireArguments();
        ((TextView) view.findViewById(R.id.tvTituloTipoArchivo)).setText(args.getString(ARG_TITLE, ""));
        ((TextView) view.findViewById(R.id.tvMensajeTipoArchivo)).setText(args.getString(ARG_MESSAGE, ""));
        RadioGroup rgTipoArchivo = view.findViewById(R.id.rgTipoArchivo);
        // Any tipoArchivo other than TIPO_XML starts with PDF checked, including 0 when the
        // argument is missing. For example, newInstance(..., 2) checks XML and newInstance(..., 5)
        // checks PDF.
        rgTipoArchivo.check(args.getInt(ARG_TIPO) == TIPO_XML ? R.id.rbTipoArchivoXml : R.id.rbTipoArchivoPdf);

        view.findViewById(R.id.btnTipoArchivoCancelar).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.btnTipoArchivoDescargar).setOnClickListener(v -> {
            // The choice is read at tap time, so a change made after the dialog opened wins over
            // the starting type.
            boolean xml = rgTipoArchivo.getCheckedRadioButtonId() == R.id.rbTipoArchivoXml;
            // When the host activity does not implement OnListenerFragment, Descargar only closes
            // the dialog.
            OnListenerFragment host = getActivity() instanceof OnListenerFragment ? (OnListenerFragment) getActivity() : null;
            dismiss();
            if (host != null) {
                host.onInteractionFragment(xml ? CODIGO_XML : CODIGO_PDF, xml ? "xml" : "pdf");
            }
        });
        return view;
    }
}
