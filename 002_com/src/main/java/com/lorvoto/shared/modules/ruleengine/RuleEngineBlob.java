/*
 * Plain mutable bean holding a named, dated byte payload linked to a client id. It has a
 * no-argument constructor and a getter and setter per field, and every field starts out null.
 */
package com.lorvoto.shared.modules.ruleengine;

import java.util.Date;

public class RuleEngineBlob {
    private String name;
    private Date date;
    /**
     * Stored and returned as the same array reference that was given.
     */
    private byte[] bytes;
    private Long clientId;

    public RuleEngineBlob() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public byte[] getBytes() {
        return bytes;
    }

    public void setBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    public Long getClientId() {
        return clientId;
    }

    public void setClientId(Long clientId) {
        this.clientId = clientId;
    }

}
