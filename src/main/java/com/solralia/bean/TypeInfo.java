package com.solralia.bean;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "TypeInfo")
public class TypeInfo {

    @Column(name = "id",autoGen = false,isId = true)
    public int id;

    @Column(name = "type")
    public String type;

}
