/*
 * Starts an audio-only call as soon as the screen is created. It registers AudioLlamadaActivity as
 * the call screen, reads the server and the contract value from the launching intent, and dials
 * the number held in a string resource, with the contract as the UUI. The dial happens only when
 * both the number and the UUI pass the inherited validators.
 */
package com.jaltatia.mobilevideo;

import gartemex.bursanet.R;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;

import com.jaltatia.mobilevideo.api.AODialActivity;
import com.jaltatia.mobilevideo.impl.AODialActivityImpl;

public class AudioLlamadaEnlaceActivity
    extends AODialActivityImpl
    implements AODialActivity
{
    
    private ProgressDialog mProgress;

    private String uui;
    
    @Override
    protected void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );

        // Set before the dial below, so the call class is already in place when dialing starts.
        setReferencedClass();

        Bundle extras = getIntent().getExtras();
        setServer( extras.getString( "_server" ) );
        // The contract extra becomes the UUI for the call; a missing key leaves it null, which
        // then goes through validateUui.
        uui = extras.getString( "contract" );

        // The view argument is never read, so null is passed to trigger the dial from code.
        dialAudioOnly( null );
        
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        dismissProgressDialog();
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        dismissProgressDialog();
    }

    @Override
    public void dialAudioOnly( View view )
    {
        displayProgressDialog();

        // The number always comes from a resource, so only the UUI varies between launches.
        if(    validateNumber( getNumber() ) 
            && validateUui( getUui() ) )
        {
            dialAudioOnly( getNumber(), getUui() );
        }
        else
        {
            // On a failed check, any dialog set for this dial is cleared.
            dismissProgressDialog();
        }
    }

    @Override
    public void logout( View view )
    {
        logout();
    }

    private String getNumber()
    {

        return getString( R.string.jaltatia_audio_callee );
    }

    private String getUui()
    {
        return uui;
    }

    @Override
    protected void setReferencedClass()
    {
        setCallActivityClass( AudioLlamadaActivity.class );    
    }

    private void dismissProgressDialog()
    {
        if ( mProgress != null )
        {
            mProgress.dismiss();
        }
    }

    // Audio-only calls show no progress dialog
    private void displayProgressDialog()
    {
    }

}
