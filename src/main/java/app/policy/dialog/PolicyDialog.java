/*
 * Shows a privacy-policy dialog that cannot be cancelled; its agree and disagree buttons close it
 * and report true or false to the callback given at construction. onCreate wires the buttons
 * through initViews, which then calls bindPolicyText to fill the content view with styled text
 * from buildPolicySpan. Two ranges of that text are colored, bolded and made clickable, and
 * tapping one opens an ARouter route with a title and a URL from the channel registry.
 */
package app.policy.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.analytics.events2.ChannelRegistry;
import app.main.ui.policy.ColorIds;
import app.splash.LayoutIds;
import app.splash.ResourceIds;
import app.splash.ViewIds;
import app.loader.Texts;
import app.main.ui.widget.dialog.base.BaseDialog;

/**
 * 隐私政策弹窗
 */
@SuppressLint("InflateParams")
public final class PolicyDialog extends BaseDialog {

    public TextView agreeButton;
    public TextView disagreeButton;
    /**
     * Receives true on agree and false on disagree, each time after the dialog has been dismissed.
     */
    public final Function1<Boolean, Unit> resultCallback;

    private static View inflateView(Context context) {
        // With a non-null root, inflate attaches the layout to the new FrameLayout and returns
        // that frame, so the layout's own XML layout params are applied.
        return LayoutInflater.from(context).inflate(LayoutIds.POLICY_DIALOG, new FrameLayout(context));
    }

    @SuppressWarnings("unchecked")
    public PolicyDialog(Context context, Function1<? super Boolean, Unit> callback) {
        super(context, inflateView(context), -1, 0, 0, 24, null);
        // A function that takes any supertype of Boolean can be called with a Boolean, so the cast
        // only narrows the stored type for invoke.
        this.resultCallback = (Function1<Boolean, Unit>) callback;
    }

    public static final void onDisagree(PolicyDialog dialog, View view) {
        // Dismissing first means the dialog is already closed when the callback runs.
        dialog.dismiss();
        dialog.resultCallback.invoke(false);
    }

    public static final void onAgree(PolicyDialog dialog, View view) {
        dialog.dismiss();
        dialog.resultCallback.invoke(true);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initViews();
        // With both flags off, outside taps and the back key do not close the dialog, so the user
        // responds through the buttons.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    public final void initViews() {
        this.agreeButton = (TextView) findViewById(ViewIds.AGREE_BUTTON);
        this.disagreeButton = (TextView) findViewById(ViewIds.DISAGREE_BUTTON);
        TextView textView = this.agreeButton;
        if (textView != null)
            textView.setOnClickListener(v -> {
                onAgree(this, v);
            });
        TextView textView2 = this.disagreeButton;
        if (textView2 != null)
            textView2.setOnClickListener(v -> {
                onDisagree(this, v);
            });
        bindPolicyText();
    }

    public final SpannableString buildPolicySpan() {
        String string = getContext().getString(ResourceIds.POLICY_TEXT);
        // Span ends are exclusive and flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE. If the text is shorter
        // than 18 characters, setSpan throws.
        SpannableString spannableString = new SpannableString(string);
        // 文案中 10-18 与 3-9 两段为可点击的协议链接
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), ColorIds.HIGHLIGHT_COLOR)), 10, 18, 33);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), ColorIds.HIGHLIGHT_COLOR)), 3, 9, 33);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 10, 18, 33);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 3, 9, 33);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // Opens the route with the user agreement title and the channel's agreement URL as
                // string extras.
                ARouter.getInstance().build(Texts.decode("")).withString(Texts.decode(""), getContext().getString(ResourceIds.USER_AGREEMENT)).withString(Texts.decode(""), ChannelRegistry.getWpChannel().getAgreementUrl()).navigation();
            }

            @Override
            public void updateDrawState(TextPaint textPaint) {
                // Because super is not called, ClickableSpan's default underline and link color
                // are skipped, and LINK_COLOR is the only change.
                textPaint.setColor(ContextCompat.getColor(getContext(), ColorIds.LINK_COLOR));
            }
        }, 10, 18, 33);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // Same route as the agreement link, with the privacy policy title and the
                // channel's privacy URL.
                ARouter.getInstance().build(Texts.decode("")).withString(Texts.decode(""), getContext().getString(ResourceIds.PRIVACY_POLICY)).withString(Texts.decode(""), ChannelRegistry.getWpChannel().getPrivacyUrl()).navigation();
            }

            @Override
            public void updateDrawState(TextPaint textPaint) {
                textPaint.setColor(ContextCompat.getColor(getContext(), ColorIds.LINK_COLOR));
            }
        }, 3, 9, 33);
        return spannableString;
    }

    public final void bindPolicyText() {
        TextView textView = (TextView) findViewById(ViewIds.CONTENT_TEXT);
        textView.setText(buildPolicySpan());
        // Without LinkMovementMethod the ClickableSpans would show their styling but not respond
        // to taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
