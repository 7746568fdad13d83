/*
 * Shows instructions for the chosen identity document and starts its capture: type 1 is the
 * passport, any other value the INE card. The continue button goes through the camera-permission
 * check, which either asks for the permission and retries from the result callback, or launches
 * the capture. The passport uses the stock camera writing to a file, and the card front uses the
 * INE reader activity. Results come back in onActivityResult and move the flow on to f21_capturas
 * with the image or the reader data. The capture file path and the type are kept in instance state
 * so a recreated fragment can still find them.
 */
package gartemex.bursanet.rebranding.moduloBursanetPronto.fragment;

import gartemex.bursanet.R;
import gartemex.bursanet.databinding.FragmentF20InstruccionesIdentificacionBinding;
import gartemex.bursanet.rebranding.moduloBursanetPronto.BursanetPronto;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.mx.welvitra.android.readine.view.activity.ReadIneActivity;

import java.io.File;
import java.io.IOException;

public class f20_instrucciones_identificacion extends Fragment {

    /**
     * 1 selects the passport flow; every other value, including the default 0 from the no-argument
     * constructor, selects the INE flow.
     */
    int typeFragment;
    /**
     * Request codes that let onActivityResult tell the passport camera result from the INE reader
     * result; f21_capturas uses 3000 for the card back.
     */
    private final int CAMERA_PASSPORT_REQUEST = 1000;
    private final int CARD_ID_CAMERA_REQUEST = 2000;

    public f20_instrucciones_identificacion() {
    }

    /**
     * The framework recreates fragments through the no-argument constructor, so the value passed
     * here survives recreation only through onSaveInstanceState and onCreate.
     */
    public f20_instrucciones_identificacion(int typeFragment) {
        this.typeFragment = typeFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            typeFragment = savedInstanceState.getInt("typeFragment", typeFragment);
            path = savedInstanceState.getString("path", path);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("typeFragment", typeFragment);
        outState.putString("path", path);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {
        FragmentF20InstruccionesIdentificacionBinding binding = FragmentF20InstruccionesIdentificacionBinding.inflate(inflater, container, false);

        binding.tvClose.setOnClickListener(v -> {
            BursanetPronto.getInstanceBursanetPronto().changeFragment(new f19_tipo_identificacion());
        });

        binding.btnContinuar.setOnClickListener(v -> {
            permissionCamera();
        });

        if(typeFragment == 1){
            binding.imgIdentificacion.setImageResource(R.drawable.ic_passport);
            binding.tvLeyenda.setText(getString(R.string.bursanet_pronto_f20_leyenda_1));
            // Records the chosen document kind on the shared BursanetPronto instance each time the
            // view is built.
            BursanetPronto.getInstanceBursanetPronto().documentType = "PASSPORT";
        }else{
            binding.imgIdentificacion.setImageResource(R.drawable.ic_ine);
            binding.tvLeyenda.setText(getString(R.string.bursanet_pronto_f20_leyenda_2));
            BursanetPronto.getInstanceBursanetPronto().documentType = "INE";
        }
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if(typeFragment == 1) {
            BursanetPronto.getInstanceBursanetPronto().recordScreenView("AD|InstruccionPasaporte", "f20_instrucciones_identificacion");
        }else{
            BursanetPronto.getInstanceBursanetPronto().recordScreenView("AD|InstruccionINE", "f20_instrucciones_identificacion");
        }
    }

    private void permissionCamera(){
        // Without the permission the request uses code 1, and onRequestPermissionsResult calls
        // back in here once it is granted; a denial leaves the screen as it is.
        if(requireActivity().checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED){
            if(typeFragment==1) {
                try {
                    File photoFile = createImageFile();
                    // The authority must match the FileProvider declared in the manifest, or
                    // getUriForFile throws IllegalArgumentException.
                    Uri photoURI = FileProvider.getUriForFile(requireContext(), "gartemex.bursanet.fileprovider", photoFile);
                    requireActivity().grantUriPermission(requireActivity().getPackageName(), photoURI, Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                    startActivityForResult(intent, CAMERA_PASSPORT_REQUEST);
                } catch (IOException e) {
                    // If the file cannot be created the camera is not launched and the button has
                    // no visible effect.
                    e.printStackTrace();
                }
            }else{
                Intent intentIneFront = new Intent(getContext(), ReadIneActivity.class);
                intentIneFront.setAction(ReadIneActivity.ACTION_INE_READ_FRONT);
                startActivityForResult(intentIneFront,CARD_ID_CAMERA_REQUEST);
            }
        }else
            requestPermissions(new String[] { Manifest.permission.CAMERA  },1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            permissionCamera();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == CAMERA_PASSPORT_REQUEST) {
            // path was set by createImageFile before launch, and it is restored from instance
            // state if the fragment was recreated while the camera was open.
            Bitmap img = BitmapFactory.decodeFile(path);
            // No image is written when the camera is cancelled
            if(img != null)
                BursanetPronto.getInstanceBursanetPronto().changeFragment(new f21_capturas(3,getResizeBitmap(img)));
        }else if(requestCode == CARD_ID_CAMERA_REQUEST){
            if(data != null)
                BursanetPronto.getInstanceBursanetPronto().changeFragment(new f21_capturas(1,data));
        }
    }


    /**
     * Absolute path of the file the camera writes to; null until createImageFile runs.
     */
    String path;
    private File createImageFile() throws IOException {
        // The millisecond timestamp plus the random part that createTempFile adds gives each
        // capture a distinct name in the app's external Pictures directory.
        String imageFileName = "JPEG_" + System.currentTimeMillis() + "_";
        File storageDir = requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(imageFileName,".jpg",storageDir);
        path = image.getAbsolutePath();
        return image;
    }

    private Bitmap getResizeBitmap(Bitmap img){
        int maxWidth = 960;
        int maxHeight = 540;

        // Scales uniformly by the tighter of the two ratios so the result fits inside 960x540 with
        // its aspect ratio kept. A 4000x3000 photo gives scaleX 0.24 and scaleY 0.18, so the scale
        // is 0.18 and the result is 720x540. A smaller image is scaled up the same way.
        float scaleX = (float) maxWidth / img.getWidth();
        float scaleY = (float) maxHeight / img.getHeight();
        float scale = Math.min(scaleX, scaleY);

        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);

        return Bitmap.createBitmap(img, 0, 0, img.getWidth(), img.getHeight(), matrix, true);
    }
}
