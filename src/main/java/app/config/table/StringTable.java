package app.config.table;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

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
    table = MapsKt.mapOf(
      TuplesKt.to(Texts.decode(""), Texts.decode("")),
      TuplesKt.to(Texts.decode(""), Texts.decode("")),
      TuplesKt.to(Texts.decode(""), Texts.decode("")),
      TuplesKt.to(Texts.decode(""), Texts.decode("")),
      TuplesKt.to(Texts.decode(""), Texts.decode("")),
      TuplesKt.to(Texts.decode(""), Texts.decode("")),
      TuplesKt.to(Texts.decode(""), Texts.decode("")),
      TuplesKt.to(Texts.decode(""), Texts.decode("")),
      TuplesKt.to(Texts.decode(""), Texts.decode("")),
      TuplesKt.to(Texts.decode(""), Texts.decode("")),
      TuplesKt.to(Texts.decode(""), Texts.decode("")),
      TuplesKt.to(Texts.decode(""), Texts.decode("")),
      TuplesKt.to(Texts.decode(""), Texts.decode("")),
      TuplesKt.to(Texts.decode(""), Texts.decode("")),
      TuplesKt.to(Texts.decode(""), Texts.decode("")),
      TuplesKt.to(Texts.decode(""), Texts.decode("")),
      TuplesKt.to(Texts.decode(""), Texts.decode("")),
      TuplesKt.to(Texts.decode(""), Texts.decode("")),
      TuplesKt.to(Texts.decode(""), Texts.decode("")),
      TuplesKt.to(Texts.decode(""), Texts.decode("")),
      TuplesKt.to(Texts.decode(""), Texts.decode("")),
      TuplesKt.to(Texts.decode(""), Texts.decode("")),
      TuplesKt.to(Texts.decode(""), Texts.decode("")),
      TuplesKt.to(Texts.decode(""), Texts.decode("")),
      TuplesKt.to(Texts.decode(""), Texts.decode("")),
      TuplesKt.to(Texts.decode(""), Texts.decode("")),
      TuplesKt.to(Texts.decode(""), Texts.decode("")),
      TuplesKt.to(Texts.decode(""), Texts.decode("")),
      TuplesKt.to(Texts.decode(""), Texts.decode("")),
      TuplesKt.to(Texts.decode(""), Texts.decode("")),
      TuplesKt.to(Texts.decode(""), Texts.decode("")),
      TuplesKt.to(Texts.decode(""), Texts.decode("")),
      TuplesKt.to(Texts.decode(""), Texts.decode("")),
      TuplesKt.to(Texts.decode(""), Texts.decode("")),
      TuplesKt.to(Texts.decode(""), Texts.decode("")),
      TuplesKt.to(Texts.decode(""), Texts.decode("")),
      TuplesKt.to(Texts.decode(""), Texts.decode("")),
      TuplesKt.to(Texts.decode(""), Texts.decode("")),
      TuplesKt.to(Texts.decode(""), Texts.decode("")),
      TuplesKt.to(Texts.decode(""), Texts.decode("")),
      TuplesKt.to(Texts.decode(""), Texts.decode("")),
      TuplesKt.to(Texts.decode(""), Texts.decode("")),
      TuplesKt.to(Texts.decode(""), Texts.decode("")),
      TuplesKt.to(Texts.decode(""), Texts.decode("")),
      TuplesKt.to(Texts.decode(""), Texts.decode("")),
      TuplesKt.to(Texts.decode(""), Texts.decode("")),
      TuplesKt.to(Texts.decode(""), Texts.decode(""))
    );
  }

  public static final Map<String, String> getTable() {
    return table;
  }
}
