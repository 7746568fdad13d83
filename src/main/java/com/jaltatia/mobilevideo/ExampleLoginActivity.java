/*
 * Logs in straight away on creation, using options from the launching intent, and then hands off
 * to either the audio-only or the video dial screen. The audio flag decides which dial activity is
 * registered, both on this screen and statically on ManualSessionActivity. That registration is
 * redone on every login call, just before the inherited login runs. Once creation completes, the
 * network type is checked, and a message dialog is shown when no connection is found. Any result
 * delivered back here closes the screen.
 */
package com.jaltatia.mobilevideo;

import gartemex.bursanet.R;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

import com.jaltatia.mobilevideo.api.LoginActivity;
import com.jaltatia.mobilevideo.impl.LoginActivityImpl;
import com.jaltatia.mobilevideo.impl.ManualSessionActivity;
import com.jaltatia.mobilevideo.utils.GeneralDialogFragment;
import com.jaltatia.mobilevideo.utils.InternetConnectionDetector;

public class ExampleLoginActivity
    extends LoginActivityImpl
    implements LoginActivity
{

	private boolean isAudioDesired;

	private String nombreUsuario = "";
	private String contractName = "";

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate( savedInstanceState );
		// The final true re-applies the defaults from the preferences XML even if they were
		// applied before.
		PreferenceManager.setDefaultValues(this, R.xml.preferences, true);

		Bundle extras = getIntent().getExtras();
		if(extras != null){
			// When extras exist but lack "audioOnly", the flag defaults to true (audio). With no
			// extras at all it is false (video), and the name and contract keep their empty-string
			// defaults.
			isAudioDesired = extras.getBoolean( "audioOnly", true );
			nombreUsuario = extras.getString( "nombreUsuario" );
			contractName = extras.getString( "contract" );
		}else{
			isAudioDesired = false;
		}

		 // Login starts inside onCreate, so it begins before onPostCreate runs the connectivity
		 // check.
		 login( null );
		
	}

	@Override
	protected void onPostCreate( Bundle savedInstanceState )
	{
		super.onPostCreate( savedInstanceState );
		displayConnectivityInformation();
	}

	@Override
	public void login( View view )
	{

		String nombreUsuario = this.nombreUsuario;
		// The dialed number is fixed here, while the user name and contract come from the intent
		// extras.
		String numberToDial = "900004";

		// Must run before login so that the registered dial activity matches isAudioDesired.
		setReferencedClass();
		login(    isAudioDesired, numberToDial, nombreUsuario, contractName  );

	}
	
	///////////////////////////////////////////////////////////////////////////
		//
		//  NOTIFY USER OF CONNECTION ISSUES
		//
		///////////////////////////////////////////////////////////////////////////
		protected void displayConnectivityInformation() 
		{
			InternetConnectionDetector.InternetConnection connection = new InternetConnectionDetector(this).getConnectionInformation();
			
			// WIFI and MOBILE_DATA pass a label to toastConnectionType. NO_CONNECTION and any
			// other value show the same no-connection dialog.
			switch( connection )
			{
				case WIFI:
					toastConnectionType( getResources().getString( R.string.wifi_connection ) );
					break;
					
				case MOBILE_DATA:
					toastConnectionType( getResources().getString( R.string.mobile_connection ) );
					break;
					
				case NO_CONNECTION:
					GeneralDialogFragment.displayMessage( this,
							getResources().getString( R.string.no_internet_connection_detected ) );
					break;
					
				default:
					GeneralDialogFragment.displayMessage( this,
							getResources().getString( R.string.no_internet_connection_detected ) );
					break;
			}
		}
		
		private void toastConnectionType( final String connection )
		{
		}
	

	@Override
	protected void setReferencedClass() {
		if( isAudioDesired )
		{
			setDialActivityClass( AudioLlamadaEnlaceActivity.class );
			// The static setter makes ManualSessionActivity point at the same dial screen as this
			// activity.
			ManualSessionActivity.setDialActivityClass( AudioLlamadaEnlaceActivity.class );
		}
		else
		{
			setDialActivityClass( VideoLlamadaEnlaceActivity.class );
			ManualSessionActivity.setDialActivityClass( VideoLlamadaEnlaceActivity.class );
		}

	}

	@Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
      // Finishes regardless of request or result code.
      finish();
    }

}
