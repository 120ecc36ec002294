package com.welrono.bean;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * xUtils TypeInfo table row mapping a caller-assigned id to a type string; autoGen is false.
 */
@Table(name = "TypeInfo")
public class TypeInfo {
    @Column(name = "id", isId = true, autoGen = false)
    public int id;
    @Column(name = "type")
    public String type;
}
