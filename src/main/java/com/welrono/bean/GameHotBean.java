package com.welrono.bean;

import java.util.List;

/**
 * 首页热游推荐 (game/get_game_rank_lists) 的返回
 */
public class GameHotBean {

    private List<DataBean> data;
    private int status;

    public static class DataBean {
        private String id;
        private String dow_num;
        private double game_score;
        private String game_name;
        private String game_size;
        private String pack_name;
        private String icon;
        private String features;
        private String ratio;
        private int xia_status;

        public String getId() {
            return id;
        }

        public String getDow_num() {
            return dow_num;
        }

        public double getGame_score() {
            return game_score;
        }

        public String getGame_name() {
            return game_name;
        }

        public String getGame_size() {
            return game_size;
        }

        public String getPack_name() {
            return pack_name;
        }

        public String getIcon() {
            return icon;
        }

        public String getFeatures() {
            return features;
        }

        public String getRatio() {
            return ratio;
        }

        public int getXia_status() {
            return xia_status;
        }
    }

    public int getCode() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }
}
