package app.coin.sign.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import runtime.jvm.internal.BaseFragment;
import app.loader.Texts;

public final class SignClickAction extends BaseFragment implements AppInfo {
    public SignClickAction(Object obj) {
        super(0, obj, AdsHelper.class, Texts.decode(""), Texts.decode(""), 0);
    }

    @Override
    public Object invoke() {
        invokeReference();
        return Unit.INSTANCE;
    }

    public final void invokeReference() {
        AdsHelper.amount((AdsHelper) this.receiver);
    }
}
