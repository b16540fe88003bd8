package com.ixsavio.frame.ui.bonus.bean;

/**
 * Supply detail; AttrAdapter shows its spec parameters.
 */
public class MySupportDetBean {

    public static class DataDTO {

        public static class SpecParamListDTO {
            private String specName;
            private String attrName;

            public String getSpecName() {
                return specName;
            }

            public String getAttrName() {
                return attrName;
            }
        }
    }
}
