// Stand-in for the maker's own SDK com.mc.developmentkit (LinkAgeListener): the SDK is not served by any registry.
package com.mc.developmentkit.callback;

/** LinkAgeWindow 选中一项：text 为名称，id 为 LinkAgeInfo.id */
public interface LinkAgeListener {
    void checkedResult(String text, int id);
}
