/*
 * Menu entry with a text resource id, an icon id and an arbitrary payload object. clone is public
 * and shallow, so a copy shares the same obj reference as the original.
 */
package com.bralatec.weima.entity;

public class BeanMyMore implements Cloneable {
    private int textId;
    private int iconId;
    private Object obj;

    public int getTextId() {
        return textId;
    }

    public void setTextId(int textId) {
        this.textId = textId;
    }

    public int getIconId() {
        return iconId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public Object getObj() {
        return obj;
    }

    public void setObj(Object obj) {
        this.obj = obj;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
