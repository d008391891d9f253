package com.caltalin.m_eakiba.models;

/**
 * A spinner choice: the label is shown, the key is the value sent on.
 */
public class SpinnerItem {
    private String label;
    private String key;

    public SpinnerItem(String label, String key) {
        this.label = label;
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    // ArrayAdapter shows this text in the spinner.
    @Override
    public String toString() {
        return label;
    }
}
