// Stand-in for the data-binding runtime (no registry here serves it): the setter that bindings
// call for a TextView's text.
package androidx.databinding.adapters;

import android.widget.TextView;

public class TextViewBindingAdapter {
    /**
     * Always sets the text; the library skips unchanged text.
     */
    public static void setText(TextView view, CharSequence text) {
        view.setText(text);
    }
}
