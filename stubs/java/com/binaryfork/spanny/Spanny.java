// Stand-in for the Spanny library (not served by any registry): a SpannableStringBuilder for
// styled text.
package com.binaryfork.spanny;

import android.text.SpannableStringBuilder;

public class Spanny extends SpannableStringBuilder {
}
