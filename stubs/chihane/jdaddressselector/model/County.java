// Stand-in for chihane.jdaddressselector (model.County): the library is not served by any registry.
package chihane.jdaddressselector.model;

/** 区县 */
public class County {
    public String name;

    public County(String name) {
        this.name = name;
    }
}
