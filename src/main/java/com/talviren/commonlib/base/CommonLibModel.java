package com.talviren.commonlib.base;

/**
 * Settings that the app hands to the common library at start.
 */
public class CommonLibModel {
    /**
     * Every field stays null, or false, until the app sets it.
     */
    public String appName;
    public String serverUrl;
    public String toggleRootUrl;
    public boolean isInTheStation;
    public String domainUrl;
    public String localLinks;
}
