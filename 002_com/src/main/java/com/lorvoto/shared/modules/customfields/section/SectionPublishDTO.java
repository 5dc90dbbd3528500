/*
 * Carries a section and its attribute placements for publishing: identity, display text, ordering,
 * state, and five lists of GUID-like strings, all starting empty. setGuid, setName and setHelp do
 * not assign directly. Each builds a join point from a static part made once at class load, wraps
 * owner, value and join point in a closure, and calls SanitizeHtmlAdvice, so the field changes
 * only when the closure runs the matching static body method. SectionAttributeRelationship
 * instances compare by attrGuid, row and column, which lets relationship lists be matched by
 * placement regardless of attrId.
 */
package com.lorvoto.shared.modules.customfields.section;

import com.lorvoto.shared.modules.customfields.PublishState;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

/**
 * DTO representing a section with its parent relationships that is used when
 * publishing a section.
 */
public class SectionPublishDTO {

    private Long sectionId;
    private String guid;
    private String name;
    private Integer sortSeq;
    private Boolean def;
    private String help;
    private Long locationId;
    private PublishState publishState;
    private ConfigType configType;
    private Long publishedSectionId;
    /**
     * Starts empty rather than null. setRelationships swaps in the caller's list, and
     * getRelationships returns that same list, so edits made by callers change this DTO.
     */
    private List<SectionAttributeRelationship> relationships = new ArrayList<>();

    /**
     * These five lists start empty and follow the same pattern: the getter returns the stored
     * list, and the setter replaces it with the caller's.
     */
    private List<String> matterTypeGuids = new ArrayList<>();
    private List<String> divisionOfficeGuids = new ArrayList<>();
    private List<String> roleTypes = new ArrayList<>();
    private List<String> contactTypeGuids = new ArrayList<>();
    private List<String> participantRoleGuids = new ArrayList<>();
    /**
     * These three static parts are filled by initJoinPoints during class initialization, before
     * any setter can run.
     */
    private static JoinPoint.StaticPart setGuidJoinPoint;
    private static JoinPoint.StaticPart setNameJoinPoint;
    private static JoinPoint.StaticPart setHelpJoinPoint;

    static {
        initJoinPoints();
    }

    public Long getSectionId() {
        return sectionId;
    }

