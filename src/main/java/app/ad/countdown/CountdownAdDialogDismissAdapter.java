/*
 * Empty AdsPlacement subclass, passed as the banner listener by bindAdLayout.
 */
package app.ad.countdown;

import app.coin.task.model.AdsPlacement;

public final class CountdownAdDialogDismissAdapter extends AdsPlacement {
}
