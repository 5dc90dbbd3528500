/*
 * Records how an unpublished section differs from its published copy. It keeps flags for an entity
 * change, a deletion and an association change, plus a list of per-attribute RelationshipChange
 * entries built by the insert, update and delete factories. hasChanges combines the flags and the
 * list into one answer. Each GUID setter routes through SanitizeHtmlAdvice: it builds a join point
 * from a static part prepared once at class load, wraps owner, value and join point in a closure,
 * and the field is written only when that closure's run calls the static body method.
 */
package com.lorvoto.shared.modules.customfields.section;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

/**
 * DTO to identify specific changes between the unpublished and published version of
 * a section.
 */
public class SectionChangeset {

    private Long sectionId; // the unpublished section id
    private String sectionGuid;
    private Long publishedSectionId;
    private boolean sectionEntityChanged;
    /**
     * Starts as an empty list, so hasChanges works without a null check. setChanges replaces it
     * with the caller's list, and the getter hands back that same list.
     */
    private List<RelationshipChange> changes = new ArrayList<>();
    private boolean sectionEntityDeleted;
    private boolean associationsChanged;
    /**
     * Built once by initJoinPoints in the static initializer. setSectionGuid reads it on every
     * call, and class initialization guarantees it is set before any instance exists.
     */
    private static JoinPoint.StaticPart setSectionGuidJoinPoint;

    static {
        initJoinPoints();
    }

    public Long getSectionId() {
        return sectionId;
    }

    public void setSectionId(Long sectionId) {
        this.sectionId = sectionId;
    }

    public String getSectionGuid() {
        return sectionGuid;
    }

    public void setSectionGuid(String sectionGuid) {
        // the assignment runs through the HTML-sanitizing advice
        try {
            // Binds this call's owner and argument to the prepared static part.
            JoinPoint point = Factory.makeJP(setSectionGuidJoinPoint, this, this, sectionGuid);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // Order matters: the closure's run reads index 0 as the changeset, index 1 as the
            // value and index 2 as the join point.
            Object[] state = new Object[] { this, sectionGuid, point };
            advice.sanitizeHtml(((AroundClosure) new SectionChangesetSectionGuidClosure(state))
                    .linkClosureAndJoinPoint(69648), sectionGuid);
        } catch (Throwable thrown) {
            // Passes on whatever the advice or the closure threw, checked or unchecked, without
            // wrapping it.
            throw rethrow(thrown);
        }
    }

    public Long getPublishedSectionId() {
        return publishedSectionId;
    }

    public void setPublishedSectionId(Long publishedSectionId) {
        this.publishedSectionId = publishedSectionId;
    }

    public boolean isSectionEntityChanged() {
        return sectionEntityChanged;
    }

    public void setSectionEntityChanged(boolean sectionEntityChanged) {
        this.sectionEntityChanged = sectionEntityChanged;
    }

    public List<RelationshipChange> getChanges() {
        return changes;
    }

    public void setChanges(List<RelationshipChange> changes) {
        this.changes = changes;
    }

    /**
     * True if any of the three sources reports a change; sectionEntityDeleted is not consulted.
     * Example: entity unchanged, associations unchanged and one INSERT entry gives true. A null
     * list set through setChanges throws NullPointerException unless sectionEntityChanged is
     * already true.
     */
    public boolean hasChanges() {
        return sectionEntityChanged || !changes.isEmpty() || associationsChanged;
    }

    public boolean isSectionEntityDeleted() {
        return sectionEntityDeleted;
    }

    public void setSectionEntityDeleted(boolean sectionEntityDeleted) {
        this.sectionEntityDeleted = sectionEntityDeleted;
    }

    public boolean isAssociationsChanged() {
        return associationsChanged;
    }

    public void setAssociationsChanged(boolean associationsChanged) {
        this.associationsChanged = associationsChanged;
    }

