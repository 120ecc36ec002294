/*
 * Serializable record of an address entry with an id, contact name and phone.
 */
package com.welrono.bean;

import java.io.Serializable;

public class AddressBean implements Serializable {
    public int id;
    public String name;
    public String phone;
    public String address;
    public String shiqu;
}
