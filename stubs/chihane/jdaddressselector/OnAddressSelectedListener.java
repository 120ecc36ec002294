// Stand-in for chihane.jdaddressselector (OnAddressSelectedListener): the library is not served by any registry.
package chihane.jdaddressselector;

import chihane.jdaddressselector.model.City;
import chihane.jdaddressselector.model.County;
import chihane.jdaddressselector.model.Province;
import chihane.jdaddressselector.model.Street;

/** 选完省、市、区县后回调；替身的数据只到区县，street 为 null */
public interface OnAddressSelectedListener {
    void onAddressSelected(Province province, City city, County county, Street street);
}
