/*
 * Serializable API model of a client office that adds division details and a preferred currency to
 * the fields inherited from ClientChildEntity. Swagger Schema annotations on fields and getters
 * supply the examples and lengths shown in the API description. addTo links the office into a
 * parent Client, and getRoleType always reports CLIENT_OFFICE.
 */
package com.lorvoto.edi.restapi.v1.dto;

import com.lorvoto.edi.restapi.v1.datatypes.RoleType;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

public class ClientOffice extends ClientChildEntity implements Serializable {

    /** Serial Version ID */
    private static final long serialVersionUID = 5846248239054065526L;

    /**
     * Schema attributes only describe the field in the generated API documentation; they do not
     * validate it.
     */
    @Schema(description = "The unique id for the division", example = "100654", minLength = 1, maxLength = 11)
    private Long divisionId;

    @Schema(description = "The preferred currency for the client office", example = "USD", minLength = 1, maxLength = 255)
    private String preferredCurrency;

    @Schema(description = "The name of the division", example = "Western Division", minLength = 1, maxLength = 255)
    private String divisionName;

    @Schema(description = "Unique identifier for the division", example = "67612a08-a0a1-4096-9b71-11ec22b2be0e", minLength = 36, maxLength = 36, format = "uuid")
    private String divisionGuid;

    /**
     * Takes the division id first, unlike the three-argument constructor, and forwards the values
     * as (clientId, divisionId, 0L). The office id therefore starts at 0 and the currency at
     * ConverterUtils.DEFAULT_CURRENCY_CODE_USD. Swapping the two arguments at a call site still
     * compiles, because both are Long.
     */
    public ClientOffice(final Long divisionId, final Long clientId) {
        this(clientId, divisionId, 0L);
        this.preferredCurrency = ConverterUtils.DEFAULT_CURRENCY_CODE_USD;
    }

    public ClientOffice() {
        super();
    }

    /**
     * Sets only the three ids; name, guid, currency and division details stay unset.
     */
    public ClientOffice(final Long clientId, final Long divisionId, final Long id) {
        super();
        this.id = id;
        this.divisionId = divisionId;
        this.clientId = clientId;
    }

    /**
     * Builds a name-and-guid view of an office and its division through the setters; no id is set
     * here.
     */
    public ClientOffice(String officeName, String officeGuid, String divisionName, String divisionGuid) {
        setName(officeName);
        setGuid(officeGuid);
        setDivisionName(divisionName);
        setDivisionGuid(divisionGuid);
    }

    /**
     * Perform logic to add child object pointer to the parent
     *
     * @param parent
     *            - Parent to add the child to.
     */
    @Override
    public void addTo(final Client parent) {
        // The parent's addClientOffice makes the link; nothing on this office changes.
        parent.addClientOffice(this);
    }

    /**
     * Takes a primitive long, so a null id cannot be set through this method.
     */
    public void setId(final long id) {
        this.id = id;
    }

    @Override
    @Schema(description = "Identifier of the client office", example = "1", minLength = 1, maxLength = 11)
    public Long getId() {
        return id;
    }

    @Override
    @Schema(description = "Identifier of the client", example = "1", minLength = 1, maxLength = 11)
    public Long getClientId() {
        return clientId;
    }

    @Override
    public void setClientId(final Long clientId) {
        this.clientId = clientId;
    }

    @Override
    @Schema(description = "Name of the client", example = "ABC Client", minLength = 1, maxLength = 255)
    public String getClientName() {
        return clientName;
    }

    @Override
    public void setClientName(final String clientName) {
        this.clientName = clientName;
    }

    public Long getDivisionId() {
        return divisionId;
    }

    public void setDivisionId(final Long divisionId) {
        this.divisionId = divisionId;
    }

    public String getPreferredCurrency() {
        return preferredCurrency;
    }

    public void setPreferredCurrency(final String preferredCurrency) {
        this.preferredCurrency = preferredCurrency;
    }

    public String getDivisionName() {
        return divisionName;
    }

    public void setDivisionName(final String divisionName) {
        this.divisionName = divisionName;
    }

    public String getDivisionGuid() {
        return divisionGuid;
    }

    public void setDivisionGuid(final String divisionGuid) {
        this.divisionGuid = divisionGuid;
    }

    @Override
    @Schema(description = "Unique identifier for the client office", example = "67612a08-a0a1-4096-9b71-11ec22b2be0e", minLength = 36, maxLength = 36, format = "uuid")
    public String getGuid() {
        return guid;
    }

    @Override
    @Schema(description = "Name of the client office", example = "West Office", minLength = 1, maxLength = 255)
    public String getName() {
        return name;
    }

    @Override
    @Schema(description = "Roletype of the office to the client", example = "CLIENT_OFFICE", minLength = 1, maxLength = 12)
    public RoleType getRoleType() {
        // Returns the constant whatever the inherited roleType field holds, while toString prints
        // that field.
        return RoleType.CLIENT_OFFICE;
    }

    @Override
    public String toString() {
        // Includes the inherited address, but neither guid.
        return "ClientOffice [divisionId=" + divisionId + ", preferredCurrency=" + preferredCurrency + ", address=" + address
                + ", divisionName=" + divisionName + ", id=" + id + ", name=" + name + ", clientId=" + clientId + ", clientName="
                + clientName + ", role=" + roleType + "]";
    }

}
