/*
 * Multipart upload form made of the Document metadata plus the raw file bytes, read from an
 * application/octet-stream part named "file". Each constructor delegates to a Document
 * constructor, passing null in the url slot, so url is never set through these constructors.
 * Fields the super constructors lack, chargeRef and bypassSharedNotification, are set through
 * inherited setters after super returns. Validation requires a non-empty file through @NotEmpty on
 * getFile, in addition to the inherited checks on name and entityType.
 */
package com.lorvoto.edi.restapi.v1.dto;

import com.lorvoto.edi.restapi.v1.datatypes.AccessLevel;
import com.lorvoto.edi.restapi.v1.datatypes.DocumentCategory;
import com.lorvoto.edi.restapi.v1.datatypes.DocumentEntityType;
import com.lorvoto.edi.restapi.v1.datatypes.DocumentShared;
import com.lorvoto.shared.modules.documents.DocumentStatus;

import io.swagger.annotations.ApiModelProperty;

import javax.ws.rs.FormParam;
import javax.ws.rs.core.MediaType;

import org.hibernate.validator.constraints.NotEmpty;
import org.jboss.resteasy.annotations.providers.multipart.PartType;

public class DocumentUploadForm extends Document {

    /**
     * Bound from the part named "file" as raw bytes. It stays null if that part is absent.
     */
    @FormParam("file")
    @PartType(MediaType.APPLICATION_OCTET_STREAM)
    private byte[] file;

    /**
     * Leaves all fields null so the multipart binder can create the form and then fill it part by
     * part.
     */
    public DocumentUploadForm() {
    }

    /**
     * Delegates to the 14-argument Document constructor, with null for url and fileName last. id,
     * categoryName, chargeRef and bypassSharedNotification remain null.
     */
    public DocumentUploadForm(final String name,
                              final DocumentEntityType entityType,
                              final String entityGuid,
                              final DocumentCategory category,
                              final DocumentShared documentShared,
                              final Boolean sharedIndicator,
                              final AccessLevel accessLevel,
                              final String description,
                              final DocumentStatus status,
                              final String revision,
                              final String keywords,
                              final String folder,
                              final String fileName,
                              final byte[] file) {
        super(name,
                entityType,
                entityGuid,
                category,
                documentShared,
                sharedIndicator,
                accessLevel,
                description,
                status,
                revision,
                keywords,
                folder,
                null,
                fileName);
        this.file = file;
    }

    /**
     * Same as the 14-argument form, then sets chargeRef through the setter because no matching
     * super constructor accepts it. The setter call must come after super, since Java requires
     * super to run first.
     */
    public DocumentUploadForm(final String name,
                              final DocumentEntityType entityType,
                              final String entityGuid,
                              final DocumentCategory category,
                              final DocumentShared documentShared,
                              final Boolean sharedIndicator,
                              final AccessLevel accessLevel,
                              final String description,
                              final DocumentStatus status,
                              final String revision,
                              final String keywords,
                              final String folder,
                              final String fileName,
                              final byte[] file,
                              final String chargeRef,
                              final boolean isChargeDocument) {
        super(name,
                entityType,
                entityGuid,
                category,
                documentShared,
                sharedIndicator,
                accessLevel,
                description,
                status,
                revision,
                keywords,
                folder,
                null,
                fileName);
        this.file = file;
        // Stores the given chargeRef, which may be null.
        this.setChargeRef(chargeRef);
    }

    /**
     * Extends the 16-argument form by also setting bypassSharedNotification through its setter
     * after chargeRef. A null Boolean is stored as null.
     */
    public DocumentUploadForm(final String name,
                              final DocumentEntityType entityType,
                              final String entityGuid,
                              final DocumentCategory category,
                              final DocumentShared documentShared,
                              final Boolean sharedIndicator,
                              final AccessLevel accessLevel,
                              final String description,
                              final DocumentStatus status,
                              final String revision,
                              final String keywords,
                              final String folder,
                              final String fileName,
                              final byte[] file,
                              final String chargeRef,
                              final boolean isChargeDocument,
                              final Boolean byPassSharedNotification) {
        super(name,
                entityType,
                entityGuid,
                category,
                documentShared,
                sharedIndicator,
                accessLevel,
                description,
                status,
                revision,
                keywords,
                folder,
                null,
                fileName);
        this.file = file;
        this.setChargeRef(chargeRef);
        this.setBypassSharedNotification(byPassSharedNotification);
    }

    /**
     * Omits DocumentShared, so it delegates to the 13-argument Document constructor and
     * documentShared stays null. This is the only constructor here that does so.
     */
    public DocumentUploadForm(final String name,
                              final DocumentEntityType entityType,
                              final String entityGuid,
                              final DocumentCategory category,
                              final Boolean sharedIndicator,
                              final AccessLevel accessLevel,
                              final String description,
                              final DocumentStatus status,
                              final String revision,
                              final String keywords,
                              final String folder,
                              final String fileName,
                              final byte[] file) {
        super(name,
                entityType,
                entityGuid,
                category,
                sharedIndicator,
                accessLevel,
                description,
                status,
                revision,
                keywords,
                folder,
                null,
                fileName);
        this.file = file;
    }

    @ApiModelProperty(value = "File", required = true)
    @NotEmpty(message = "required field")

    public byte[] getFile() {
        // Returns the stored array itself, not a copy. Changes the caller makes to it show up in
        // this form.
        return file;
    }
}
