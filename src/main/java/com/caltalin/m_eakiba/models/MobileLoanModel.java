package com.caltalin.m_eakiba.models;

/**
 * A mobile loan product: its code (e.g. "L05") and display name.
 */
public class MobileLoanModel {
    private String id;
    private String name;

    public MobileLoanModel(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
