/*
 * Shows a captured identity image and drives the next capture step, with typeFragment choosing the
 * role as the javadoc lists. In the INE flow, type 1 shows the front and its button launches the
 * INE reader for the back; that result rebuilds this screen as type 2 holding both reader intents.
 * Types 2 and 3 finish identification by encoding the images as Base64 JPEG strings into the
 * shared BursanetPronto instance, then move on to f22_indica_preferencias. The close button steps
 * back one screen: to the matching instruction screen, or from the back view to the front view.
 */
package gartemex.bursanet.rebranding.moduloBursanetPronto.fragment;

import gartemex.bursanet.R;
import gartemex.bursanet.databinding.FragmentF21CapturasBinding;
import gartemex.bursanet.rebranding.moduloBursanetPronto.BursanetPronto;
import gartemex.bursanet.rebranding.moduloBursanetPronto.ImageFullscreen;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.mx.welvitra.android.readine.view.activity.ReadIneActivity;

import java.io.ByteArrayOutputStream;

/**
    typeFragment usado para identificar la seccion donde estara localizado el fragment

    1 = front (flujo ine)
    2 = reverse (flujo ine)
    3 = passport (flujo passport)
*/
public class f21_capturas extends Fragment {

    int typeFragment;
    FragmentF21CapturasBinding binding;
    /**
     * Distinct from the codes in f20_instrucciones_identificacion; only the back capture uses it.
     */
    private final int CARD_ID_CAMERA_REQUEST = 3000;

    /**
     * Reader result intents carrying each side's image path under the pathINE extra; both stay
     * null in the passport flow.
     */
    Intent front, back;
    /**
     * Bitmap shown on screen: passed in for the passport, or decoded by initImageINE from the
     * front or back path.
     */
    Bitmap dataImg;

    public f21_capturas() {
    }

    public f21_capturas(int typeFragment, Intent front) {
        this.typeFragment = typeFragment;
        this.front = front;
    }

    public f21_capturas(int typeFragment, Intent front, Intent back) {
        this.typeFragment = typeFragment;
        this.front = front;
        this.back = back;
    }

    public f21_capturas(int typeFragment, Bitmap img) {
        this.typeFragment = typeFragment;
        this.dataImg = img;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState) ;
        // Intents are Parcelable, so both reader results survive recreation; for types 1 and 2,
        // onCreateView then rebuilds dataImg from their paths.
        if (savedInstanceState != null) {
            typeFragment = savedInstanceState.getInt("typeFragment", typeFragment);
            front = savedInstanceState.getParcelable("front");
            back = savedInstanceState.getParcelable("back");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("typeFragment", typeFragment);
        outState.putParcelable("front", front);
        outState.putParcelable("back", back);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentF21CapturasBinding.inflate(inflater,container, false);
        binding.btnContinuar.setText(getString(R.string.generalContinuar));
        switch (typeFragment){
            case (1):
                // Requires a front intent with a pathINE extra, supplied by the constructor or by
                // restored state.
                initImageINE(front.getExtras().getString("pathINE"));
                binding.tvInstructions.setText(getString(R.string.bursanet_pronto_f21_instrucciones_1));
                binding.btnContinuar.setText(getString(R.string.bursanet_pronto_f21_button));

                binding.tvClose.setOnClickListener(v -> {
                    BursanetPronto.getInstanceBursanetPronto().changeFragment(new f20_instrucciones_identificacion(2));
                });

                binding.btnContinuar.setOnClickListener(v -> {
                    permissionCamera();
                });
                break;
            case (2):
                initImageINE(back.getExtras().getString("pathINE"));
                binding.tvInstructions.setText(getString(R.string.bursanet_pronto_f21_instrucciones_2));

                binding.tvClose.setOnClickListener(v -> {
                    // Going back re-shows the front from the same intent instead of reading the
                    // card again.
                    BursanetPronto.getInstanceBursanetPronto().changeFragment(new f21_capturas(1,front));
                });

                binding.btnContinuar.setOnClickListener(v -> {
                    identificationEnd();
                });
                break;
            case (3):
                binding.imgIdentificacion.setImageBitmap(dataImg);
                binding.tvInstructions.setText(getString(R.string.bursanet_pronto_f21_instrucciones_3));

                binding.tvClose.setOnClickListener(v -> {
                   BursanetPronto.getInstanceBursanetPronto().changeFragment(new f20_instrucciones_identificacion(1));
                });

                binding.btnContinuar.setOnClickListener(v -> {
                    identificationEnd();
                });
                break;
        }
        binding.imgFullscreen.setOnClickListener(v -> {
            // The bitmap reaches ImageFullscreen through the shared singleton field, not through
            // the Intent.
            BursanetPronto.getInstanceBursanetPronto().identificacion = dataImg;
            startActivity(new Intent(getContext(), ImageFullscreen.class));
        });
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        switch (typeFragment){
            case (1):
                BursanetPronto.getInstanceBursanetPronto().recordScreenView("AD|FrenteINE","f21_capturas");
                break;
            case (2):
                BursanetPronto.getInstanceBursanetPronto().recordScreenView("AD|ReversoINE","f21_capturas");
                break;
            case (3):
                BursanetPronto.getInstanceBursanetPronto().recordScreenView("AD|PasaporteCapturado","f21_capturas");
                break;
        }
    }

