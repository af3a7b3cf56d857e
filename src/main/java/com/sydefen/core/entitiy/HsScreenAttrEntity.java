/*
 * Three-level data holder: the outer object keeps a list of ListsDTO attributes, each attribute
 * holds an id, a name, an int input mode and a list of ListValueDTO options, and each option
 * carries an id, a text value and two Boolean flags. None of the accessors check for null, so the
 * lists are null until set and the getters hand back the stored reference.
 */
package com.sydefen.core.entitiy;

import java.util.List;

public class HsScreenAttrEntity {
    private List<ListsDTO> lists;

    public static class ListsDTO {
        private String attr_id;
        /**
         * Defaults to 0 when never set; no range is enforced, so any int is accepted.
         */
        private int attr_input_mode;
        private String attr_name;
        private List<ListValueDTO> list_value;

        public static class ListValueDTO {
            private String list_id;
            private String list_value;
            /**
             * Both flags start as Boolean.FALSE, but their setters accept null, so after
             * setList_flag(null) the getter returns null and unboxing it would throw.
             */
            private Boolean list_flag = Boolean.FALSE;
            private Boolean listSelect = Boolean.FALSE;

            public Boolean getListSelect() {
                return this.listSelect;
            }

            public Boolean getList_flag() {
                return this.list_flag;
            }

            public String getList_id() {
                return this.list_id;
            }

            public String getList_value() {
                return this.list_value;
            }

            public void setListSelect(Boolean listSelect) {
                this.listSelect = listSelect;
            }

            public void setList_flag(Boolean list_flag) {
                this.list_flag = list_flag;
            }

            public void setList_id(String list_id) {
                this.list_id = list_id;
            }

            public void setList_value(String list_value) {
                this.list_value = list_value;
            }
        }

        public String getAttr_id() {
            return this.attr_id;
        }

        public int getAttr_input_mode() {
            return this.attr_input_mode;
        }

        public String getAttr_name() {
            return this.attr_name;
        }

        /**
         * Returns the stored list itself, so changes a caller makes to it are seen by this
         * attribute.
         */
        public List<ListValueDTO> getList_value() {
            return this.list_value;
        }

        public void setAttr_id(String attr_id) {
            this.attr_id = attr_id;
        }

        public void setAttr_input_mode(int attr_input_mode) {
            this.attr_input_mode = attr_input_mode;
        }

        public void setAttr_name(String attr_name) {
            this.attr_name = attr_name;
        }

        public void setList_value(List<ListValueDTO> list_value) {
            this.list_value = list_value;
        }
    }

    public List<ListsDTO> getLists() {
        return this.lists;
    }

    public void setLists(List<ListsDTO> lists) {
        this.lists = lists;
    }
}
