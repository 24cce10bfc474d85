package com.talvofen.reporttool.bean;

/**
 * An entry of the chat's more panel: its name and drawable.
 */
public class DataHeaderResourceEntity {
    private String name;
    private int resource;

    public DataHeaderResourceEntity(String name, int resource) {
        this.name = name;
        this.resource = resource;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getResource() {
        return resource;
    }

    public void setResource(int resource) {
        this.resource = resource;
    }
}
