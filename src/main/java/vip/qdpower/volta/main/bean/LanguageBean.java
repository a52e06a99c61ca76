/*
 * Holds a language code and a time zone string. The language can be read and written, while the
 * time zone can only be set.
 */
package vip.qdpower.volta.main.bean;

/**
 * The app language (H5 actions 6 and 7) and, for action 8, the time zone.
 */
public class LanguageBean {
    private String language;
    private String timeZone;

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }
}
