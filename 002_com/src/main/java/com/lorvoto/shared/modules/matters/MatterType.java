/*
 * Holds one matter type as a mutable, serializable record that also acts as a Nestable tree node,
 * exposing its id, parent id, sort order and display name through that interface. Most fields are
 * plain get/set pairs. Seven string setters instead route each write through SanitizeHtmlAdvice.
 * Each of them builds a join point from a static part prepared once in the class initializer. It
 * packs this object, the value and that join point into its own AroundClosure subclass, then hands
 * the closure and the value to the advice. The field is assigned only when the closure's run calls
 * the matching static body method, and any throwable from the advice leaves the setter unchanged
 * through sneakyThrow.
 */
package com.lorvoto.shared.modules.matters;

import com.lorvoto.shared.modules.common.entity.EntityType;
import com.lorvoto.shared.modules.common.hierarchy.Nestable;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Besides the current tree position, each instance carries a second set of fields (previous name,
 * old level number, previous parent, previous category and subcategory ids) and a destination
 * index. This class only stores them and never reads one to compute another.
 */
public class MatterType implements Serializable, Nestable {

    private Long id;

    private String name;

    private String previousName;

    private String guid;

    // Nestable property
    private Long parentMatterTypeId;

    private Integer levelNumber;

    private Integer oldLevelNumber;

    /**
     * Stored as a short, so the sort key ranges from -32768 to 32767; getSortOrder widens it to
     * Long for Nestable.
     */
    private short sortSequenceNumber;

    private boolean active;

    private boolean parentActiveInd;

    private Long anchorId;

    private String displayName;

    private String ownerEntityName;

    private EntityType ownerEntityType;

    private Long ownerEntityId;

    private Long parentOwnerEntityId;

    private boolean parentAtSameEntityLevel;

    private int destinationIndex;

    private Long previousParent;

    private Integer categoryId;

    private Integer subcategoryId;

    private Integer prevCategoryId;

    private Integer prevSubcategoryId;

    private String categoryName;

    private String subcategoryName;

    // Static join point descriptions of the sanitized setters
    private static JoinPoint.StaticPart setNamePart;
    /**
     * Like setNamePart, each of these is assigned once by initStaticParts during class
     * initialization and only read afterwards, by the one setter whose name it carries.
     */
    private static JoinPoint.StaticPart setGuidPart;
    private static JoinPoint.StaticPart setOwnerEntityNamePart;
    private static JoinPoint.StaticPart setDisplayNamePart;
    private static JoinPoint.StaticPart setPreviousNamePart;
    private static JoinPoint.StaticPart setCategoryNamePart;
    private static JoinPoint.StaticPart setSubcategoryNamePart;

    static {
        // Class initialization finishes before any instance can be built, so every sanitized
        // setter finds its static part already in place.
        initStaticParts();
    }

