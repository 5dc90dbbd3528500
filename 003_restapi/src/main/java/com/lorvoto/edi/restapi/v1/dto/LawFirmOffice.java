/*
 * Describes one law firm office: its own id, name and GUID, the owning firm and admin account, tax
 * payer ids, currency, time zone, addresses and several yes/no settings. Fields carry OpenAPI
 * @Schema text and are reached through plain getters and setters. The exception is
 * getRemitToAddress, which derives its result from the primary address when the same-as-primary
 * flag is true. The flag and the settings are Boolean wrappers, so each can be null, and the
 * is-prefixed getters return that null as is.
 */
package com.lorvoto.edi.restapi.v1.dto;

import io.swagger.v3.oas.annotations.media.Schema;

import org.apache.commons.lang3.BooleanUtils;

public class LawFirmOffice {

    /**
     * The office's own identifier, kept apart from firmId, which identifies the law firm the
     * office belongs to.
     */
    @Schema(description = "Law firm office identifier",
        example = "5310017",
        maxLength = 11)
    private Long id;

    @Schema(description = "Name of the law firm office",
        example = "LNEI_Automated Law Firm PPP, Pune",
        maxLength = 255)
    private String name;

    /**
     * The schema documents a 36-character UUID. The class stores it as a plain String and checks
     * neither its length nor its format.
     */
    @Schema(description = "Unique system generated law firm office identifier",
        example = "43e23251-df12-438d-9ca7-9b6d9eb945aa",
        minLength = 36, maxLength = 36,
        format = "uuid")
    private String guid;

    public LawFirmOffice() {
    }

    /**
     * Sets only id and name. Every other field keeps its declared default, which is null except
     * for preferredCurrency.
     */
    public LawFirmOffice(Long id, String name) {
        this.id = id;
        this.name = name;
    }

    @Schema(description = "The preferred currency used by the law firm",
        example = "USD",
        maxLength = 3)
    private String preferredCurrency = ConverterUtils.DEFAULT_CURRENCY_CODE_USD;

    @Schema(description = "The main address for the law firm")
    private Address primaryAddress;

    @Schema(description = "The remit to address used by the law firm")
    private Address remitToAddress;

    @Schema(description = "The law firm identifier",
        example = "531000",
        maxLength = 11)
    private Long firmId;

    @Schema(description = "The name of the law firm",
        example = "LNEI_Automated Law Firm PPP",
        maxLength = 255)
    private String firmName;

    @Schema(description = "The law firm admin identifier",
        example = "1234567",
        maxLength = 11)
    private Long lawFirmAdminId;

    @Schema(description = "The law firm admin login identifier",
        example = "1234567",
        maxLength = 20)
    private String lawFirmAdminLoginName;

    /**
     * getRemitToAddress treats null here as false, so an office whose flag was never set keeps its
     * own remit-to address.
     */
    @Schema(description = "The base office address",
        example = "true")
    private Boolean remitToAddressSameAsPrimaryAddress;

    @Schema(description = "Tax Clients for Services",
        example = "true")
    private Boolean taxClientsForServices;

    @Schema(description = "Services Subject to VAT/GST Taxes",
        example = "true")
    private Boolean servicesSubjectToVSTGSTTaxes;

    @Schema(description = "Accept New Assignments",
        example = "false")
    private Boolean acceptNewAssignments;

    @Schema(description = "Receive message center emails",
        example = "false")
    private Boolean receiveMessageCenterEmails;

    @Schema(description = "Add Timekeepers from the Invoice Upload File",
        example = "false")
    private Boolean addTimekeepersFromInvoiceUploadFile;

    @Schema(description = "Time Zone ID",
        example = "America/New_York")
    private String timeZoneId;

    /**
     * Kept apart from firmTaxpayerId, which the schema ties to the law firm; neither value is
     * validated here.
     */
    @Schema(description = "Taxpayer ID",
        example = "1234",
        maxLength = 15)
    private String taxpayerId;

    @Schema(description = "Taxpayer ID associated with the law firm",
        example = "123")
    private String firmTaxpayerId;

    public Boolean isRemitToAddressSameAsPrimaryAddress() {
        return remitToAddressSameAsPrimaryAddress;
    }

    public void setRemitToAddressSameAsPrimaryAddress(Boolean remitToAddressSameAsPrimaryAddress) {
        this.remitToAddressSameAsPrimaryAddress = remitToAddressSameAsPrimaryAddress;
    }

