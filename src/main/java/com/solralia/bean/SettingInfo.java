package com.solralia.bean;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "SettingInfo")
public class SettingInfo {
    @Column(name = "id",autoGen = false,isId = true)
    public int id;

    @Column(name = "wlti")
    public int wlti;

    @Column(name = "tan")
    public int tan;

    @Column(name = "delete")
    public int delete;

}
