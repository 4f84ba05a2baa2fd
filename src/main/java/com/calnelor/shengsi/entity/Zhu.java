/*
 * Holds a lodging category's id and name, both strings read through getters.
 */
package com.calnelor.shengsi.entity;

/**
 * A lodging category.
 */
public class Zhu {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