    /**
     * The only place sectionGuid is assigned. It is reached through
     * SectionChangesetSectionGuidClosure.run, and the join point argument is not read.
     */
    static final void setSectionGuidBody(SectionChangeset changeset, String sectionGuid, JoinPoint point) {
        changeset.sectionGuid = sectionGuid;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SectionChangeset.java", SectionChangeset.class);
        // Describes the execution of setSectionGuid, so the advice gets a join point naming that
        // method and its String parameter.
        setSectionGuidJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setSectionGuid",
                "com.lorvoto.shared.modules.customfields.section.SectionChangeset", "java.lang.String", "sectionGuid", "",
                "void"), 31);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * DTO for tracking different types of relationship changes between the unpublished
     * and published version (i.e. actual relationship changes, not all association type
     * changes that may have occurred).
     */
    public static class RelationshipChange {
        private ChangeType type;
        private String attrGuid;
        private Long unpubAttrId;
        private Long pubAttrId;
        private Integer row;
        private Integer column;
        /**
         * Prepared by this nested class's own static initializer, separately from the outer
         * class's join point.
         */
        private static JoinPoint.StaticPart setAttrGuidJoinPoint;

        static {
            initJoinPoints();
        }

        public ChangeType getType() {
            return type;
        }

        public void setType(ChangeType type) {
            this.type = type;
        }

        public String getAttrGuid() {
            return attrGuid;
        }

        public void setAttrGuid(String attrGuid) {
            // the assignment runs through the HTML-sanitizing advice
            try {
                // Same sequence as the outer setSectionGuid, but the closure ends in
                // setAttrGuidBody.
                JoinPoint point = Factory.makeJP(setAttrGuidJoinPoint, this, this, attrGuid);
                SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
                Object[] state = new Object[] { this, attrGuid, point };
                advice.sanitizeHtml(((AroundClosure) new RelationshipChangeAttrGuidClosure(state))
                        .linkClosureAndJoinPoint(69648), attrGuid);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        public Long getUnpubAttrId() {
            return unpubAttrId;
        }

        public void setUnpubAttrId(Long unpubAttrId) {
            this.unpubAttrId = unpubAttrId;
        }

        public Long getPubAttrId() {
            return pubAttrId;
        }

        public void setPubAttrId(Long pubAttrId) {
            this.pubAttrId = pubAttrId;
        }

        public Integer getRow() {
            return row;
        }

        public void setRow(Integer row) {
            this.row = row;
        }

        public Integer getColumn() {
            return column;
        }

        public void setColumn(Integer column) {
            this.column = column;
        }

        /**
         * Builds an INSERT entry from a relationship. Its attrId is stored as unpubAttrId, and
         * pubAttrId stays null. Example: attrId 12 at row 2, column 1 gives type INSERT,
         * unpubAttrId 12, row 2, column 1.
         */
        public static RelationshipChange insert(SectionPublishDTO.SectionAttributeRelationship rel) {
            RelationshipChange change = new RelationshipChange();
            change.setType(ChangeType.INSERT);
            change.setAttrGuid(rel.getAttrGuid());
            change.setUnpubAttrId(rel.getAttrId());
            change.setRow(rel.getRow());
            change.setColumn(rel.getColumn());
            return change;
        }

        /**
         * Copies the same fields as insert and differs only in setting type UPDATE.
         */
        public static RelationshipChange update(SectionPublishDTO.SectionAttributeRelationship unpubRel) {
            RelationshipChange change = new RelationshipChange();
            change.setType(ChangeType.UPDATE);
            change.setAttrGuid(unpubRel.getAttrGuid());
            change.setUnpubAttrId(unpubRel.getAttrId());
            change.setRow(unpubRel.getRow());
            change.setColumn(unpubRel.getColumn());
            return change;
        }

        /**
         * Stores the relationship's attrId as pubAttrId and leaves unpubAttrId, row and column
         * null, so DELETE entries carry no placement.
         */
        public static RelationshipChange delete(SectionPublishDTO.SectionAttributeRelationship rel) {
            RelationshipChange change = new RelationshipChange();
            change.setType(ChangeType.DELETE);
            change.setAttrGuid(rel.getAttrGuid());
            change.setPubAttrId(rel.getAttrId());
            return change;
        }

        /**
         * The only assignment of attrGuid, reached from RelationshipChangeAttrGuidClosure.run.
         */
        static final void setAttrGuidBody(RelationshipChange change, String attrGuid, JoinPoint point) {
            change.attrGuid = attrGuid;
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("SectionChangeset.java", RelationshipChange.class);
            setAttrGuidJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setAttrGuid",
                    "com.lorvoto.shared.modules.customfields.section.SectionChangeset$RelationshipChange",
                    "java.lang.String", "attrGuid", "", "void"), 105);
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    public enum ChangeType {
        INSERT,
        UPDATE,
        DELETE
    }
}
