package org.brilaria.leblanc.weather.core.bean;

/** A city of the weather service: its id and its name. */
public class City {
    public String id;
    public String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
