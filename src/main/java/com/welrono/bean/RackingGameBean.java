package com.welrono.bean;

import java.util.List;

public class RackingGameBean {


    private List<DataBean> data;
    private String msg;
    private int status;



    public static class DataBean {

        private String id;
        private String dow_num;
        private double game_score;
        private String marking;
        private String shoufa;
        private String game_name;
        private String pack_name;
        private String icon;
        private String game_type_name;
        private String features;
        private String discount;
        private String dow_status;
        private String ratio;
        private String sort;
        private String down_url;
        private int xia_status;



        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getGame_name() {
            return game_name;
        }

        public void setGame_name(String game_name) {
            this.game_name = game_name;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getDow_num() {
            return dow_num;
        }

        public void setDow_num(String dow_num) {
            this.dow_num = dow_num;
        }

        public String getMarking() {
            return marking;
        }

        public void setMarking(String marking) {
            this.marking = marking;
        }

        public String getStart_time() {
            return shoufa;
        }

        public void getStart_time(String start_time) {
            this.shoufa = start_time;
        }


        /**
         * id	integer	编号 游戏ID
         game_name	游戏名字
         dow_status	下载状态 0待下载 1下载中 2暂停 3安装 5打开 6更新
         marking	游戏评论
         dow_num 下载量
         start_time	开服时间
         discount折扣
         game_score 评分

         */
        private String game_size;
        public String getGame_size() {
            return game_size;
        }

        public void setGame_size(String game_size) {
            this.game_size = game_size;
        }

        public double getGame_score() {
            return game_score;
        }

        public void setGame_score(double game_score) {
            this.game_score = game_score;
        }


        public String getDow_status() {
            return dow_status;
        }

        public void setDow_status(String dow_status) {
            this.dow_status = dow_status;
        }

        public String getGame_type_name() {
            return game_type_name;
        }

        public void setGame_type_name(String game_type_name) {
            this.game_type_name = game_type_name;
        }

        public String getFeatures() {
            return features;
        }

        public void setFeatures(String features) {
            this.features = features;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public String getPack_name() {
            return pack_name;
        }

        public void setPack_name(String pack_name) {
            this.pack_name = pack_name;
        }

        public String getRatio() {
            return ratio;
        }

        public void setRatio(String ratio) {
            this.ratio = ratio;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public String getDown_url() {
            return down_url;
        }

        public void setDown_url(String down_url) {
            this.down_url = down_url;
        }

        public int getXia_status() {
            return xia_status;
        }

        public void setXia_status(int xia_status) {
            this.xia_status = xia_status;
        }
    }

    public int getCode() {
        return status;
    }

    public void setCode(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }
}
