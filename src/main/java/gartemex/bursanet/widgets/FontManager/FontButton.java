package gartemex.bursanet.widgets.FontManager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Button that shows its label in the app font (Roboto; bold labels in Roboto bold).
 */
public class FontButton extends AppCompatButton {

    public FontButton(Context context) {
        super(context);
        AppFont.apply(this);
    }

    public FontButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppFont.apply(this);
    }

    public FontButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppFont.apply(this);
    }
}
