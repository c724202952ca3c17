/*
 * Holds the single text field hourly_desc, returned unchanged by getHourly_desc.
 */
package org.brilaria.leblanc.weather.core.bean.weather;

public class ExtraBean {
    public String hourly_desc;

    public String getHourly_desc() {
        return hourly_desc;
    }
}