    public void setSectionId(Long sectionId) {
        this.sectionId = sectionId;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        // the assignment runs through the HTML-sanitizing advice
        try {
            // Binds this call's owner and argument to the static part for setGuid.
            JoinPoint point = Factory.makeJP(setGuidJoinPoint, this, this, guid);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The position of each element is fixed: SectionPublishDTOGuidClosure.run reads index
            // 0 as the DTO, index 1 as the value and index 2 as the join point.
            Object[] state = new Object[] { this, guid, point };
            advice.sanitizeHtml(((AroundClosure) new SectionPublishDTOGuidClosure(state))
                    .linkClosureAndJoinPoint(69648), guid);
        } catch (Throwable thrown) {
            // Any Throwable from the advice or the closure leaves unchanged through rethrow,
            // checked ones included.
            throw rethrow(thrown);
        }
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        // the assignment runs through the HTML-sanitizing advice
        try {
            JoinPoint point = Factory.makeJP(setNameJoinPoint, this, this, name);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, name, point };
            // Same sequence as setGuid, ending in setNameBody through
            // SectionPublishDTONameClosure.
            advice.sanitizeHtml(((AroundClosure) new SectionPublishDTONameClosure(state))
                    .linkClosureAndJoinPoint(69648), name);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Integer getSortSeq() {
        return sortSeq;
    }

    public void setSortSeq(Integer sortSeq) {
        this.sortSeq = sortSeq;
    }

    public Boolean getDef() {
        return def;
    }

    public void setDef(Boolean def) {
        this.def = def;
    }

    public String getHelp() {
        return help;
    }

    public void setHelp(String help) {
        // the assignment runs through the HTML-sanitizing advice
        try {
            JoinPoint point = Factory.makeJP(setHelpJoinPoint, this, this, help);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, help, point };
            // Same sequence again, ending in setHelpBody through SectionPublishDTOHelpClosure.
            advice.sanitizeHtml(((AroundClosure) new SectionPublishDTOHelpClosure(state))
                    .linkClosureAndJoinPoint(69648), help);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Long getLocationId() {
        return locationId;
    }

    public void setLocationId(Long locationId) {
        this.locationId = locationId;
    }

    public PublishState getPublishState() {
        return publishState;
    }

    public void setPublishState(PublishState publishState) {
        this.publishState = publishState;
    }

    public Long getPublishedSectionId() {
        return publishedSectionId;
    }

    public void setPublishedSectionId(Long publishedSectionId) {
        this.publishedSectionId = publishedSectionId;
    }

    public List<SectionAttributeRelationship> getRelationships() {
        return relationships;
    }

    public void setRelationships(List<SectionAttributeRelationship> relationships) {
        this.relationships = relationships;
    }

    public ConfigType getConfigType() {
        return configType;
    }

    public void setConfigType(ConfigType configType) {
        this.configType = configType;
    }

    public List<String> getMatterTypeGuids() {
        return matterTypeGuids;
    }

    public void setMatterTypeGuids(List<String> matterTypeGuids) {
        this.matterTypeGuids = matterTypeGuids;
    }

    public List<String> getDivisionOfficeGuids() {
        return divisionOfficeGuids;
    }

    public void setDivisionOfficeGuids(List<String> divisionOfficeGuids) {
        this.divisionOfficeGuids = divisionOfficeGuids;
    }

    public List<String> getRoleTypes() {
        return roleTypes;
    }

    public void setRoleTypes(List<String> roleTypes) {
        this.roleTypes = roleTypes;
    }

    public List<String> getContactTypeGuids() {
        return contactTypeGuids;
    }

    public void setContactTypeGuids(List<String> contactTypeGuids) {
        this.contactTypeGuids = contactTypeGuids;
    }

    public List<String> getParticipantRoleGuids() {
        return participantRoleGuids;
    }

    public void setParticipantRoleGuids(List<String> participantRoleGuids) {
        this.participantRoleGuids = participantRoleGuids;
    }

    /**
     * The three body methods are the only places guid, name and help are assigned. Each is reached
     * through its closure's run, and the join point argument is not read.
     */
    static final void setGuidBody(SectionPublishDTO dto, String guid, JoinPoint point) {
        dto.guid = guid;
    }

    static final void setNameBody(SectionPublishDTO dto, String name, JoinPoint point) {
        dto.name = name;
    }

    static final void setHelpBody(SectionPublishDTO dto, String help, JoinPoint point) {
        dto.help = help;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SectionPublishDTO.java", SectionPublishDTO.class);
        // Each static part describes one setter's execution with its String parameter, so the
        // advice sees which property is being set.
        setGuidJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setGuid", "com.lorvoto.shared.modules.customfields.section.SectionPublishDTO",
                "java.lang.String", "guid", "", "void"), 47);
        setNameJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setName", "com.lorvoto.shared.modules.customfields.section.SectionPublishDTO",
                "java.lang.String", "name", "", "void"), 55);
        setHelpJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setHelp", "com.lorvoto.shared.modules.customfields.section.SectionPublishDTO",
                "java.lang.String", "help", "", "void"), 79);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * A single attribute placed at a row and column in the section. It shares the sanitized
     * attrGuid setter pattern with the outer DTO.
     */
    public static class SectionAttributeRelationship {
        private Long attrId;
        private String attrGuid;
        private Integer row;
        private Integer column;
        private static JoinPoint.StaticPart setAttrGuidJoinPoint;

        static {
            initJoinPoints();
        }

        public Long getAttrId() {
            return attrId;
        }

        public void setAttrId(Long attrId) {
            this.attrId = attrId;
        }

        public String getAttrGuid() {
            return attrGuid;
        }

        public void setAttrGuid(String attrGuid) {
            // the assignment runs through the HTML-sanitizing advice
            try {
                // Uses this nested class's own static part, prepared in its static initializer.
                JoinPoint point = Factory.makeJP(setAttrGuidJoinPoint, this, this, attrGuid);
                SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
                Object[] state = new Object[] { this, attrGuid, point };
                advice.sanitizeHtml(((AroundClosure) new SectionAttributeRelationshipAttrGuidClosure(state))
                        .linkClosureAndJoinPoint(69648), attrGuid);
            } catch (Throwable thrown) {
                // Rethrows the advice's or closure's Throwable unchanged, as in the outer class.
                throw rethrow(thrown);
            }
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

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // Comparing getClass rather than using instanceof makes a subclass instance never
            // equal to a plain one.
            if (o == null || getClass() != o.getClass()) return false;
            SectionAttributeRelationship that = (SectionAttributeRelationship) o;
            // attrId is left out on purpose: placements with attrId 5 and attrId 9 but the same
            // attrGuid, row 2 and column 1 compare equal. Null fields match only other nulls.
            return Objects.equals(attrGuid, that.attrGuid)
                && Objects.equals(row, that.row)
                && Objects.equals(column, that.column);
        }

        @Override
        public int hashCode() {
            // Hashes the same three fields that equals compares, so equal objects land in the same
            // bucket in hash-based collections.
            return Objects.hash(attrGuid, row, column);
        }

        static final void setAttrGuidBody(SectionAttributeRelationship relationship, String attrGuid,
                JoinPoint point) {
            // The only assignment of attrGuid, reached from
            // SectionAttributeRelationshipAttrGuidClosure.run.
            relationship.attrGuid = attrGuid;
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("SectionPublishDTO.java", SectionAttributeRelationship.class);
            setAttrGuidJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setAttrGuid",
                    "com.lorvoto.shared.modules.customfields.section.SectionPublishDTO$SectionAttributeRelationship",
                    "java.lang.String", "attrGuid", "", "void"), 184);
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
