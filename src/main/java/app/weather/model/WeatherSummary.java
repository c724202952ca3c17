package app.weather.model;

import org.brilaria.leblanc.weather.core.bean.weather.WeatherResultBean;

import kotlin.jvm.internal.Intrinsics;

import app.loader.Texts;

public final class WeatherSummary {
    public final boolean valid;
    public final String type;
    public final String city;
    public final String district;
    public final String time;

    public WeatherResultBean bean;

    public WeatherSummary(boolean valid, String type, String city, String district, String time, WeatherResultBean bean) {
        Intrinsics.checkNotNullParameter(type, Texts.decode(""));
        Intrinsics.checkNotNullParameter(city, Texts.decode(""));
        Intrinsics.checkNotNullParameter(district, Texts.decode(""));
        Intrinsics.checkNotNullParameter(time, Texts.decode(""));
        this.valid = valid;
        this.type = type;
        this.city = city;
        this.district = district;
        this.time = time;
        this.bean = bean;
    }

    public final boolean isValid() {
        return this.valid;
    }

    public final String getType() {
        return this.type;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getDistrict() {
        return this.district;
    }

    public final String getTime() {
        return this.time;
    }

    public final void setBean(WeatherResultBean bean) {
        this.bean = bean;
    }

    public final WeatherResultBean getBean() {
        return this.bean;
    }

    public String toString() {
        return Texts.decode("") + this.valid +
                Texts.decode("") + this.type +
                Texts.decode("") + this.city +
                Texts.decode("") + this.district +
                Texts.decode("") + this.time +
                Texts.decode("") + this.bean + ")";
    }

    public int hashCode() {
        int result = this.valid ? 1 : 0;
        result = 31 * result + this.type.hashCode();
        result = 31 * result + this.city.hashCode();
        result = 31 * result + this.district.hashCode();
        result = 31 * result + this.time.hashCode();
        result = 31 * result + (this.bean == null ? 0 : this.bean.hashCode());
        return result;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof WeatherSummary)) {
            return false;
        } else {
            WeatherSummary weather = (WeatherSummary) other;
            if (this.valid != weather.valid) {
                return false;
            } else if (!Intrinsics.areEqual(this.type, weather.type)) {
                return false;
            } else if (!Intrinsics.areEqual(this.city, weather.city)) {
                return false;
            } else if (!Intrinsics.areEqual(this.district, weather.district)) {
                return false;
            } else if (!Intrinsics.areEqual(this.time, weather.time)) {
                return false;
            } else if (!Intrinsics.areEqual(this.bean, weather.bean)) {
                return false;
            }

            return true;
        }
    }
}
