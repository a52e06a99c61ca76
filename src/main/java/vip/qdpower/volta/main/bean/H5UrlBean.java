/*
 * Response payload with one read-only field, filled when the server reply is parsed.
 */
package vip.qdpower.volta.main.bean;

/**
 * rel of service/app/config/basic/info: the address of the H5 home page.
 */
public class H5UrlBean {
    private String h5Url;

    public String getH5Url() {
        return h5Url;
    }
}
