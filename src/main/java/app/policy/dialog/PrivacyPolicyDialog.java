/*
 * Shows a non-cancellable privacy dialog whose message contains two tappable ranges, and reports
 * the user's choice through the callback given to the constructor. onCreate sizes the window, then
 * initViews wires both buttons and calls setMessageText, which installs the styled text from
 * buildAgreementText. Each button dismisses the dialog before invoking the callback. Tapping a
 * highlighted range opens a page through ARouter, passing a title string and a URL taken from
 * ChannelRegistry.
 */
package app.policy.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.analytics.events2.ChannelRegistry;
import app.splash.LayoutIds;
import app.splash.ResourceIds;
import app.splash.TextIds;
import app.splash.ViewIds;
import app.loader.Texts;
import app.main.ui.widget.dialog.base.BaseDialog;

@SuppressLint({"InflateParams"})
public final class PrivacyPolicyDialog extends BaseDialog {

    // Receives true from the agree button and false from the disagree button; it is invoked once
    // per click, after dismiss.
    public final Function1<Boolean, Unit> callback;
    public TextView agreeButton;
    public TextView disagreeButton;

    public PrivacyPolicyDialog(Context context, Function1<? super Boolean, Unit> callback) {
        // The layout is inflated against a throwaway FrameLayout so its root layout params are
        // resolved without attaching it to anything.
        super(context, LayoutInflater.from(context).inflate(TextIds.privacyDialog, new FrameLayout(context)), -1, 0, 0, 24, null);
        // Unchecked cast: a callback accepting any supertype of Boolean can safely be treated as
        // taking Boolean.
        this.callback = (Function1<Boolean, Unit>) callback;
    }

    // Dismissing first means the dialog is already closing by the time the callback runs.
    public static final void onDisagreeClick(PrivacyPolicyDialog dialog, View it) {
        dialog.dismiss();
        dialog.callback.invoke(false);
    }

    public static final void onAgreeClick(PrivacyPolicyDialog dialog, View it) {
        dialog.dismiss();
        dialog.callback.invoke(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            // Width -1 (MATCH_PARENT), height -2 (WRAP_CONTENT) and gravity 17 (CENTER) give a
            // full-width, centred dialog; the transparent background lets the layout draw its own
            // frame.
            decorView.setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = -1;
            lp.height = -2;
            lp.gravity = 17;
            window.setBackgroundDrawable(new ColorDrawable(0));
        }

        this.initViews();
        // With both cancel paths off, back and outside taps do nothing, so the buttons are the
        // only way to reach the callback.
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
    }

    public final void initViews() {
        this.agreeButton = (TextView)this.findViewById(ViewIds.agreeButton);
        this.disagreeButton = (TextView)this.findViewById(ViewIds.disagreeButton);
        // A button missing from the layout simply gets no listener, so that choice can never be
        // reported.
        TextView button = this.agreeButton;
        if (button != null) {
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    PrivacyPolicyDialog.onAgreeClick(PrivacyPolicyDialog.this, it);
                }
            });
        }

        button = this.disagreeButton;
        if (button != null) {
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    PrivacyPolicyDialog.onDisagreeClick(PrivacyPolicyDialog.this, it);
                }
            });
        }

        this.setMessageText();
    }

    // Spans use end-exclusive ranges: 130 to 136 covers six characters and 137 to 145 covers
    // eight. The resource string must be at least 145 characters long, or setSpan throws
    // IndexOutOfBoundsException.
    public final SpannableString buildAgreementText() {
        String text = this.getContext().getString(ResourceIds.agreementText);
        SpannableString spannableString = new SpannableString(text);
        // Highlight and link two fixed character ranges of the agreement text
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this.getContext(), LayoutIds.highlightColor)), 137, 145, 33);
        // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge is not absorbed
        // into the span.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this.getContext(), LayoutIds.highlightColor)), 130, 136, 33);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 137, 145, 33);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 130, 136, 33);
        // The 137–145 range opens the privacy policy page; the 130–136 range below opens the user
        // agreement page with its own title and URL.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ARouter.getInstance()
                        .build(Texts.decode(""))
                        .withString(Texts.decode(""), getContext().getString(ResourceIds.privacyPolicyTitle))
                        .withString(Texts.decode(""), ChannelRegistry.getWpChannel().getPrivacyUrl())
                        .navigation();
            }

            // Not calling super replaces ClickableSpan's default drawing, so the link gets this
            // colour but no underline.
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(getContext(), LayoutIds.linkColor));
            }
        }, 137, 145, 33);

        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ARouter.getInstance()
                        .build(Texts.decode(""))
                        .withString(Texts.decode(""), getContext().getString(ResourceIds.userAgreementTitle))
                        .withString(Texts.decode(""), ChannelRegistry.getWpChannel().getAgreementUrl())
                        .navigation();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(getContext(), LayoutIds.linkColor));
            }
        }, 130, 136, 33);

        return  spannableString;
    }

    public final void setMessageText() {
        TextView messageView = (TextView)this.findViewById(ViewIds.messageText);
        SpannableString message = this.buildAgreementText();
        // LinkMovementMethod is required for the ClickableSpans to receive taps; without it the
        // ranges would only be coloured.
        messageView.setText(message);
        messageView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
