/*
 * Only a container for the nested BankTypeBean, a Serializable bank entry of id, name and selected
 * flag. The flag is set by the constructor but has no getter, so only id and name can be read
 * back.
 */
package com.talviren.ttzclib.entity.rechargebeans;

import java.io.Serializable;

/**
 * Banks a card can be added for.
 */
public class DrawMoneyOfBankList {

    public static class BankTypeBean implements Serializable {
        private String id;
        private String name;
        private boolean selected;

        public BankTypeBean(String id, String name, boolean selected) {
            this.id = id;
            this.name = name;
            this.selected = selected;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
