// Stand-in for the maker's own SDK com.mc.developmentkit (LinkAgeInfo): the SDK is not served by any registry.
package com.mc.developmentkit.bean;

/** LinkAgeWindow 的一项 */
public class LinkAgeInfo {
    public int id;
    public String name;
}
