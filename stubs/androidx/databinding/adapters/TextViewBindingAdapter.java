/* Stand-in for androidx.databinding:databinding-adapters' TextViewBindingAdapter (setText only). */
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {
    public static void setText(TextView view, CharSequence text) {
        // Same characters with different spans are skipped here; the library compares Spanned text
        // with equals.
        if (!TextUtils.equals(view.getText(), text == null ? "" : text)) {
            view.setText(text);
        }
    }
}
