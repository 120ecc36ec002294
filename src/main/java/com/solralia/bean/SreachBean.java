package com.solralia.bean;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "SreachBean")
public class SreachBean {


    @Column(name = "id",autoGen = false,isId = true)
    public int id;

    @Column(name = "name")
    public String name;

}
