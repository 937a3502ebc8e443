/*
 * A named entry that can carry a three-level nested list of named categories. categoryOneArray
 * holds CategoryOneArrayBean items, each of which holds CategoryTwoArrayBean items, each of which
 * holds CategoryThreeArrayBean items. Every level is a static nested class that implements
 * Serializable, so the whole structure serializes as one object.
 */
package com.bribevo.employment.adapter.jobCategory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SortBean implements Serializable {

    /**
     * Null until setCategoryOneArray is called, since the constructor sets only name.
     */
    private ArrayList<CategoryOneArrayBean> categoryOneArray;
    private String name;
    private String tag;
    /**
     * Read through isTitle() and written through setTitle(boolean).
     */
    private boolean isTitle;
    private String title;
    private String titleName;


    public SortBean(String name){
        this.name = name;
    }

    public ArrayList<CategoryOneArrayBean> getCategoryOneArray() {
        return categoryOneArray;
    }

    public String getName() {
        return name;
    }

    public String getTag() {
        return tag;
    }

    public boolean isTitle() {
        return isTitle;
    }

    public void setCategoryOneArray(ArrayList<CategoryOneArrayBean> categoryOneArray) {
        this.categoryOneArray = categoryOneArray;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTitle(boolean title) {
        isTitle = title;
    }

    /**
     * Static, so instances need no enclosing SortBean. Serializable, so they serialize along with
     * categoryOneArray.
     */
    public static class CategoryOneArrayBean implements Serializable{
        private String name;
        private List<CategoryTwoArrayBean> categoryTwoArray;

        public List<CategoryTwoArrayBean> getCategoryTwoArray() {
            return categoryTwoArray;
        }

        public String getName() {
            return name;
        }

        public void setCategoryTwoArray(List<CategoryTwoArrayBean> categoryTwoArray) {
            this.categoryTwoArray = categoryTwoArray;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Middle level, pairing a name with its list of third-level entries, which is null until
         * set.
         */
        public static class CategoryTwoArrayBean implements Serializable{
            private String name;
            private List<CategoryThreeArrayBean> categoryThreeArray;

            public List<CategoryThreeArrayBean> getCategoryThreeArray() {
                return categoryThreeArray;
            }

            public String getName() {
                return name;
            }

            public void setCategoryThreeArray(List<CategoryThreeArrayBean> categoryThreeArray) {
                this.categoryThreeArray = categoryThreeArray;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * Innermost level, holding only a name.
             */
            public static class CategoryThreeArrayBean implements Serializable{
                private String name;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }
    }
}
