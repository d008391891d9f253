package com.caltalin.m_eakiba.models;

import com.google.gson.annotations.SerializedName;

/**
 * One account row from the API (No, Name, Balance), shown in the account spinners by its name.
 * Placeholders carry an empty or unset number.
 */
public class AccountOption {
    @SerializedName("No")
    private String no;
    @SerializedName("Name")
    private String name;
    @SerializedName("Balance")
    private String balance;

    public AccountOption() {
    }

    public AccountOption(String no, String name, String balance) {
        this.no = no;
        this.name = name;
        this.balance = balance;
    }

    public String getNo() {
        return no;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    // ArrayAdapter shows this text in the spinner.
    @Override
    public String toString() {
        return name;
    }
}
