/*
 * Shows the confirmation screen for an investment fund operation. onCreate reads a ConfirmationFI
 * from the fragment arguments, and onCreateView wires the close and share buttons and fills the
 * text views through llenarDatos. Sharing checks storage permissions and then either captures the
 * scroll view as a screenshot or requests the permissions, with onRequestPermissionsResult
 * finishing that path. The close, analytics and date-formatting code relies on the
 * InvierteActivity and DetalleInversiones singletons. onResume logs a screen view with the
 * analytics instance set in onCreateView, so the view must be created before resume.
 */
package gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.Fragments;

import gartemex.bursanet.BottomNavigation;
import gartemex.bursanet.R;
import gartemex.bursanet.databinding.FiFragmentConfirmacionBinding;
import gartemex.bursanet.funciones.FuncionesMovil;
import gartemex.bursanet.moduloDashboard.DetalleInversiones;
import gartemex.bursanet.rebranding.moduloInvierte.InvierteActivity;
import gartemex.bursanet.rebranding.moduloInvierte.moduloFondosDeInversion.Objetos.ConfirmationFI;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;

public class FragmentConfirmacionFondoInversion extends Fragment {

    private FiFragmentConfirmacionBinding fiConfirmacionBinding;
    private FirebaseAnalytics mFirebaseAnalytics;

    private ConfirmationFI confirmationFI;

    /**
     * Only useful before onCreate runs, and even then onCreate overwrites the field with the
     * parcel from the arguments.
     */
    public void setConfirmationFI(ConfirmationFI confirmationFI) {
        this.confirmationFI = confirmationFI;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments must be set before creation and hold a ConfirmationFI under the key
        // "confirmationFI", since llenarDatos dereferences this field.
        confirmationFI = getArguments().getParcelable("confirmationFI");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        fiConfirmacionBinding = FiFragmentConfirmacionBinding.inflate(inflater, container, false);

        fiConfirmacionBinding.btnCerrarFiconfirmacion.setOnClickListener(view -> {
            // The extra analytics tag is sent only when the activity was opened from the
            // investment details flow; it appends "/OperacionConfirmada" to that screen's tag and
            // reuses its content type.
            if (InvierteActivity.getInstanceInvierteActivity().fromDetails) {
                String tagString = DetalleInversiones.getInstanceDetalleInversiones().tag + "/OperacionConfirmada";
                String contentType = DetalleInversiones.getInstanceDetalleInversiones().contentType;
                BottomNavigation.getInstanceBottomNavigation().tagsAnalytics(tagString, contentType);
            }
            // Closing finishes the whole hosting activity rather than popping this fragment.
            InvierteActivity.getInstanceInvierteActivity().finish();
        });

        fiConfirmacionBinding.ivShare.setOnClickListener(view -> {
            permissionsExternalStorage();
        });

        llenarDatos();

        return fiConfirmacionBinding.getRoot();
    }

    //Metodos de compartir screenshot
    private void permissionsExternalStorage() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int hasReadExternal = getActivity().checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
            int hasWriteExternal = getActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);

            // Android defines PERMISSION_GRANTED as 0 and PERMISSION_DENIED as -1, so the sum is 0
            // only when both are granted; for example, read denied and write granted gives -1 + 0
            // = -1 and leads to the request.
            if (hasReadExternal + hasWriteExternal == PackageManager.PERMISSION_GRANTED) {
                FuncionesMovil.shareScreenshot(fiConfirmacionBinding.scrollScrennshot, fiConfirmacionBinding.tvFechaOperacionFiconfirmacion.getText().toString(), getContext());
            } else {
                String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                // Request code 1 is not checked in the callback below, which decides on the first
                // result only, the read permission.
                requestPermissions(permissions, 1);
            }
        } else FuncionesMovil.shareScreenshot(fiConfirmacionBinding.scrollScrennshot, fiConfirmacionBinding.tvFechaOperacionFiconfirmacion.getText().toString(), getContext());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // An empty result array, as when the request is interrupted, falls through to the error
        // dialog.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            FuncionesMovil.shareScreenshot(fiConfirmacionBinding.scrollScrennshot, fiConfirmacionBinding.tvFechaOperacionFiconfirmacion.getText().toString(), getContext());
        } else {
            FuncionesMovil.alertMessageDialogError(getActivity(), getResources().getString(R.string.generalPermisoCompartir));
        }
    }

    private void llenarDatos() {
        if (confirmationFI.getTitulos() != null) {
            // Keeps only the integer part of the title count, so "150.0" becomes "150"; split
            // takes a regex, hence the escaped dot. This mutates the shared object, so a second
            // call sees the truncated value.
            if (confirmationFI.getTitulos().contains(".")) {
                String[] split = confirmationFI.getTitulos().split("\\.");
                confirmationFI.setTitulos(split[0]);
            }
        }

        fiConfirmacionBinding.tvFolioFiconfirmacion.setText(confirmationFI.getFolio());
        // This unformatted text is also passed to shareScreenshot along with the scroll view.
        fiConfirmacionBinding.tvFechaOperacionFiconfirmacion.setText(confirmationFI.getFechaRegistro());
        String precio = FuncionesMovil.getMoneyString(confirmationFI.getPrecio());
        fiConfirmacionBinding.tvPrecioFiconfirmacion.setText(precio);

        fiConfirmacionBinding.tvOperacionFiconfirmacion.setText(confirmationFI.getOperacion());
        fiConfirmacionBinding.tvEmisoraFiconfirmacion.setText(confirmationFI.getEmisora());
        String titulos = FuncionesMovil.doubleToThousands(confirmationFI.getTitulos());
        fiConfirmacionBinding.tvTitulosFiconfirmacion.setText(titulos);

        // The registration-date view shows the operation date, formatted by the activity's
        // dateFormat.
        String fechaRegistro = InvierteActivity.getInstanceInvierteActivity().dateFormat(confirmationFI.getFechaOperacion());
        fiConfirmacionBinding.tvFechaRegistroFiconfirmacion.setText(fechaRegistro);

        String fechaLiquidacion = InvierteActivity.getInstanceInvierteActivity().dateFormat(confirmationFI.getFechaLiquidacion());
        fiConfirmacionBinding.tvFechaLiquidacionFiconfirmacion.setText(fechaLiquidacion);

        // Commission, VAT and total use the two-decimal money format, while the price above uses
        // getMoneyString.
        String comision = FuncionesMovil.doubleToTwoDecimalMoney(confirmationFI.getComision());
        fiConfirmacionBinding.tvComisionFiconfirmacion.setText(comision);
        String iva = FuncionesMovil.doubleToTwoDecimalMoney(confirmationFI.getIva());
        fiConfirmacionBinding.tvIvaFiconfirmacion.setText(iva);
        String imporTotal = FuncionesMovil.doubleToTwoDecimalMoney(confirmationFI.getImporteTotal());
        fiConfirmacionBinding.tvImporteFiconfirmacion.setText(imporTotal);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged on every resume, so coming back from the share sheet or the permission dialog
        // logs another screen view.
        recordScreenView();
    }

    private void recordScreenView() {
        Bundle bundle = new Bundle();
        String path = "Bursanet | Invertir | Fondos de Inversión | Confirmación de Fondo";
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, path);
        // The class name is passed as a string literal, so it stays the same if the class is
        // renamed.
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "FragmentConfirmacionFondoInversion");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }

}
