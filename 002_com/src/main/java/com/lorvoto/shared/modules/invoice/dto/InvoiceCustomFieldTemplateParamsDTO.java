package com.lorvoto.shared.modules.invoice.dto;

import java.io.Serializable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Parámetros de la invoice para la plantilla de custom field.
 */
@NoArgsConstructor @Getter @Setter
public class InvoiceCustomFieldTemplateParamsDTO implements Serializable{

    private String matterGuid;
    private String lawFirmGuid;
    private String lawFirmOfficeGuid;


    /**
     * Long fields use the setters Lombok generates; only the String fields have hand-written
     * setters.
     */
    private Long matterTypeId;

    /** contactOfficeId del matter en la invoice. */
    private Long matterContactOfficeId;

    private String matterStatus;

    // Los setters de String se ejecutan a través de SanitizeHtmlAdvice (weaving de AspectJ).

    public void setMatterGuid(String matterGuid) {
        this.matterGuid = matterGuid;
    }

    public void setLawFirmGuid(String lawFirmGuid) {
        this.lawFirmGuid = lawFirmGuid;
    }

    public void setLawFirmOfficeGuid(String lawFirmOfficeGuid) {
        this.lawFirmOfficeGuid = lawFirmOfficeGuid;
    }

    public void setMatterStatus(String matterStatus) {
        this.matterStatus = matterStatus;
    }
}
