/*
 * Variant of the message dialog built on the same dialog_message layout, with yes and no buttons
 * in place of a single accept button. The constructor keeps the title, the message and the icon
 * flag. onCreate hides the icon, the title or the message when it is turned off or empty, and then
 * registers this dialog as the listener of both buttons.
 */
package gartemex.bursanet.dialogs;

import gartemex.bursanet.R;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class MessageDialogOptions extends Dialog implements android.view.View.OnClickListener {

    public final Activity activity;
    public Button accept, cancel;
    public ImageView iconDialog;
    public TextView titleDialog, messageDialog;
    public final String title;
    public final String message;
    public final boolean isVisible;


    public MessageDialogOptions(Activity activity, String title, String message, boolean visibleIcon) {
        super(activity);
        this.activity = activity;
        this.title = title;
        this.message = message;
        this.isVisible = visibleIcon;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before setContentView, because window features cannot be changed once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_message);

        findViewById(R.id.ll_button).setVisibility(View.GONE);

        iconDialog = findViewById(R.id.imgIconDialog);
        titleDialog = findViewById(R.id.tvTitleDialog);
        messageDialog = findViewById(R.id.tvMessageDialog);
        accept = findViewById(R.id.yesDialog);
        cancel = findViewById(R.id.noDialog);

        if (!isVisible){
            iconDialog.setVisibility(View.GONE);
        }

        if (title.equals("")){
            titleDialog.setVisibility(View.GONE);
        }

        // Unlike MessageDialog, an empty message also hides its view. Both strings must be
        // non-null for these equals checks.
        if (message.equals("")){
            messageDialog.setVisibility(View.GONE);
        }

        titleDialog.setText(title);
        messageDialog.setText(message);

        accept.setOnClickListener(this);
        cancel.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {

    }
}
