/*
 * Three-level label/value tree: each JsonBean lists CityBean children, each CityBean lists
 * CityBean1 leaves, and the leaves have no children field.
 */
package com.garnelix.shipper.bean;

import java.util.List;

public class JsonBean {

    public String label;
    public String value;
    public List<CityBean> children;

    public static class CityBean {

        public String label;
        public String value;
        public List<CityBean1> children;

        public static class CityBean1 {

            public String label;
            public String value;
        }
    }
}
