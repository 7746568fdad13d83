/*
 * Shows a full-screen translucent loading dialog that the user cannot cancel, and keeps it up
 * until the task is cancelled. onPreExecute inflates the layout and shows the dialog, and the
 * background loop spins until isCancelled turns true. onCancelled then dismisses the dialog.
 * Callers must call cancel() to hide it.
 */
package gartemex.bursanet.ui;

import gartemex.bursanet.R;

import android.app.Activity;
import android.app.Dialog;
import android.os.AsyncTask;
import android.view.View;

public class FragmentLoader extends AsyncTask<Void, Void, Void>
{
	Dialog dialog;
	Activity ctx;

	private volatile boolean running;

	public FragmentLoader(Activity ctx) {

		this.ctx = ctx;
		this.running = true;
		dialog = new Dialog(ctx, android.R.style.Theme_Translucent_NoTitleBar);
	}

	@Override
	protected void onPreExecute() {
		View view = ctx.getLayoutInflater().inflate(R.layout.fragment_loader, null);

		dialog.setContentView(view);
		dialog.setCancelable(false);
		dialog.show();
		super.onPreExecute();
	}

	@Override
	protected Void doInBackground(Void... voids) {
		// Keeps the task alive until it is cancelled
		while (running){
			if(this.isCancelled()){
				running = false;
			}

		}
		return null;
	}

	@Override
	protected void onPostExecute(Void unused)
	{
		super.onPostExecute(unused);

	}

	@Override
	protected void onCancelled() {

		// The dialog is dismissed only here.
		dialog.dismiss();
		super.onCancelled();
	}
}
