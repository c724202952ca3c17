package app.coin.ui.res.signtask;

import lib.sdk.base.core.api.StringDecoder;

public final class AppInfo$13 extends StringDecoder {
}
