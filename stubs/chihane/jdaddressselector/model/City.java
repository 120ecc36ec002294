// Stand-in for chihane.jdaddressselector (model.City): the library is not served by any registry.
package chihane.jdaddressselector.model;

/** 市 */
public class City {
    public String name;

    public City(String name) {
        this.name = name;
    }
}
