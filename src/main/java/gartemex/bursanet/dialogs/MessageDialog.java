/*
 * Plain Dialog that shows a title, a message and an optional icon in the dialog_message layout,
 * with one accept button that only dismisses it. The constructor stores the text and the icon
 * flag, and onCreate applies them once the layout is set.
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

public class MessageDialog extends Dialog implements android.view.View.OnClickListener {

    public final Activity activity;
    public Button accept;
    public ImageView iconDialog;
    public TextView titleDialog, messageDialog;
    public final String title;
    public final String message;
    /**
     * Controls only the icon's visibility, not the dialog's.
     */
    public final boolean isVisible;


    public MessageDialog(Activity activity, String title, String message, boolean visibleIcon) {
        super(activity);
        this.activity = activity;
        this.title = title;
        this.message = message;
        this.isVisible = visibleIcon;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this call comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_message);

        // The shared layout's ll_buttons container is hidden, which leaves the accept button as
        // the only action.
        findViewById(R.id.ll_buttons).setVisibility(View.GONE);

        iconDialog = findViewById(R.id.imgIconDialog);
        titleDialog = findViewById(R.id.tvTitleDialog);
        messageDialog = findViewById(R.id.tvMessageDialog);
        accept = findViewById(R.id.acceptDialog);

        if (!isVisible){
            iconDialog.setVisibility(View.GONE);
        }

        // An empty title hides its view. title must be non-null, or equals throws
        // NullPointerException.
        if (title.equals("")){
            titleDialog.setVisibility(View.GONE);
        }

        titleDialog.setText(title);
        messageDialog.setText(message);

        accept.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        dismiss();
    }
}
