package com.talviren.commonlib.base;

/**
 * Entry of the common library: holds the settings given by the app.
 */
public class CommonLib {
    public static final CommonLib INSTANCE = new CommonLib();
    /**
     * Null until init is called. A later init replaces the settings.
     */
    public CommonLibModel model;

    private CommonLib() {
    }

    public void init(CommonLibModel model) {
        this.model = model;
    }
}
