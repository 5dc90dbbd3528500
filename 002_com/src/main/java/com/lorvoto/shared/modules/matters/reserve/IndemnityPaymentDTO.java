/*
 * Holds one payment record linked to a matter reserve through matterReserveId, as plain fields
 * with getters and setters and no logic of its own. It implements Serializable, and every field
 * type (Long, Date, BigDecimal, String) is itself serializable. Setters for free-text fields carry
 * @SanitizeHtml, while the identifier, date, amount, state name and state code setters do not. No
 * method checks values or relates fields to one another, so nulls and any mix of values are
 * accepted.
 */
package com.lorvoto.shared.modules.matters.reserve;

import com.lorvoto.shared.security.SanitizeHtml;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class IndemnityPaymentDTO implements Serializable {

    /**
     * paymentId and paymentGuid are separate identifiers; nothing here ties one to the other, and
     * either may be null.
     */
    private Long paymentId;
    
    private Long matterReserveId;

    private Date paymentDate;

    /**
     * BigDecimal keeps the amount exact in decimal, and the setter stores whatever scale the
     * caller passes; currencyId is a separate field with no check between the two.
     */
    private BigDecimal paymentAmount;

    private String transactionNumber;

    private String payeeName;

    private String streetAddress;

    private String city;

    /**
     * stateId, stateCode and stateName each describe the state on their own; setting one does not
     * update the others, so callers must keep them consistent.
     */
    private Long stateId;
    
    private String stateCode;

    private String stateName;

    private String postalCode;

    private String statusId;

    private String indemnityPaymentComment;

    private String currencyId;

    private String paymentGuid;

    public Long getMatterReserveId() {
        return matterReserveId;
    }

    public void setMatterReserveId(Long matterReserveId) {
        this.matterReserveId = matterReserveId;
    }

    /**
     * Date is mutable and the stored reference itself is returned, so a caller that changes it
     * alters this object too.
     */
    public Date getPaymentDate() {
        return paymentDate;
    }

    public void setPaymentDate(Date paymentDate) {
        this.paymentDate = paymentDate;
    }

    public BigDecimal getPaymentAmount() {
        return paymentAmount;
    }

    public void setPaymentAmount(BigDecimal paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public String getTransactionNumber() {
        return transactionNumber;
    }

    @SanitizeHtml
    public void setTransactionNumber(String transactionNumber) {
        this.transactionNumber = transactionNumber;
    }

    public String getPayeeName() {
        return payeeName;
    }

    @SanitizeHtml
    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

    public String getStreetAddress() {
        return streetAddress;
    }

    @SanitizeHtml
    public void setStreetAddress(String streetAddress) {
        this.streetAddress = streetAddress;
    }

    public String getCity() {
        return city;
    }

    @SanitizeHtml
    public void setCity(String city) {
        this.city = city;
    }

    public Long getStateId() {
        return stateId;
    }

    public void setStateId(Long stateId) {
        this.stateId = stateId;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public String getPostalCode() {
        return postalCode;
    }

    @SanitizeHtml
    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getStatusId() {
        return statusId;
    }

    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }

    public String getIndemnityPaymentComment() {
        return indemnityPaymentComment;
    }

    @SanitizeHtml
    public void setIndemnityPaymentComment(String indemnityPaymentComment) {
        this.indemnityPaymentComment = indemnityPaymentComment;
    }

    public Long getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(Long paymentId) {
        this.paymentId = paymentId;
    }

    public String getCurrencyId()
    {
        return this.currencyId;
    }

    public void setCurrencyId(String currencyId)
    {
        this.currencyId = currencyId;
    }

    public String getPaymentGuid()
    {
        return this.paymentGuid;
    }

    public void setPaymentGuid(String paymentGuid)
    {
        this.paymentGuid = paymentGuid;
    }

    public String getStateCode()
    {
        return this.stateCode;
    }

    public void setStateCode(String stateCode)
    {
        this.stateCode = stateCode;
    }
}
