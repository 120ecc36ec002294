package com.welrono.guild.activity.four;

/**
 * 分享应用: 与 ShareActivity 相同的分享面板(同样传入 "shareInfo" 和 "name")
 */
public class ShareAppActivity extends ShareActivity {
}
