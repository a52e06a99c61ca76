/*
 * Key and value pair. The key has only a getter, so it comes from parsed input, while the value
 * can be read and replaced.
 */
package vip.qdpower.volta.main.bean;

/**
 * A key and its value: rel of service/app/config/other/info, and the data of H5 actions 1-3.
 */
public class MapBean {
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
