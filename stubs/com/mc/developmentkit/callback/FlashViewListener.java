// Stand-in for the maker's own SDK com.mc.developmentkit (FlashViewListener): the SDK is not served by any registry.
package com.mc.developmentkit.callback;

/** 轮播图点击，index 为被点的图片序号 */
public interface FlashViewListener {
    void onClick(int index);
}
