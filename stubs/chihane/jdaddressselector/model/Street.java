// Stand-in for chihane.jdaddressselector (model.Street): the library is not served by any registry.
package chihane.jdaddressselector.model;

/** 街道 */
public class Street {
    public String name;

    public Street(String name) {
        this.name = name;
    }
}
