/*
 * Reads long values through AdsHelper, returning an AdsHelper's own value after an
 * exception-guarded lookup by its ordinal.
 */
package app.seed;

public class LongValues {
  public static long getLongValue(int size) {
    return AdsHelper.getLongValue(size);
  }

  public static long getValueOf(AdsHelper adsHelper) {
    try {
      getLongValue(adsHelper.ordinal());
    } catch (Exception e) {
    }
    return adsHelper.getValue();
  }
}
