/*
 * Holds a transfer between two accounts: withdrawal and deposit account numbers, an amount and a
 * narration. The amount is kept as a String, so nothing here parses it or checks its range, and
 * getAmount returns exactly the text given. All four constructor arguments are Strings, so
 * swapping the withdrawal and deposit numbers still compiles.
 */
package com.caltalin.m_eakiba.dto;

public class InterAccTransferRequestBody {

    private String withdAccountNo;
    private String depAccountNo;
    private String amount;
    private String narration;

    public InterAccTransferRequestBody(String withdAccountNo, String depAccountNo, String amount, String narration) {
        this.withdAccountNo = withdAccountNo;
        this.depAccountNo = depAccountNo;
        this.amount = amount;
        this.narration = narration;
    }

    public String getWithdAccountNo() {
        return withdAccountNo;
    }

    public void setWithdAccountNo(String withdAccountNo) {
        this.withdAccountNo = withdAccountNo;
    }

    public String getDepAccountNo() {
        return depAccountNo;
    }

    public void setDepAccountNo(String depAccountNo) {
        this.depAccountNo = depAccountNo;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getNarration() {
        return narration;
    }

    public void setNarration(String narration) {
        this.narration = narration;
    }
}
