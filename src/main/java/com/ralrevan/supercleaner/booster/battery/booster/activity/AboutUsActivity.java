/*
 * Shows the about text, a blank line and then the privacy text in one padded text view built in
 * code.
 */
package com.ralrevan.supercleaner.booster.battery.booster.activity;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.ralrevan.supercleaner.R;

/**
 * The about text, ending in the privacy link.
 */
public class AboutUsActivity extends BaseThemedActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        String about = getString(R.string.about_text) + "\n\n";
        SpannableString text = new SpannableString(about + getString(R.string.privacy));
        // Starting at about.length() makes the span cover only the privacy text, and taps reach it
        // only through the link movement method set below.
        text.setSpan(new PrivacyLinkSpan(this), about.length(), text.length(), 0);
        TextView view = new TextView(this);
        view.setPadding(32, 32, 32, 32);
        view.setText(text);
        view.setMovementMethod(LinkMovementMethod.getInstance());
        setContentView(view);
    }
}
