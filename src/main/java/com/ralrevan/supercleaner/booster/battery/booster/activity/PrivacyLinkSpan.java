/*
 * Clickable span on AboutUsActivity that opens the privacy page through an ACTION_VIEW intent. Any
 * exception from starting it, such as no app handling the link, is swallowed. updateDrawState
 * draws the span underlined in the black_999999 colour in place of the default link style.
 */
package com.ralrevan.supercleaner.booster.battery.booster.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.ralrevan.supercleaner.R;

final class PrivacyLinkSpan extends ClickableSpan {
    final AboutUsActivity activity;

    PrivacyLinkSpan(AboutUsActivity aboutusactivity)
    {
        activity = aboutusactivity;
    }

    public final void onClick(View view)
    {
        try
        {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("http://www.app-site.example/privacy.html"));
            activity.startActivity(intent);
        }
        catch(Exception exception) { }
    }


    public final void updateDrawState(TextPaint textpaint)
    {
        textpaint.setUnderlineText(true);
        textpaint.setColor(activity.getResources().getColor(R.color.black_999999));
    }
}
