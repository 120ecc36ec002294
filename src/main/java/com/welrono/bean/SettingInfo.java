/*
 * xUtils SettingInfo table row holding three integer flags, keyed by an id the caller must supply
 * because autoGen is false.
 */
package com.welrono.bean;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "SettingInfo")
public class SettingInfo {
    @Column(name = "id", isId = true, autoGen = false)
    public int id;

    @Column(name = "delete")
    public int delete;

    @Column(name = "wlti")
    public int wlti;

    @Column(name = "tan")
    public int tan;
}
