package com.welrono.bean;

import java.util.List;

/**
 * 兑换详情(PointShop/get_buy_record_detail 的返回, Gson解析)
 */
public class DhBean {
    private int status;
    private String return_code;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public String getReturn_code() {
        return return_code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String good_name;
        private String cover;
        private String good_usage;//使用说明
        private int good_type;//1 实物, 2 激活码
        private String user_name;
        private String phone;
        private String address;
        private String service_qq;
        private List<String> good_key;//激活码

        public String getGood_name() {
            return good_name;
        }

        public String getCover() {
            return cover;
        }

        public String getGood_usage() {
            return good_usage;
        }

        public int getGood_type() {
            return good_type;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getPhone() {
            return phone;
        }

        public String getAddress() {
            return address;
        }

        public String getService_qq() {
            return service_qq;
        }

        public List<String> getGood_key() {
            return good_key;
        }
    }
}
