package com.welrono.bean;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "H5Game")
public class H5Game implements Serializable {

	@Column(name = "id",autoGen = false,isId = true)
	public int id;

	@Column(name = "url")
	public String url;

	@Column(name = "Status")
	public int btnStatus;


}
