package com.welrono.guild;

public class Fruit {

    private String name;
    private String jieda;
    private int imageId;

    public Fruit(String name, String jieda, int imageId) {
        this.name = name;
        this.jieda = jieda;
        this.imageId = imageId;
    }

    public String getJieda() {
        return jieda;
    }

    public String getName() {
        return name;
    }

    public int getImageId() {
        return imageId;
    }
}
