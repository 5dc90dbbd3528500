/*
 * Stores a document's metadata (ids, names, locations, size, type and related object) as
 * properties with getters and setters. The Long and RelatedType setters assign their field
 * directly. Each String setter instead builds an AspectJ join point from a shared static part,
 * packs the instance, the argument and that join point into a state array, and hands a closure
 * over that array to SanitizeHtmlAdvice.sanitizeHtml. The field changes only when the advice runs
 * the closure, which calls the matching static ...Body method to make the assignment. The class
 * initializer builds every static part once, before any setter can run.
 */
package com.lorvoto.shared.modules.documents.dto;

import com.lorvoto.shared.modules.documents.RelatedType;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Getters never pass through the advice, so they return whatever the last completed assignment
 * stored. On a new instance every field is null, because no constructor sets anything.
 */
public class DocumentExtractMetadataDTO {
    private Long docId;

    private String docName;

    private String docDescription;

    private Long matterId;

    private String matterNumber;

    private Long legalBillId;

    private Long journalId;

    private String folderLocation;

    private String originalFileName;

    private String fileLocation;

    private String fileName;

    private String mimeType;

    private Long sizeInBytes;

    private String keyWords;

    private String categoryName;

    private Long scanKey;

    private String storageType;

    private Long relatedObjectId;

    private RelatedType relatedObjectType;

    /**
     * There is one static join point part per String setter. Each is assigned once in
     * initStaticParts and shared by every instance. makeJP pairs it with the per-call instance and
     * argument.
     */
    private static JoinPoint.StaticPart setDocNamePart;

    private static JoinPoint.StaticPart setDocDescriptionPart;

    private static JoinPoint.StaticPart setMatterNumberPart;

    private static JoinPoint.StaticPart setFolderLocationPart;

    private static JoinPoint.StaticPart setOriginalFileNamePart;

    private static JoinPoint.StaticPart setFileNamePart;

    private static JoinPoint.StaticPart setMimeTypePart;

    private static JoinPoint.StaticPart setFileLocationPart;

    private static JoinPoint.StaticPart setKeyWordsPart;

    private static JoinPoint.StaticPart setCategoryNamePart;

    private static JoinPoint.StaticPart setStorageTypePart;

    // Bit flags handed to AroundClosure.linkClosureAndJoinPoint
    private static final int CLOSURE_FLAGS = 69648;

    static {
        // This runs during class initialization, before any instance can exist, so no String
        // setter ever finds its static part still null.
        initStaticParts();
    }

    public Long getDocId() {
        return this.docId;
    }

    /**
     * Non-String setters assign straight to the field without calling the advice, so null is
     * stored as given.
     */
    public void setDocId(final Long docId) {
        this.docId = docId;
    }

    public String getDocName() {
        return this.docName;
    }

