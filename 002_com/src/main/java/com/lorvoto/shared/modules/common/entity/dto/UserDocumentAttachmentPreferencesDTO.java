/*
 * Carries a user's document attachment preferences as a serializable bean. The four String setters
 * (category, owner, categoryId, accessLevelKey) never assign their field themselves. Each one
 * builds a join point from a static part made once at class initialization. It packs target, value
 * and join point into a closure and hands the closure, with the value, to
 * SanitizeHtmlAdvice.sanitizeHtml. When the closure runs, it calls the matching static Body
 * method, which does the write. initJoinPoints must run before any of those setters, and the
 * static block ensures this.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import com.lorvoto.shared.enums.DocumentAccessLevel;
import com.lorvoto.shared.modules.documents.RelatedType;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class UserDocumentAttachmentPreferencesDTO implements Serializable {

    private RelatedType documentRelatedTo;
    private String category;
    private String owner;
    private boolean shared;
    private DocumentAccessLevel accessLevel;
    private String categoryId;
    private String accessLevelKey;
    /**
     * These four parts are built once by initJoinPoints and shared by every instance. Being
     * static, they are not part of the serialized form.
     */
    private static JoinPoint.StaticPart setCategoryPart;
    private static JoinPoint.StaticPart setOwnerPart;
    private static JoinPoint.StaticPart setCategoryIdPart;
    private static JoinPoint.StaticPart setAccessLevelKeyPart;

    static {
        // Runs at class initialization, so all four static parts exist before any sanitized setter
        // reads them.
        initJoinPoints();
    }

    public RelatedType getDocumentRelatedTo() {
        return documentRelatedTo;
    }

    /**
     * Plain assignment with no advice, as in setShared and setAccessLevel.
     */
    public void setDocumentRelatedTo(RelatedType documentRelatedTo) {
        this.documentRelatedTo = documentRelatedTo;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        // the assignment runs inside the HTML-sanitizing around advice
        try {
            // The join point records this as both the executing object and the target, and the
            // incoming value as its only argument.
            JoinPoint point = Factory.makeJP(setCategoryPart, this, this, category);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // Slot order must match the casts in SetCategoryClosure.run: target at 0, value at 1,
            // join point at 2.
            Object[] state = new Object[] {this, category, point};
            // The field is written only if the advice runs the closure. The raw value is also
            // passed as the advice's own argument.
            advice.sanitizeHtml(new SetCategoryClosure(state).linkClosureAndJoinPoint(69648), category);
        } catch (Throwable thrown) {
            // The throwable is rethrown unchanged, checked or not, so this setter needs no throws
            // clause.
            throw rethrow(thrown);
        }
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        // the assignment runs inside the HTML-sanitizing around advice
        try {
            JoinPoint point = Factory.makeJP(setOwnerPart, this, this, owner);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, owner, point};
            advice.sanitizeHtml(new SetOwnerClosure(state).linkClosureAndJoinPoint(69648), owner);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public boolean isShared() {
        return shared;
    }

    public void setShared(boolean shared) {
        this.shared = shared;
    }

    public DocumentAccessLevel getAccessLevel() {
        return accessLevel;
    }

    public void setAccessLevel(DocumentAccessLevel accessLevel) {
        this.accessLevel = accessLevel;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        // the assignment runs inside the HTML-sanitizing around advice
        try {
            JoinPoint point = Factory.makeJP(setCategoryIdPart, this, this, categoryId);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, categoryId, point};
            // Same flow as setCategory, with SetCategoryIdClosure doing the write.
            advice.sanitizeHtml(new SetCategoryIdClosure(state).linkClosureAndJoinPoint(69648), categoryId);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getAccessLevelKey() {
        return accessLevelKey;
    }

    public void setAccessLevelKey(String accessLevelKey) {
        // the assignment runs inside the HTML-sanitizing around advice
        try {
            JoinPoint point = Factory.makeJP(setAccessLevelKeyPart, this, this, accessLevelKey);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] {this, accessLevelKey, point};
            // Same flow as setCategory, with SetAccessLevelKeyClosure doing the write.
            advice.sanitizeHtml(new SetAccessLevelKeyClosure(state).linkClosureAndJoinPoint(69648), accessLevelKey);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Called from SetCategoryClosure.run. It assigns with no sanitizing, so calling it directly
     * skips the advice. The join point argument is not read.
     */
    static final void setCategoryBody(UserDocumentAttachmentPreferencesDTO target, String category, JoinPoint point) {
        target.category = category;
    }

    /**
     * Same as setCategoryBody, reached through SetOwnerClosure.run.
     */
    static final void setOwnerBody(UserDocumentAttachmentPreferencesDTO target, String owner, JoinPoint point) {
        target.owner = owner;
    }

    /**
     * Same as setCategoryBody, reached through SetCategoryIdClosure.run.
     */
    static final void setCategoryIdBody(UserDocumentAttachmentPreferencesDTO target, String categoryId,
            JoinPoint point) {
        target.categoryId = categoryId;
    }

    /**
     * Same as setCategoryBody, reached through SetAccessLevelKeyClosure.run.
     */
    static final void setAccessLevelKeyBody(UserDocumentAttachmentPreferencesDTO target, String accessLevelKey,
            JoinPoint point) {
        target.accessLevelKey = accessLevelKey;
    }

    /**
     * Builds one method-execution static part per sanitized setter. Each signature names the
     * setter, its declaring class, one String parameter with its name, and a void return.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("UserDocumentAttachmentPreferencesDTO.java",
                UserDocumentAttachmentPreferencesDTO.class);
        setCategoryPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setCategory",
                "com.lorvoto.shared.modules.common.entity.dto.UserDocumentAttachmentPreferencesDTO", "java.lang.String",
                "category", "", "void"), 30);
        setOwnerPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setOwner",
                "com.lorvoto.shared.modules.common.entity.dto.UserDocumentAttachmentPreferencesDTO", "java.lang.String",
                "owner", "", "void"), 38);
        setCategoryIdPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setCategoryId",
                "com.lorvoto.shared.modules.common.entity.dto.UserDocumentAttachmentPreferencesDTO", "java.lang.String",
                "categoryId", "", "void"), 62);
        setAccessLevelKeyPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setAccessLevelKey",
                "com.lorvoto.shared.modules.common.entity.dto.UserDocumentAttachmentPreferencesDTO", "java.lang.String",
                "accessLevelKey", "", "void"), 70);
    }

    // rethrows any Throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable propagates as is. At each call
        // site T is inferred as RuntimeException, and the declared return type lets callers write
        // throw rethrow(...) so the catch branch ends in a throw.
        throw (T) thrown;
    }
}
