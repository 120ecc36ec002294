package com.welrono.bean;

/**
 * 礼包详情(Gift/get_detail 的返回, Gson解析)
 */
public class GiftDetBean {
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
        private String giftbag_name;
        private String icon;
        private String num;//剩余数量
        private String end_time;//秒级时间戳, "0"为永久有效
        private String desribe;//礼包内容
        private String digest;//使用说明

        public String getGiftbag_name() {
            return giftbag_name;
        }

        public String getIcon() {
            return icon;
        }

        public String getNum() {
            return num;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getDesribe() {
            return desribe;
        }

        public String getDigest() {
            return digest;
        }
    }
}
