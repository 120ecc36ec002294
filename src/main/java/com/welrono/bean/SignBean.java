package com.welrono.bean;

/**
 * Plain holder for three integer values returned for a sign-in.
 */
public class SignBean {
    public int zhuagntai;
    public int jifen;
    public int sign;
}
