/*
 * Starts a two-way video call as soon as the screen is created, using a number from a string
 * resource and the contract extra as the UUI, and registers VideoLlamadaActivity as the call
 * screen. dialVideo, dialOneWayVideo and dialAudio share one pattern: show a modal progress
 * dialog, validate the number and the UUI, then either call the inherited dial method of the same
 * name or dismiss the dialog. The validators are overridden to show a toast when the inherited
 * check fails. The progress dialog is dismissed again on resume and on stop.
 */
package com.jaltatia.mobilevideo;

import gartemex.bursanet.R;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.jaltatia.mobilevideo.api.AVDialActivity;
import com.jaltatia.mobilevideo.impl.AVDialActivityImpl;

public class VideoLlamadaEnlaceActivity
extends AVDialActivityImpl
implements AVDialActivity
{
	// UI Fields

	private ProgressDialog mProgress;
	/**
	 * Holds the UUI used by every dial method; it is set from the contract extra in onCreate or
	 * through setUuid.
	 */
	private String uuid = null;

	@Override
	protected void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );

		// Registered before the automatic dial below, so the call class is set when dialing
		// begins.
		setReferencedClass();

		Bundle extras = getIntent().getExtras();
		setServer( extras.getString( "_server" ) );
		uuid = extras.getString( "contract" );


		// The view argument is not read, so null is enough to dial from code.
		dialVideo( null );

	}

	@Override
	protected void onResume()
	{
		super.onResume();
		// Clears a dialog left from dialing when the user comes back to this screen.
		dismissProgressDialog();
	}

	@Override
	protected void onStop()
	{
		super.onStop();
		dismissProgressDialog();
	}

	//////////////////////////////////////////////////////////////////////////
	//
	// INTERFACE CONE CALL THE TARGET NUMBER
	//
	//////////////////////////////////////////////////////////////////////////
	@Override
	public void dialVideo( View view )
	{
		displayProgressDialog();

		// The && short-circuits: with a bad number, only the number toast appears and the UUI is
		// never checked.
		if(    validateNumber( getNumber() )
				&& validateUui( getUui() ) )
		{

			dialVideo( getNumber(), getUui() );
		}
		else
		{
			// The dialog was shown before validation, so the failure path has to dismiss it here.
			dismissProgressDialog();
		}
	}

	//////////////////////////////////////////////////////////////////////////
	//
	// DIALING FOR ONE WAY VIDEO CALLS
	//
	//////////////////////////////////////////////////////////////////////////
	@Override
	public void dialOneWayVideo( View view )
	{
		displayProgressDialog();

		if(    validateNumber( getNumber() )
				&& validateUui( getUui() ) )
		{
			dialOneWayVideo( getNumber(), getUui() );
		}
		else
		{
			dismissProgressDialog();
		}
	}

	//////////////////////////////////////////////////////////////////////////
	//
	// INTERFACE CONE CALL THE TARGET NUMBER
	//
	//////////////////////////////////////////////////////////////////////////
	@Override
	public void dialAudio( View view )
	{
		displayProgressDialog();

		if(    validateNumber( getNumber() )
				&& validateUui( getUui() ) )
		{
			dialAudio( getNumber(), getUui() );
		}
		else
		{
			dismissProgressDialog();
		}
	}

	private void displayProgressDialog()
	{
		// Each call stores the new dialog in mProgress, and the final true makes its progress
		// indeterminate.
		mProgress = ProgressDialog.show( this,
				getResources().getString( R.string.progress_dialog_title ),
				getResources().getString( R.string.progress_dialog_message ), true );

	}

	//////////////////////////////////////////////////////////////////////////
	//
	// INTERFACE TO TERMINATE CURRENT SESSION AND LOGOUT OF THE SDK
	//
	//////////////////////////////////////////////////////////////////////////
	@Override
	public void logout( View view )
	{
		logout();
	}

	private String getNumber()
	{
		return getString( R.string.jaltatia_video_callee );
	}

	private String getUui()
	{
		return uuid;
	}
	
	/**
	 * Changes the UUI only for later dials, because the dial in onCreate has already used the
	 * extra.
	 */
	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	@Override
	protected void setReferencedClass()
	{
		setCallActivityClass( VideoLlamadaActivity.class );
	}

	private void dismissProgressDialog()
	{
		if ( mProgress != null )
		{
			mProgress.dismiss();
		}
	}

	// UI Field methods

	@Override
	public void onItemSelected( AdapterView<?> parent, View view, int pos, long id )
	{
	}

	@Override
	protected boolean validateNumber( String number )
	{
		// The inherited rule decides validity; this override only adds a long toast when the check
		// fails.
		boolean validated = super.validateNumber( number );

		if( !validated )
		{
			Toast.makeText( 
					this, 
					getResources().getString( R.string.specify_number ), 
					Toast.LENGTH_LONG )
					.show();
		}

		return validated;
	}

	@Override
	protected boolean validateUui( String uui )
	{
		// Same pattern as validateNumber, but with the UUI message.
		boolean validated = super.validateUui( uui );

		if( !validated )
		{
			Toast.makeText( 
					this, 
					getResources().getString( R.string.enter_valid_uui ), 
					Toast.LENGTH_LONG )
					.show();
		}

		return validated;
	}
}
