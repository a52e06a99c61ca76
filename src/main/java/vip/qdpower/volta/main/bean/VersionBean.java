/*
 * Single-field payload whose version can only be set, never read here.
 */
package vip.qdpower.volta.main.bean;

/**
 * The app version name sent to the H5 page (action 10).
 */
public class VersionBean {
    private String version;

    public void setVersion(String version) {
        this.version = version;
    }
}
