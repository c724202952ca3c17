/*
 * An empty subclass of StringDecoder that adds no members or behaviour.
 */
package app.coin.signtask;

import lib.sdk.base.core.api.StringDecoder;

public final class MineChannelImpl$13 extends StringDecoder {
}
