/*
 * Shows the identity-document image held by the running BursanetPronto in full screen, with a
 * close control that finishes the activity.
 */
package gartemex.bursanet.rebranding.moduloBursanetPronto;

import gartemex.bursanet.databinding.ActivityImageFullscreenBinding;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class ImageFullscreen extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityImageFullscreenBinding binding = ActivityImageFullscreenBinding.inflate(getLayoutInflater());

        binding.tvClose.setOnClickListener(v -> finish());
        BursanetPronto host = BursanetPronto.getInstanceBursanetPronto();
        // Without a host, the activity finishes before setContentView, so nothing is displayed.
        if (host == null) {
            finish();
            return;
        }
        binding.imgIdentificacion.setImageBitmap(host.identificacion);
        setContentView(binding.getRoot());
    }
}
