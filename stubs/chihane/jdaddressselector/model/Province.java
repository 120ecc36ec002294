// Stand-in for chihane.jdaddressselector (model.Province): the library is not served by any registry.
package chihane.jdaddressselector.model;

/** 省 */
public class Province {
    public String name;

    public Province(String name) {
        this.name = name;
    }
}
