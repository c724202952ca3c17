package org.brilaria.leblanc.weather.core.bean.weather;

/** Wind direction in degrees (0 north, clockwise) and speed in km/h. */
public class WindBean {
    public float direction;
    public float speed;

    public float getSpeed() {
        return speed;
    }
}
