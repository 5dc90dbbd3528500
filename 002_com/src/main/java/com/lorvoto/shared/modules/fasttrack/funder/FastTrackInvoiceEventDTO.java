/*
 * Builds an invoice event that carries funder relationship details next to the inherited
 * integration event fields. The constructor copies funder, office, client, payment and program
 * type from the relationship. It then turns the integration invoice status into the program's own
 * status and copies the event fields through setInvoiceEvent. Matter id and the deleted flag live
 * in this class's own fields.
 */
package com.lorvoto.shared.modules.fasttrack.funder;

import com.lorvoto.shared.modules.integration.InvoiceEvent;
import com.lorvoto.shared.security.SanitizeHtml;

@SanitizeHtml
public class FastTrackInvoiceEventDTO extends InvoiceEvent {

    /**
     * Null unless the three-argument constructor or setCycleNumber sets it.
     */
    private Integer cycleNumber;
    private Long funderId;
    private String funderName;
    private Long lawFirmOfficeId;
    private String lawFirmOfficeName;
    private Long clientId;
    private String clientName;
    private FastTrackPaymentType paymentType;
    private FastTrackProgramType programType;
    private FastTrackInvoiceStatus programInvoiceStatus;
    private Long matterId;
    /**
     * Boolean form of the event's numeric deleted value, filled by setInvoiceEvent.
     */
    private boolean deleted;

    /**
     * Delegates to the two-argument constructor first, then sets the cycle number, which that
     * constructor leaves null.
     */
    public FastTrackInvoiceEventDTO(FastTrackFunderRelationshipDTO relationshipDTO, InvoiceEvent event, int cycleNumber) {
        this(relationshipDTO, event);
        this.cycleNumber = cycleNumber;
    }

    /**
     * Both arguments must be non-null, and so must the event's invoice status, because switching
     * on a null enum throws NullPointerException.
     */
    public FastTrackInvoiceEventDTO(FastTrackFunderRelationshipDTO relationshipDTO, InvoiceEvent event) {
        this.funderId = relationshipDTO.getFunderId();
        this.funderName = relationshipDTO.getFunderName();
        this.lawFirmOfficeId = relationshipDTO.getLawFirmOfficeId();
        this.lawFirmOfficeName = relationshipDTO.getLawFirmOfficeName();
        this.clientId = relationshipDTO.getClientId();
        this.clientName = relationshipDTO.getClientName();
        this.paymentType = relationshipDTO.getPaymentType();
        this.programType = relationshipDTO.getProgramType();
        // Map the integration invoice status onto the program's own status
        switch (event.getInvoiceStatus()) {
            case APPROVED:
                this.programInvoiceStatus = FastTrackInvoiceStatus.APPROVED;
                break;
            // The names differ here: an integration SENT status becomes the program's SUBMITTED.
            case SENT:
                this.programInvoiceStatus = FastTrackInvoiceStatus.SUBMITTED;
                break;
            case REJECTED:
                this.programInvoiceStatus = FastTrackInvoiceStatus.REJECTED;
                break;
            case DELETED:
                this.programInvoiceStatus = FastTrackInvoiceStatus.DELETED;
                break;
            case APPROVAL_REMOVED:
                this.programInvoiceStatus = FastTrackInvoiceStatus.APPROVAL_REMOVED;
                break;
            // Any integration status without a case above is stored as UNKNOWN rather than left
            // null.
            default:
                this.programInvoiceStatus = FastTrackInvoiceStatus.UNKNOWN;
        }
        // Copies the inherited event fields after the program status has been derived from the
        // same event.
        setInvoiceEvent(event);
    }

    /**
     * Copies field by field, so a field of InvoiceEvent that is not listed here stays unset on
     * this object.
     */
    private void setInvoiceEvent(InvoiceEvent event) {
        setEventId(event.getEventId());
        setInvoiceId(event.getInvoiceId());
        setRelatedEventId(event.getRelatedEventId());
        setInvoiceStatus(event.getInvoiceStatus());
        setEventDate(event.getEventDate());
        setEventBy(event.getEventBy());
        // setMatterId is overridden below, so the id goes into this class's matterId field.
        setMatterId(event.getMatterId());
        // True only when the source value is exactly 1, so 0 or 2 both give false.
        setDeleted(event.getDeleted() == 1);
        setCurrencyId(event.getCurrencyId());
        setCreatedByClient(event.isCreatedByClient());
    }

    public Integer getCycleNumber() {
        return cycleNumber;
    }

    public void setCycleNumber(Integer cycleNumber) {
        this.cycleNumber = cycleNumber;
    }

    public Long getFunderId() {
        return funderId;
    }

    public void setFunderId(Long funderId) {
        this.funderId = funderId;
    }

    public String getFunderName() {
        return funderName;
    }

    public void setFunderName(String funderName) {
        this.funderName = funderName;
    }

    public Long getLawFirmOfficeId() {
        return lawFirmOfficeId;
    }

    public void setLawFirmOfficeId(Long lawFirmOfficeId) {
        this.lawFirmOfficeId = lawFirmOfficeId;
    }

    public String getLawFirmOfficeName() {
        return lawFirmOfficeName;
    }

    public void setLawFirmOfficeName(String lawFirmOfficeName) {
        this.lawFirmOfficeName = lawFirmOfficeName;
    }

    public Long getClientId() {
        return clientId;
    }

    public void setClientId(Long clientId) {
        this.clientId = clientId;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public FastTrackPaymentType getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(FastTrackPaymentType paymentType) {
        this.paymentType = paymentType;
    }

    public FastTrackProgramType getProgramType() {
        return programType;
    }

    public void setProgramType(FastTrackProgramType programType) {
        this.programType = programType;
    }

    public FastTrackInvoiceStatus getProgramInvoiceStatus() {
        return programInvoiceStatus;
    }

    public void setProgramInvoiceStatus(FastTrackInvoiceStatus programInvoiceStatus) {
        this.programInvoiceStatus = programInvoiceStatus;
    }

    /**
     * Reads this class's field, which the override of setMatterId fills.
     */
    @Override
    public Long getMatterId() {
        return matterId;
    }

    @Override
    public void setMatterId(Long matterId) {
        this.matterId = matterId;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }
}
