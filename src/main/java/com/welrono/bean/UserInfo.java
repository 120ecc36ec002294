/*
 * Logged-in user's profile stored as a row of the xUtils UserInfo table. It is also Serializable,
 * so it can be passed on with Java serialization. Every field except the id maps to a column of
 * the same name, except deng.
 */
package com.welrono.bean;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "UserInfo")
public class UserInfo implements Serializable {
    /**
     * autoGen is false, so the caller must set id; saving another row with the same id collides on
     * the primary key.
     */
    @Column(name = "id", isId = true, autoGen = false)
    public int id;
    @Column(name = "account")
    public String account;
    @Column(name = "nickname")
    public String nickname;
    @Column(name = "balance")
    public String balance;
    @Column(name = "age_status")
    public int age_status;
    @Column(name = "phone")
    public String phone;
    @Column(name = "sex")
    public int sex;
    @Column(name = "real_name")
    public String real_name;
    @Column(name = "idcard")
    public String idcard;
    @Column(name = "vip_level")
    public int vip_level;
    @Column(name = "tou")
    public String tou;
    @Column(name = "jifen")
    public String jifen;
    /**
     * Stored under the column dl, so queries must use that name.
     */
    @Column(name = "dl")
    public int deng;
    @Column(name = "token")
    public String token;
}