    private void initImageINE(String path){
        // Parsing as a Uri and taking its path accepts both a bare file path and a file: URI
        // string.
        Uri uri = Uri.parse(path);
        Bitmap myBitmap = BitmapFactory.decodeFile(uri.getEncodedPath());
        binding.imgIdentificacion.setImageBitmap(myBitmap);
        dataImg=myBitmap;
    }

    /**
     * Uses the same request code 1 as the instruction screen; each fragment receives only its own
     * permission callbacks, so the two do not collide.
     */
    private void permissionCamera(){
        if(requireActivity().checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED){
            Intent intentIneBack = new Intent(getContext(), ReadIneActivity.class);
            intentIneBack.setAction(ReadIneActivity.ACTION_INE_READ_BACK);
            startActivityForResult(intentIneBack,CARD_ID_CAMERA_REQUEST);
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
        if(requestCode == CARD_ID_CAMERA_REQUEST) {
            if(data != null){
                // The front intent is carried forward so the type 2 screen holds both sides; a
                // reader returning no data leaves this screen in place.
                BursanetPronto.getInstanceBursanetPronto().changeFragment(new f21_capturas(2,front,data));
            }
        }
    }

    private void identificationEnd(){
        if(typeFragment == 2){
            // The INE sides are decoded again from their files rather than taken from dataImg,
            // which holds only the last side shown.
            BursanetPronto.getInstanceBursanetPronto().obverseBase = getBase64String(front.getExtras().getString("pathINE"));
            BursanetPronto.getInstanceBursanetPronto().reverseBase = getBase64String(back.getExtras().getString("pathINE"));
        }else{
            // For the passport, dataImg is the bitmap the instruction screen already bounded to
            // 960x540, and reverseBase is not set here.
            BursanetPronto.getInstanceBursanetPronto().obverseBase = getBase64String(dataImg);
        }
        BursanetPronto.getInstanceBursanetPronto().changeFragment(new f22_indica_preferencias());

    }

    /**
     * Overload for file paths: decodes with the same Uri handling as initImageINE, then encodes.
     */
    private String getBase64String(String path){
        Uri uri = Uri.parse(path);
        return getBase64String(BitmapFactory.decodeFile(uri.getEncodedPath()));
    }

    private String getBase64String(Bitmap img){
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Quality 100 keeps the most detail; NO_WRAP yields one line with no newline characters.
        img.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        return Base64.encodeToString(byteArray,Base64.NO_WRAP);
    }
}
