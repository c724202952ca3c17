package app.config.table;

import java.util.Map;

import util.collect.PairMap;
import util.PairFactory;

import app.loader.Texts;

public final class StringTable {

  public static final Map<String, String> table;

  static {
    // These decoded values are discarded.
    Texts.decode("");
    Texts.decode("");
    Texts.decode("");
    Texts.decode("");
    Texts.decode("");
    Texts.decode("");
    Texts.decode("");
    Texts.decode("");
    Texts.decode("");
    Texts.decode("");
    Texts.decode("");
    Texts.decode("");
    Texts.decode("");
    Texts.decode("");
    Texts.decode("");
    Texts.decode("");
    Texts.decode("");
    Texts.decode("");
    Texts.decode("");
    Texts.decode("");
    Texts.decode("");
    Texts.decode("");
    Texts.decode("");
    Texts.decode("");
    Texts.decode("");
    Texts.decode("");
    Texts.decode("");
    Texts.decode("");
    Texts.decode("");
    Texts.decode("");
    Texts.decode("");
    Texts.decode("");
    Texts.decode("");
    Texts.decode("");
    Texts.decode("");
    Texts.decode("");
    Texts.decode("");
    Texts.decode("");
    Texts.decode("");
    Texts.decode("");
    Texts.decode("");
    Texts.decode("");
    Texts.decode("");
    Texts.decode("");
    Texts.decode("");
    Texts.decode("");
    Texts.decode("");
    table = PairMap.zero(
      PairFactory.zero(Texts.decode(""), Texts.decode("")),
      PairFactory.zero(Texts.decode(""), Texts.decode("")),
      PairFactory.zero(Texts.decode(""), Texts.decode("")),
      PairFactory.zero(Texts.decode(""), Texts.decode("")),
      PairFactory.zero(Texts.decode(""), Texts.decode("")),
      PairFactory.zero(Texts.decode(""), Texts.decode("")),
      PairFactory.zero(Texts.decode(""), Texts.decode("")),
      PairFactory.zero(Texts.decode(""), Texts.decode("")),
      PairFactory.zero(Texts.decode(""), Texts.decode("")),
      PairFactory.zero(Texts.decode(""), Texts.decode("")),
      PairFactory.zero(Texts.decode(""), Texts.decode("")),
      PairFactory.zero(Texts.decode(""), Texts.decode("")),
      PairFactory.zero(Texts.decode(""), Texts.decode("")),
      PairFactory.zero(Texts.decode(""), Texts.decode("")),
      PairFactory.zero(Texts.decode(""), Texts.decode("")),
      PairFactory.zero(Texts.decode(""), Texts.decode("")),
      PairFactory.zero(Texts.decode(""), Texts.decode("")),
      PairFactory.zero(Texts.decode(""), Texts.decode("")),
      PairFactory.zero(Texts.decode(""), Texts.decode("")),
      PairFactory.zero(Texts.decode(""), Texts.decode("")),
      PairFactory.zero(Texts.decode(""), Texts.decode("")),
      PairFactory.zero(Texts.decode(""), Texts.decode("")),
      PairFactory.zero(Texts.decode(""), Texts.decode("")),
      PairFactory.zero(Texts.decode(""), Texts.decode("")),
      PairFactory.zero(Texts.decode(""), Texts.decode("")),
      PairFactory.zero(Texts.decode(""), Texts.decode("")),
      PairFactory.zero(Texts.decode(""), Texts.decode("")),
      PairFactory.zero(Texts.decode(""), Texts.decode("")),
      PairFactory.zero(Texts.decode(""), Texts.decode("")),
      PairFactory.zero(Texts.decode(""), Texts.decode("")),
      PairFactory.zero(Texts.decode(""), Texts.decode("")),
      PairFactory.zero(Texts.decode(""), Texts.decode("")),
      PairFactory.zero(Texts.decode(""), Texts.decode("")),
      PairFactory.zero(Texts.decode(""), Texts.decode("")),
      PairFactory.zero(Texts.decode(""), Texts.decode("")),
      PairFactory.zero(Texts.decode(""), Texts.decode("")),
      PairFactory.zero(Texts.decode(""), Texts.decode("")),
      PairFactory.zero(Texts.decode(""), Texts.decode("")),
      PairFactory.zero(Texts.decode(""), Texts.decode("")),
      PairFactory.zero(Texts.decode(""), Texts.decode("")),
      PairFactory.zero(Texts.decode(""), Texts.decode("")),
      PairFactory.zero(Texts.decode(""), Texts.decode("")),
      PairFactory.zero(Texts.decode(""), Texts.decode("")),
      PairFactory.zero(Texts.decode(""), Texts.decode("")),
      PairFactory.zero(Texts.decode(""), Texts.decode("")),
      PairFactory.zero(Texts.decode(""), Texts.decode("")),
      PairFactory.zero(Texts.decode(""), Texts.decode(""))
    );
  }

  public static final Map<String, String> getTable() {
    return table;
  }
}
