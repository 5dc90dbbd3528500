/*
 * Holds one note attached to a charge, matched to that charge through clientChargeNumber, as a
 * plain mutable bean with no checks. Jackson can build it through the no-argument constructor and
 * setters, while other code can use the five-argument constructor that sets every field. The note
 * date is parsed by DateDeserializerUtil, which is named on both the field and its setter.
 */
package com.lorvoto.edi.restapi.v1.dto;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.lorvoto.edi.restapi.v1.datatypes.ChargeNoteType;
import com.lorvoto.edi.restapi.v1.util.DateDeserializerUtil;

import java.util.Date;

public class InvoiceChargeNoteEntry {

    /**
     * Integer rather than int, so a note without a charge number stays null instead of becoming 0.
     */
    private Integer clientChargeNumber;
    private String chargeNoteText;
    private ChargeNoteType chargeNoteType;
    
    @JsonDeserialize(using = DateDeserializerUtil.class)
    private Date chargeNoteDate;
    
    private Long chargeNoteUserId;

    public InvoiceChargeNoteEntry() {
    }

    
    /**
     * Unlike InvoiceChargeEntry's constructor, this one sets all fields, so a field is null only
     * if a null argument is passed.
     */
    public InvoiceChargeNoteEntry(Integer clientChargeNumber, String chargeNoteText,
	    ChargeNoteType chargeNoteType, Date chargeNoteDate, Long chargeNoteUserId) {
	super();
	this.clientChargeNumber = clientChargeNumber;
	this.chargeNoteText = chargeNoteText;
	this.chargeNoteType = chargeNoteType;
	this.chargeNoteDate = chargeNoteDate;
	this.chargeNoteUserId = chargeNoteUserId;
    }


    public Integer getClientChargeNumber() {
        return clientChargeNumber;
    }


    public void setClientChargeNumber(Integer clientChargeNumber) {
        this.clientChargeNumber = clientChargeNumber;
    }


    public String getChargeNoteText() {
        return chargeNoteText;
    }


    public void setChargeNoteText(String chargeNoteText) {
        this.chargeNoteText = chargeNoteText;
    }


    public ChargeNoteType getChargeNoteType() {
        return chargeNoteType;
    }


    public void setChargeNoteType(ChargeNoteType chargeNoteType) {
        this.chargeNoteType = chargeNoteType;
    }


    public Date getChargeNoteDate() {
        return chargeNoteDate;
    }

    @JsonDeserialize(using = DateDeserializerUtil.class)
    public void setChargeNoteDate(Date chargeNoteDate) {
        this.chargeNoteDate = chargeNoteDate;
    }


    public Long getChargeNoteUserId() {
        return chargeNoteUserId;
    }


    public void setChargeNoteUserId(Long chargeNoteUserId) {
        this.chargeNoteUserId = chargeNoteUserId;
    }
    
}
