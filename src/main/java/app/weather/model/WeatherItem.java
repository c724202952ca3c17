package app.weather.model;

import kotlin.jvm.internal.Intrinsics;

import app.loader.Texts;

public final class WeatherItem {
    public final String date;
    public final String type;
    public final String value;
    public final String note;

    public WeatherItem(String date, String type, String value, String note) {
        Intrinsics.checkNotNullParameter(date, Texts.decode(""));
        Intrinsics.checkNotNullParameter(type, Texts.decode(""));
        Intrinsics.checkNotNullParameter(value, Texts.decode(""));
        Intrinsics.checkNotNullParameter(note, Texts.decode(""));
        this.date = date;
        this.type = type;
        this.value = value;
        this.note = note;
    }

    public final String getDate() {
        return date;
    }

    public final String getType() {
        return type;
    }

    public final String getValue() {
        return value;
    }

    public final String getNote() {
        return note;
    }

    public String toString() {
        return Texts.decode("") + this.date +
               Texts.decode("") + this.type +
               Texts.decode("") + this.value +
               Texts.decode("") + this.note + ")";
    }

    public int hashCode() {
        int hash = this.date.hashCode();
        hash = 31 * hash + this.type.hashCode();
        hash = 31 * hash + this.value.hashCode();
        hash = 31 * hash + this.note.hashCode();
        return hash;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof WeatherItem)) {
            return false;
        } else {
            WeatherItem weather= (WeatherItem) other;
            if (!Intrinsics.areEqual(this.date, weather.date)) {
                return false;
            } else if (!Intrinsics.areEqual(this.type, weather.type)) {
                return false;
            } else if (!Intrinsics.areEqual(this.value, weather.value)) {
                return false;
            } else if (!Intrinsics.areEqual(this.note, weather.note)) {
                return false;
            }
        }

        return true;
    }

    // Serialized form of one item, as joined by app.ui.home.AccountState.joinItems
    public final String joinFields() {
        return Texts.decode("") + this.date + Texts.decode("") + this.type + Texts.decode("") + this.value
                + Texts.decode("") + this.note + Texts.decode("");
    }
}
