/*
 * Plain holder for attr_name, attr_type and position_id strings with unchecked getters and
 * setters; any field left unset, or set to null, reads back as null.
 */
package com.sydefen.core.entitiy;

public class HsScreenAttrRequest {
    private String attr_name;
    private String attr_type;
    private String position_id;

    public String getAttr_name() {
        return this.attr_name;
    }

    public String getAttr_type() {
        return this.attr_type;
    }

    public String getPosition_id() {
        return this.position_id;
    }

    public void setAttr_name(String attr_name) {
        this.attr_name = attr_name;
    }

    public void setAttr_type(String attr_type) {
        this.attr_type = attr_type;
    }

    public void setPosition_id(String position_id) {
        this.position_id = position_id;
    }
}