    public Address getPrimaryAddress() {
        return primaryAddress;
    }

    public Address getRemitToAddress() {
        // BooleanUtils.toBoolean maps both null and false to false, so only an explicit TRUE takes
        // this branch. Each call in that branch replaces the stored remit-to address with
        // Address.cloneOf of the primary address, discarding anything set through
        // setRemitToAddress. No null check guards primaryAddress, so a null primary address is
        // passed to Address.cloneOf as is.
        if(BooleanUtils.toBoolean(remitToAddressSameAsPrimaryAddress)) {
            remitToAddress = Address.cloneOf(primaryAddress);
        }
        return remitToAddress;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPreferredCurrency() {
        return preferredCurrency;
    }

    public void setPreferredCurrency(String preferredCurrency) {
        this.preferredCurrency = preferredCurrency;
    }

    public void setPrimaryAddress(Address primaryAddress) {
        this.primaryAddress = primaryAddress;
    }

    public void setRemitToAddress(Address remitToAddress) {
        // Has lasting effect only while the same-as-primary flag is not true, since otherwise
        // getRemitToAddress overwrites this field.
        this.remitToAddress = remitToAddress;
    }

    public Boolean isTaxClientsForServices() {
        return taxClientsForServices;
    }

    public void setTaxClientsForServices(Boolean taxClientsForServices) {
        this.taxClientsForServices = taxClientsForServices;
    }

    /**
     * Returns null when the flag was never set. Callers that need a primitive boolean should map
     * null explicitly, for example with BooleanUtils.toBoolean as getRemitToAddress does.
     */
    public Boolean isServicesSubjectToVSTGSTTaxes() {
        return servicesSubjectToVSTGSTTaxes;
    }

    public void setServicesSubjectToVSTGSTTaxes(Boolean servicesSubjectToVSTGSTTaxes) {
        this.servicesSubjectToVSTGSTTaxes = servicesSubjectToVSTGSTTaxes;
    }

    public Boolean isAcceptNewAssignments() {
        return acceptNewAssignments;
    }

    public void setAcceptNewAssignments(Boolean acceptNewAssignments) {
        this.acceptNewAssignments = acceptNewAssignments;
    }

    public Boolean isReceiveMessageCenterEmails() {
        return receiveMessageCenterEmails;
    }

    public void setReceiveMessageCenterEmails(Boolean receiveMessageCenterEmails) {
        this.receiveMessageCenterEmails = receiveMessageCenterEmails;
    }

    public Boolean isAddTimekeepersFromInvoiceUploadFile() {
        return addTimekeepersFromInvoiceUploadFile;
    }

    public void setAddTimekeepersFromInvoiceUploadFile(Boolean addTimekeepersFromInvoiceUploadFile) {
        this.addTimekeepersFromInvoiceUploadFile = addTimekeepersFromInvoiceUploadFile;
    }

    public Long getId() {
        return id;
    }

    public Long getFirmId() {
        return firmId;
    }

    public Long getLawFirmAdminId() {
        return lawFirmAdminId;
    }

    public void setFirmId(Long firmId) {
        this.firmId = firmId;
    }

    public void setLawFirmAdminId(Long lawFirmAdminId) {
        this.lawFirmAdminId = lawFirmAdminId;
    }

    public String getFirmName() {
        return firmName;
    }

    public void setFirmName(String firmName) {
        this.firmName = firmName;
    }

    public String getLawFirmAdminLoginName() {
        return lawFirmAdminLoginName;
    }

    public void setLawFirmAdminLoginName(String lawFirmAdminLoginName) {
        this.lawFirmAdminLoginName = lawFirmAdminLoginName;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getTimeZoneId() {
        return timeZoneId;
    }

    public void setTimeZoneId(String timeZoneId) {
        this.timeZoneId = timeZoneId;
    }

    public String getTaxpayerId() {
        return taxpayerId;
    }

    public void setTaxpayerId(String taxpayerId) {
        this.taxpayerId = taxpayerId;
    }

    public String getFirmTaxpayerId() {
        return firmTaxpayerId;
    }

    public void setFirmTaxpayerId(String firmTaxpayerId) {
        this.firmTaxpayerId = firmTaxpayerId;
    }
}
