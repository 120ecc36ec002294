package com.welrono.guild.base;

import android.support.v4.app.Fragment;

/**
 * 主页各个Fragment的基类
 */
public class BaseFragment extends Fragment {
}
