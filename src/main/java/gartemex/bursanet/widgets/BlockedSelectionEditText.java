/*
 * Every constructor runs blockSelection() after super, so the field is locked whether it is
 * inflated from XML or built in code. onSelectionChanged then repairs any caret position or range
 * the remaining paths still produce, such as taps or keyboard moves.
 */
package gartemex.bursanet.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText for formatted amounts: the cursor always stays after the last character and no text
 * can be selected, copied or pasted, so the user can only type or delete at the end.
 */
public class BlockedSelectionEditText extends AppCompatEditText {

    public BlockedSelectionEditText(Context context) {
        super(context);
        blockSelection();
    }

    public BlockedSelectionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        blockSelection();
    }

    public BlockedSelectionEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        blockSelection();
    }

    private void blockSelection() {
        setLongClickable(false);
        setTextIsSelectable(false);
        setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                // Returning false from onCreateActionMode aborts the action mode, so no
                // cut/copy/paste bar ever opens, even if a selection starts.
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }
        });
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        // A null text is treated as length 0, so the caret end is 0.
        int end = getText() == null ? 0 : getText().length();
        // Any caret or range not sitting exactly at the end is replaced by a caret at the end.
        // setSelection calls back into this method with (end, end), which then falls through to
        // super. For example, with text "1,234" (length 5), a tap at index 2 gives (2, 2), which
        // becomes (5, 5).
        if (selStart != end || selEnd != end) {
            setSelection(end);
            return;
        }
        super.onSelectionChanged(selStart, selEnd);
    }
}
