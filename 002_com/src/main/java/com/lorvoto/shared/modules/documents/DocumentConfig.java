/*
 * Serializable holder of a document's id plus a set of per-document permission and feature flags.
 * It has only getters and setters and no logic, so whatever fills it decides each value.
 */
package com.lorvoto.shared.modules.documents;

import java.io.Serializable;

/**
 * Every boolean flag reads as false until its setter is called, so a freshly built instance
 * reports no permission and no enabled feature.
 */
public class DocumentConfig implements Serializable {

	private boolean canUpdateDocument;
	private boolean canLockDocument;
	private boolean canUnlockDocument;
	/**
	 * Boxed, so it stays null until set, unlike the primitive flags, which default to false.
	 */
	private Long documentId;
    private boolean isDocumentAdmin;
    private boolean isVersioningFeatureEnabled;
    private boolean canAddDocuments;
    private boolean canAddVersion;
    private boolean isDocumentSharedEnabled;
    private boolean isBypassDocumentSharedNotificationEnabled;
    private boolean isExternalUserViewingConvertedIntake;

	public Long getDocumentId() {
		return documentId;
	}

	public void setDocumentId(Long documentId) {
		this.documentId = documentId;
	}

	/**
	 * The "can" flags keep "can" after the "is" of the getter, so the bean property names are
	 * canUpdateDocument, canLockDocument and so on.
	 */
	public boolean isCanUpdateDocument() {
		return canUpdateDocument;
	}

	public void setCanUpdateDocument(boolean canUpdateDocument) {
		this.canUpdateDocument = canUpdateDocument;
	}

	public boolean isCanLockDocument() {
		return canLockDocument;
	}

	public void setCanLockDocument(boolean canLockDocument) {
		this.canLockDocument = canLockDocument;
	}

	public boolean isCanUnlockDocument() {
		return canUnlockDocument;
	}

	public void setCanUnlockDocument(boolean canUnlockDocument) {
		this.canUnlockDocument = canUnlockDocument;
	}

    /**
     * Unlike the "can" flags, the accessors here drop the field's "is" prefix, so the bean
     * property is documentAdmin and not isDocumentAdmin.
     */
    public boolean isDocumentAdmin() {
        return isDocumentAdmin;
    }

    public void setDocumentAdmin(boolean isDocumentAdmin) {
        this.isDocumentAdmin = isDocumentAdmin;
    }
    
    public boolean isVersioningFeatureEnabled() {
        return isVersioningFeatureEnabled;
    }

    public void setVersioningFeatureEnabled(boolean isVersioningFeatureEnabled) {
        this.isVersioningFeatureEnabled = isVersioningFeatureEnabled;
    }
    
    public boolean isCanAddDocuments() {
        return canAddDocuments;
    }

    public void setCanAddDocuments(boolean canAddDocuments) {
        this.canAddDocuments = canAddDocuments;
    }

    public boolean isCanAddVersion() {
		return canAddVersion;
	}

	public void setCanAddVersion(boolean canAddVersion) {
		this.canAddVersion = canAddVersion;
	}

	/**
	 * Same naming pattern as isDocumentAdmin: the property name is documentSharedEnabled.
	 */
	public boolean isDocumentSharedEnabled() {
        return isDocumentSharedEnabled;
    }

    public void setDocumentSharedEnabled(boolean isDocumentSharedEnabled) {
        this.isDocumentSharedEnabled = isDocumentSharedEnabled;
    }
    
    public boolean isBypassDocumentSharedNotificationEnabled() {
        return isBypassDocumentSharedNotificationEnabled;
    }

    public void setBypassDocumentSharedNotificationEnabled(boolean isBypassDocumentSharedNotificationEnabled) {
        this.isBypassDocumentSharedNotificationEnabled = isBypassDocumentSharedNotificationEnabled;
    }

	public boolean isExternalUserViewingConvertedIntake() {
		return isExternalUserViewingConvertedIntake;
	}

	/**
	 * The parameter name differs from the field, so the assignment needs no "this." qualifier.
	 */
	public void setExternalUserViewingConvertedIntake(boolean externalUserViewingConvertedIntake) {
		isExternalUserViewingConvertedIntake = externalUserViewingConvertedIntake;
	}
}
