package com.solralia.guild;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.solralia.guild.permission.JPUSH_MESSAGE";
    }
}
