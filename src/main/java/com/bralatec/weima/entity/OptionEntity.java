/*
 * A read-only pair of an int id and a content string.
 */
package com.bralatec.weima.entity;

public class OptionEntity {
    private int id;
    private String content;

    public int getId() {
        return id;
    }

    public String getContent() {
        return content;
    }
}
