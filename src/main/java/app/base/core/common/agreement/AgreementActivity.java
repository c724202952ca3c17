package app.base.core.common.agreement;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import kotlin.Unit;

import app.policy.dialog.PolicyDialog;
import app.splash.ActivityStack;
import lib.privacy.core.guard.AppInfo;

/**
 * The privacy agreement page that the privacy guard opens: it asks with the app's policy dialog;
 * agreeing stores the answer and tells the guard, either answer closes the page.
 */
public class AgreementActivity extends Activity {

    public static final Starter starter = new Starter();

    public static final class Starter {
        public void start(Context context, boolean newTask) {
            Intent intent = new Intent(context, AgreementActivity.class);
            if (newTask) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new PolicyDialog(this, agreed -> {
            if (agreed) {
                ActivityStack.set(true);
                AppInfo.agree();
            }
            finish();
            return Unit.INSTANCE;
        }).show();
    }
}