    // String setters are routed through the HTML sanitizing around advice
    public void setDocName(final String docName) {
        try {
            // The instance is passed as both this and target. The raw argument, even if null,
            // becomes the join point's only argument, and no null check is made here.
            JoinPoint joinPoint = Factory.makeJP(setDocNamePart, this, this, docName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The order instance, value, join point must match the casts in SetDocNameClosure.run.
            // Reordering the array would make that cast fail with a ClassCastException.
            Object[] state = new Object[] { this, docName, joinPoint };
            // The advice receives the linked closure and the original value, and docName is
            // assigned only if the advice runs the closure. For example, setDocName("Q3 memo")
            // captures {this, "Q3 memo", jp}; when the advice runs the closure, setDocNameBody
            // stores "Q3 memo" in docName. If the closure is never run, the old value stays.
            advice.sanitizeHtml(new DocumentExtractMetadataDTO$SetDocNameClosure(state)
                    .linkClosureAndJoinPoint(CLOSURE_FLAGS), docName);
        } catch (Throwable thrown) {
            // Any Throwable from aspectOf, the advice or the closure, checked or unchecked,
            // propagates unchanged and unwrapped. rethrow never returns; the throw keyword here
            // only satisfies the compiler's flow analysis.
            throw rethrow(thrown);
        }
    }

    public String getDocDescription() {
        return this.docDescription;
    }

    public void setDocDescription(final String docDescription) {
        // This follows the same sequence as setDocName, using setDocDescriptionPart and
        // SetDocDescriptionClosure, and the array order must match that closure's casts.
        try {
            JoinPoint joinPoint = Factory.makeJP(setDocDescriptionPart, this, this, docDescription);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, docDescription, joinPoint };
            advice.sanitizeHtml(new DocumentExtractMetadataDTO$SetDocDescriptionClosure(state)
                    .linkClosureAndJoinPoint(CLOSURE_FLAGS), docDescription);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Long getMatterId() {
        return this.matterId;
    }

    public void setMatterId(final Long matterId) {
        this.matterId = matterId;
    }

    public String getMatterNumber() {
        return this.matterNumber;
    }

    public void setMatterNumber(String matterNumber) {
        // This follows the setDocName sequence through SetMatterNumberClosure; matterNumber
        // changes only if the advice runs that closure.
        try {
            JoinPoint joinPoint = Factory.makeJP(setMatterNumberPart, this, this, matterNumber);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, matterNumber, joinPoint };
            advice.sanitizeHtml(new DocumentExtractMetadataDTO$SetMatterNumberClosure(state)
                    .linkClosureAndJoinPoint(CLOSURE_FLAGS), matterNumber);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Long getLegalBillId() {
        return this.legalBillId;
    }

    public void setLegalBillId(final Long legalBillId) {
        this.legalBillId = legalBillId;
    }

    public Long getJournalId() {
        return this.journalId;
    }

    public void setJournalId(final Long journalId) {
        this.journalId = journalId;
    }

    public String getFolderLocation() {
        return this.folderLocation;
    }

    public void setFolderLocation(String folderLocation) {
        // This is the same advice path as setDocName, using setFolderLocationPart and
        // SetFolderLocationClosure.
        try {
            JoinPoint joinPoint = Factory.makeJP(setFolderLocationPart, this, this, folderLocation);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, folderLocation, joinPoint };
            advice.sanitizeHtml(new DocumentExtractMetadataDTO$SetFolderLocationClosure(state)
                    .linkClosureAndJoinPoint(CLOSURE_FLAGS), folderLocation);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getOriginalFileName() {
        return this.originalFileName;
    }

    public void setOriginalFileName(final String originalFileName) {
        // This is the same advice path as setDocName; originalFileName is assigned by
        // setOriginalFileNameBody only when the closure runs.
        try {
            JoinPoint joinPoint = Factory.makeJP(setOriginalFileNamePart, this, this, originalFileName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, originalFileName, joinPoint };
            advice.sanitizeHtml(new DocumentExtractMetadataDTO$SetOriginalFileNameClosure(state)
                    .linkClosureAndJoinPoint(CLOSURE_FLAGS), originalFileName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getFileName() {
        return this.fileName;
    }

    public void setFileName(final String fileName) {
        // This is the same advice path as setDocName, using setFileNamePart and
        // SetFileNameClosure.
        try {
            JoinPoint joinPoint = Factory.makeJP(setFileNamePart, this, this, fileName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, fileName, joinPoint };
            advice.sanitizeHtml(new DocumentExtractMetadataDTO$SetFileNameClosure(state)
                    .linkClosureAndJoinPoint(CLOSURE_FLAGS), fileName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getMimeType() {
        return this.mimeType;
    }

    public void setMimeType(final String mimeType) {
        // This is the same advice path as setDocName; mimeType is assigned only when
        // SetMimeTypeClosure runs.
        try {
            JoinPoint joinPoint = Factory.makeJP(setMimeTypePart, this, this, mimeType);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, mimeType, joinPoint };
            advice.sanitizeHtml(new DocumentExtractMetadataDTO$SetMimeTypeClosure(state)
                    .linkClosureAndJoinPoint(CLOSURE_FLAGS), mimeType);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Long getSizeInBytes() {
        return this.sizeInBytes;
    }

    public void setSizeInBytes(final Long sizeInBytes) {
        this.sizeInBytes = sizeInBytes;
    }

    public String getFileLocation() {
        return this.fileLocation;
    }

    public void setFileLocation(final String fileLocation) {
        // This is the same advice path as setDocName, using setFileLocationPart and
        // SetFileLocationClosure.
        try {
            JoinPoint joinPoint = Factory.makeJP(setFileLocationPart, this, this, fileLocation);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, fileLocation, joinPoint };
            advice.sanitizeHtml(new DocumentExtractMetadataDTO$SetFileLocationClosure(state)
                    .linkClosureAndJoinPoint(CLOSURE_FLAGS), fileLocation);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getKeyWords() {
        return this.keyWords;
    }

    public void setKeyWords(final String keyWords) {
        // This is the same advice path as setDocName; keyWords is assigned only when
        // SetKeyWordsClosure runs.
        try {
            JoinPoint joinPoint = Factory.makeJP(setKeyWordsPart, this, this, keyWords);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, keyWords, joinPoint };
            advice.sanitizeHtml(new DocumentExtractMetadataDTO$SetKeyWordsClosure(state)
                    .linkClosureAndJoinPoint(CLOSURE_FLAGS), keyWords);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getCategoryName() {
        return this.categoryName;
    }

    public void setCategoryName(final String categoryName) {
        // This is the same advice path as setDocName, using setCategoryNamePart and
        // SetCategoryNameClosure.
        try {
            JoinPoint joinPoint = Factory.makeJP(setCategoryNamePart, this, this, categoryName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, categoryName, joinPoint };
            advice.sanitizeHtml(new DocumentExtractMetadataDTO$SetCategoryNameClosure(state)
                    .linkClosureAndJoinPoint(CLOSURE_FLAGS), categoryName);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Long getScanKey() {
        return this.scanKey;
    }

    public void setScanKey(final Long scanKey) {
        this.scanKey = scanKey;
    }

    public String getStorageType() {
        return this.storageType;
    }

    public void setStorageType(final String storageType) {
        // This is the same advice path as setDocName; storageType is assigned only when
        // SetStorageTypeClosure runs.
        try {
            JoinPoint joinPoint = Factory.makeJP(setStorageTypePart, this, this, storageType);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, storageType, joinPoint };
            advice.sanitizeHtml(new DocumentExtractMetadataDTO$SetStorageTypeClosure(state)
                    .linkClosureAndJoinPoint(CLOSURE_FLAGS), storageType);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Long getRelatedObjectId() {
        return this.relatedObjectId;
    }

    public void setRelatedObjectId(final Long relatedObjectId) {
        this.relatedObjectId = relatedObjectId;
    }

    public RelatedType getRelatedObjectType() {
        return this.relatedObjectType;
    }

    public void setRelatedObjectType(final RelatedType relatedObjectType) {
        this.relatedObjectType = relatedObjectType;
    }

    /**
     * This does the plain assignment for setDocName once the advice runs the closure. It is static
     * and package-private, so the closure, a separate class in this package, can call it with the
     * target passed explicitly. The joinPoint parameter is not read.
     */
    static final void setDocNameBody(DocumentExtractMetadataDTO target, String docName, JoinPoint joinPoint) {
        target.docName = docName;
    }

    static final void setDocDescriptionBody(DocumentExtractMetadataDTO target, String docDescription,
            JoinPoint joinPoint) {
        // SetDocDescriptionClosure.run reaches this assignment; the joinPoint argument is unused.
        target.docDescription = docDescription;
    }

    static final void setMatterNumberBody(DocumentExtractMetadataDTO target, String matterNumber,
            JoinPoint joinPoint) {
        // SetMatterNumberClosure.run reaches this assignment; the joinPoint argument is unused.
        target.matterNumber = matterNumber;
    }

    static final void setFolderLocationBody(DocumentExtractMetadataDTO target, String folderLocation,
            JoinPoint joinPoint) {
        // SetFolderLocationClosure.run reaches this assignment; the joinPoint argument is unused.
        target.folderLocation = folderLocation;
    }

    static final void setOriginalFileNameBody(DocumentExtractMetadataDTO target, String originalFileName,
            JoinPoint joinPoint) {
        // SetOriginalFileNameClosure.run reaches this assignment; the joinPoint argument is
        // unused.
        target.originalFileName = originalFileName;
    }

    static final void setFileNameBody(DocumentExtractMetadataDTO target, String fileName, JoinPoint joinPoint) {
        // SetFileNameClosure.run reaches this assignment; the joinPoint argument is unused.
        target.fileName = fileName;
    }

    static final void setMimeTypeBody(DocumentExtractMetadataDTO target, String mimeType, JoinPoint joinPoint) {
        // SetMimeTypeClosure.run reaches this assignment; the joinPoint argument is unused.
        target.mimeType = mimeType;
    }

    static final void setFileLocationBody(DocumentExtractMetadataDTO target, String fileLocation,
            JoinPoint joinPoint) {
        // SetFileLocationClosure.run reaches this assignment; the joinPoint argument is unused.
        target.fileLocation = fileLocation;
    }

    static final void setKeyWordsBody(DocumentExtractMetadataDTO target, String keyWords, JoinPoint joinPoint) {
        // SetKeyWordsClosure.run reaches this assignment; the joinPoint argument is unused.
        target.keyWords = keyWords;
    }

    static final void setCategoryNameBody(DocumentExtractMetadataDTO target, String categoryName,
            JoinPoint joinPoint) {
        // SetCategoryNameClosure.run reaches this assignment; the joinPoint argument is unused.
        target.categoryName = categoryName;
    }

    static final void setStorageTypeBody(DocumentExtractMetadataDTO target, String storageType,
            JoinPoint joinPoint) {
        // SetStorageTypeClosure.run reaches this assignment; the joinPoint argument is unused.
        target.storageType = storageType;
    }

    private static void initStaticParts() {
        // One Factory bound to this class produces every static part, so each part reports the
        // same source file and declaring type.
        Factory factory = new Factory("DocumentExtractMetadataDTO.java", DocumentExtractMetadataDTO.class);
        // Each part is a method-execution part whose signature records the setter name, declaring
        // class, one String parameter and void return, matching the setter that uses it. The order
        // of these assignments does not matter because each part stands alone. Leaving one out
        // would make that setter pass a null part to makeJP.
        setDocNamePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDocName",
                "com.lorvoto.shared.modules.documents.dto.DocumentExtractMetadataDTO", "java.lang.String", "docName", "",
                "void"), 39);
        setDocDescriptionPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDocDescription",
                "com.lorvoto.shared.modules.documents.dto.DocumentExtractMetadataDTO", "java.lang.String",
                "docDescription", "", "void"), 47);
        // storageType is built third rather than last; this has no effect, since each static part
        // is independent.
        setStorageTypePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setStorageType",
                "com.lorvoto.shared.modules.documents.dto.DocumentExtractMetadataDTO", "java.lang.String", "storageType",
                "", "void"), 159);
        setMatterNumberPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setMatterNumber",
                "com.lorvoto.shared.modules.documents.dto.DocumentExtractMetadataDTO", "java.lang.String", "matterNumber",
                "", "void"), 63);
        setFolderLocationPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setFolderLocation",
                "com.lorvoto.shared.modules.documents.dto.DocumentExtractMetadataDTO", "java.lang.String",
                "folderLocation", "", "void"), 87);
        setOriginalFileNamePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setOriginalFileName",
                "com.lorvoto.shared.modules.documents.dto.DocumentExtractMetadataDTO", "java.lang.String",
                "originalFileName", "", "void"), 95);
        setFileNamePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setFileName",
                "com.lorvoto.shared.modules.documents.dto.DocumentExtractMetadataDTO", "java.lang.String", "fileName", "",
                "void"), 103);
        setMimeTypePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setMimeType",
                "com.lorvoto.shared.modules.documents.dto.DocumentExtractMetadataDTO", "java.lang.String", "mimeType", "",
                "void"), 111);
        setFileLocationPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setFileLocation",
                "com.lorvoto.shared.modules.documents.dto.DocumentExtractMetadataDTO", "java.lang.String", "fileLocation",
                "", "void"), 127);
        setKeyWordsPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setKeyWords",
                "com.lorvoto.shared.modules.documents.dto.DocumentExtractMetadataDTO", "java.lang.String", "keyWords", "",
                "void"), 135);
        setCategoryNamePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setCategoryName",
                "com.lorvoto.shared.modules.documents.dto.DocumentExtractMetadataDTO", "java.lang.String", "categoryName",
                "", "void"), 143);
    }

    // Rethrows any throwable unchanged without having to declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to the inferred type parameter makes the compiler treat this throw as
        // unchecked, so callers need no throws clause. The declared RuntimeException return value
        // is never produced.
        throw (T) thrown;
    }
}
