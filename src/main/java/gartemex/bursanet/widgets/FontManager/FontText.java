package gartemex.bursanet.widgets.FontManager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView that shows its text in the app font (Roboto; bold text in Roboto bold). Used from
 * layouts and created in code with the Context constructor.
 */
public class FontText extends AppCompatTextView {

    public FontText(Context context) {
        super(context);
        AppFont.apply(this);
    }

    public FontText(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppFont.apply(this);
    }

    public FontText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppFont.apply(this);
    }
}