    // Getters & setters
    @Override
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    /**
     * The name field changes only if the advice runs the SetNameClosure, whose run calls
     * setNameBody with the captured values. If the advice does not proceed, name keeps its old
     * value with no error.
     */
    public void setName(String name) {
        try {
            // The join point records this call's static part, this object as both the executing
            // object and the target, and the argument.
            JoinPoint point = Factory.makeJP(setNamePart, this, this, name);
            // The closure captures its state here. Its run ignores any arguments passed to it and
            // stores the captured string, so a value handed to proceed is not what ends up in the
            // field.
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new SetNameClosure(new Object[] {this, name, point}).linkClosureAndJoinPoint(69648), name);
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; wrapping it in a throw statement lets the catch
            // block end in a throw, so the method type-checks without declaring Throwable.
            throw sneakyThrow(thrown);
        }
    }

    public String getGuid() {
        return guid;
    }

    /**
     * Same route as setName: SetGuidClosure ends in setGuidBody, and guid stays unchanged unless
     * the advice runs the closure.
     */
    public void setGuid(String guid) {
        try {
            JoinPoint point = Factory.makeJP(setGuidPart, this, this, guid);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new SetGuidClosure(new Object[] {this, guid, point}).linkClosureAndJoinPoint(69648), guid);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Nestable's parent link is the parentMatterTypeId field. setParentId writes that same field,
     * so both names refer to one value, which is null until set.
     */
    @Override
    public Long getParentId() {
        return parentMatterTypeId;
    }

    public void setParentId(Long parentId) {
        this.parentMatterTypeId = parentId;
    }

    public Integer getLevelNumber() {
        return levelNumber;
    }

    public void setLevelNumber(Integer levelNumber) {
        this.levelNumber = levelNumber;
    }

    public Integer getOldLevelNumber() {
        return oldLevelNumber;
    }

    public void setOldLevelNumber(Integer oldLevelNumber) {
        this.oldLevelNumber = oldLevelNumber;
    }

    /**
     * Widens the short to Long and keeps its sign: a sequence number of 7 gives 7L and -2 gives
     * -2L. Because the field is a primitive, the result is never null, and an unset sequence
     * number gives 0L.
     */
    @Override
    public Long getSortOrder() {
        return (long) this.sortSequenceNumber;
    }

    public short getSortSequenceNumber() {
        return sortSequenceNumber;
    }

    public void setSortSequenceNumber(short sortSequenceNumber) {
        this.sortSequenceNumber = sortSequenceNumber;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isParentActiveInd() {
        return parentActiveInd;
    }

    public void setParentActiveInd(boolean parentActiveInd) {
        this.parentActiveInd = parentActiveInd;
    }

    public Long getAnchorId() {
        return anchorId;
    }

    public void setAnchorId(Long anchorId) {
        this.anchorId = anchorId;
    }

    public Long getOwnerEntityId() {
        return ownerEntityId;
    }

    public void setOwnerEntityId(Long ownerEntityId) {
        this.ownerEntityId = ownerEntityId;
    }

    public Long getParentOwnerEntityId() {
        return parentOwnerEntityId;
    }

    public void setParentOwnerEntityId(Long parentOwnerEntityId) {
        this.parentOwnerEntityId = parentOwnerEntityId;
    }

    public boolean isParentAtSameEntityLevel() {
        return parentAtSameEntityLevel;
    }

    public void setParentAtSameEntityLevel(boolean parentAtSameEntityLevel) {
        this.parentAtSameEntityLevel = parentAtSameEntityLevel;
    }

    public String getOwnerEntityName() {
        return ownerEntityName;
    }

    /**
     * Sanitized like setName, through SetOwnerEntityNameClosure and setOwnerEntityNameBody.
     */
    public void setOwnerEntityName(String ownerEntityName) {
        try {
            JoinPoint point = Factory.makeJP(setOwnerEntityNamePart, this, this, ownerEntityName);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new SetOwnerEntityNameClosure(new Object[] {this, ownerEntityName, point})
                            .linkClosureAndJoinPoint(69648), ownerEntityName);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public EntityType getOwnerEntityType() {
        return ownerEntityType;
    }

    public void setOwnerEntityType(EntityType ownerEntityType) {
        this.ownerEntityType = ownerEntityType;
    }

    public int getDestinationIndex() {
        return destinationIndex;
    }

    public void setDestinationIndex(int destinationIndex) {
        this.destinationIndex = destinationIndex;
    }

    public Long getPreviousParent() {
        return previousParent;
    }

    public void setPreviousParent(Long previousParent) {
        this.previousParent = previousParent;
    }

    /**
     * The label Nestable reads comes from displayName. Only setDisplayNameBody assigns that field,
     * and only when the closure built in setDisplayName is run.
     */
    @Override
    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        try {
            JoinPoint point = Factory.makeJP(setDisplayNamePart, this, this, displayName);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new SetDisplayNameClosure(new Object[] {this, displayName, point})
                            .linkClosureAndJoinPoint(69648), displayName);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public String getPreviousName() {
        return previousName;
    }

    /**
     * Sanitized like setName, through SetPreviousNameClosure and setPreviousNameBody.
     */
    public void setPreviousName(String previousName) {
        try {
            JoinPoint point = Factory.makeJP(setPreviousNamePart, this, this, previousName);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new SetPreviousNameClosure(new Object[] {this, previousName, point})
                            .linkClosureAndJoinPoint(69648), previousName);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public Integer getSubcategoryId() {
        return subcategoryId;
    }

    public void setSubcategoryId(Integer subcategoryId) {
        this.subcategoryId = subcategoryId;
    }

    public Integer getPrevCategoryId() {
        return prevCategoryId;
    }

    public void setPrevCategoryId(Integer prevCategoryId) {
        this.prevCategoryId = prevCategoryId;
    }

    public Integer getPrevSubcategoryId() {
        return prevSubcategoryId;
    }

    public void setPrevSubcategoryId(Integer prevSubcategoryId) {
        this.prevSubcategoryId = prevSubcategoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    /**
     * Sanitized like setName, through SetCategoryNameClosure and setCategoryNameBody.
     */
    public void setCategoryName(String categoryName) {
        try {
            JoinPoint point = Factory.makeJP(setCategoryNamePart, this, this, categoryName);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new SetCategoryNameClosure(new Object[] {this, categoryName, point})
                            .linkClosureAndJoinPoint(69648), categoryName);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public String getSubcategoryName() {
        return subcategoryName;
    }

    /**
     * Sanitized like setName, through SetSubcategoryNameClosure and setSubcategoryNameBody.
     */
    public void setSubcategoryName(String subcategoryName) {
        try {
            JoinPoint point = Factory.makeJP(setSubcategoryNamePart, this, this, subcategoryName);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new SetSubcategoryNameClosure(new Object[] {this, subcategoryName, point})
                            .linkClosureAndJoinPoint(69648), subcategoryName);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Setter bodies run by the closures when the advice proceeds
    static final void setNameBody(MatterType matterType, String name, JoinPoint point) {
        // These body methods are static and package-private so the closure classes in this package
        // can assign the private fields. Calling one directly stores the string without passing
        // through the advice at all.
        matterType.name = name;
    }

    static final void setGuidBody(MatterType matterType, String guid, JoinPoint point) {
        matterType.guid = guid;
    }

    static final void setOwnerEntityNameBody(MatterType matterType, String ownerEntityName, JoinPoint point) {
        matterType.ownerEntityName = ownerEntityName;
    }

    static final void setDisplayNameBody(MatterType matterType, String displayName, JoinPoint point) {
        matterType.displayName = displayName;
    }

    static final void setPreviousNameBody(MatterType matterType, String previousName, JoinPoint point) {
        matterType.previousName = previousName;
    }

    static final void setCategoryNameBody(MatterType matterType, String categoryName, JoinPoint point) {
        matterType.categoryName = categoryName;
    }

    static final void setSubcategoryNameBody(MatterType matterType, String subcategoryName, JoinPoint point) {
        matterType.subcategoryName = subcategoryName;
    }

    private static void initStaticParts() {
        // The file name and class passed here become the source location recorded in every static
        // part made by this factory.
        Factory factory = new Factory("MatterType.java", MatterType.class);
        // Each static part pairs the method-execution kind with a hand-written signature: setter
        // name, declaring type, parameter type, parameter name and void return. Nothing derives
        // these strings from the methods themselves, so renaming a setter or its parameter
        // requires editing the matching entry here.
        setNamePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setName", "com.lorvoto.shared.modules.matters.MatterType", "java.lang.String",
                "name", "", "void"), 58);
        setGuidPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setGuid", "com.lorvoto.shared.modules.matters.MatterType", "java.lang.String",
                "guid", "", "void"), 66);
        setOwnerEntityNamePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setOwnerEntityName", "com.lorvoto.shared.modules.matters.MatterType",
                "java.lang.String", "ownerEntityName", "", "void"), 159);
        setDisplayNamePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDisplayName", "com.lorvoto.shared.modules.matters.MatterType",
                "java.lang.String", "displayName", "", "void"), 191);
        setPreviousNamePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setPreviousName", "com.lorvoto.shared.modules.matters.MatterType",
                "java.lang.String", "previousName", "", "void"), 199);
        setCategoryNamePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setCategoryName", "com.lorvoto.shared.modules.matters.MatterType",
                "java.lang.String", "categoryName", "", "void"), 239);
        setSubcategoryNamePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setSubcategoryName", "com.lorvoto.shared.modules.matters.MatterType",
                "java.lang.String", "subcategoryName", "", "void"), 247);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable is rethrown
        // as is, checked exceptions included, without wrapping. The declared RuntimeException
        // return type exists only so callers can write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
