/*
 * Holds one auto-categorisation component: a text split into whitespace-separated tokens, plus the
 * group, type, value and hit-count fields stored with it. It can also test whether its token
 * sequence occurs at a given position in a tokenised text. The five String setters do not assign
 * their fields directly. Each builds a join point from a static part prepared once in the static
 * initialiser, then passes a closure over this object, the value and that join point to
 * SanitizeHtmlAdvice.sanitizeHtml; when run, the closure calls the matching doSet method that
 * writes the field. Equality, hashing and ordering look only at the token array, and ordering puts
 * components with more tokens first.
 */
package com.lorvoto.shared.modules.autocat.dto;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.util.Arrays;
import java.util.List;

import javax.validation.constraints.NotNull;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class AutoCatComponentDTO implements Comparable<AutoCatComponentDTO>
{
    // Flags handed to the AspectJ runtime when linking a closure to its join point
    private static final int      CLOSURE_FLAGS = 69648;

    private String                groupType;
    private Long                  groupNumber;
    private boolean               isGroupBase;
    private String                textValue;
    private Long                  numberValue;
    private String                type;
    private String                stringValue;
    private String                groupStringValue;
    private Long                  hits;
    /**
     * Filled by the three-argument constructor or setTokens; while it is null, numTokens, isAMatch
     * and compareTo throw NullPointerException.
     */
    private String []             tokens;

    /**
     * One static join point description per sanitised setter, built once by initJoinPoints and
     * reused on every call of that setter.
     */
    private static JoinPoint.StaticPart setGroupTypePart;
    private static JoinPoint.StaticPart setTextValuePart;
    private static JoinPoint.StaticPart setTypePart;
    private static JoinPoint.StaticPart setStringValuePart;
    private static JoinPoint.StaticPart setGroupStringValuePart;

    /**
     * Must finish before any setter runs, because each sanitised setter passes its static part to
     * Factory.makeJP.
     */
    static
    {
        initJoinPoints();
    }

    public AutoCatComponentDTO ()
    {
    }

    /**
     * Assigns the three strings directly, bypassing the sanitising path the setters use. The text
     * is split on the regex \s, which matches one whitespace character, so "a  b" with two spaces
     * gives the tokens a, "" and b. A null textValue throws NullPointerException.
     */
    public AutoCatComponentDTO (String textValue, String stringValue, String groupStringValue)
    {
        this.textValue = textValue;
        this.stringValue = stringValue;
        this.groupStringValue = groupStringValue;
        this.tokens = textValue.split("\\s");
    }

    public String getTextValue()
    {
        return this.textValue;
    }

    public String getGroupType()
    {
        return groupType;
    }

    // String setters run through the HTML sanitizing advice before the field is assigned
    public void setGroupType(String groupType)
    {
        // The state array holds this object, the argument and the join point in that order, and
        // SetGroupTypeClosure.run reads them back by position. The field changes only when the
        // advice runs that closure.
        try
        {
            JoinPoint point = Factory.makeJP(setGroupTypePart, this, this, groupType);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, groupType, point };
            advice.sanitizeHtml(new SetGroupTypeClosure(state).linkClosureAndJoinPoint(CLOSURE_FLAGS), groupType);
        }
        catch (Throwable thrown)
        {
            // rethrow never returns; it lets a checked Throwable from the advice leave this method
            // unchanged, although the method declares none.
            throw rethrow(thrown);
        }
    }

    public Long getGroupNumber()
    {
        return groupNumber;
    }

    public void setGroupNumber(Long groupNumber)
    {
        this.groupNumber = groupNumber;
    }

    public boolean isGroupBase()
    {
        return isGroupBase;
    }

    public void setGroupBase(boolean groupBase)
    {
        isGroupBase = groupBase;
    }

    /**
     * Writes only textValue through the sanitising path; tokens is not re-split, so matching,
     * equality and ordering keep the tokens from construction or setTokens.
     */
    public void setTextValue(String textValue)
    {
        try
        {
            JoinPoint point = Factory.makeJP(setTextValuePart, this, this, textValue);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, textValue, point };
            advice.sanitizeHtml(new SetTextValueClosure(state).linkClosureAndJoinPoint(CLOSURE_FLAGS), textValue);
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    public Long getNumberValue()
    {
        return numberValue;
    }

    public void setNumberValue(Long numberValue)
    {
        this.numberValue = numberValue;
    }

    public String getType()
    {
        return type;
    }

    public void setType(String type)
    {
        try
        {
            JoinPoint point = Factory.makeJP(setTypePart, this, this, type);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, type, point };
            advice.sanitizeHtml(new SetTypeClosure(state).linkClosureAndJoinPoint(CLOSURE_FLAGS), type);
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    public String getStringValue()
    {
        return stringValue;
    }

    public void setStringValue(String stringValue)
    {
        try
        {
            JoinPoint point = Factory.makeJP(setStringValuePart, this, this, stringValue);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, stringValue, point };
            advice.sanitizeHtml(new SetStringValueClosure(state).linkClosureAndJoinPoint(CLOSURE_FLAGS), stringValue);
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    public String getGroupStringValue()
    {
        return groupStringValue;
    }

    public void setGroupStringValue(String groupStringValue)
    {
        try
        {
            // Same pattern as the other sanitised setters: SetGroupStringValueClosure expects this
            // object, the value and the join point at positions 0, 1 and 2.
            JoinPoint point = Factory.makeJP(setGroupStringValuePart, this, this, groupStringValue);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, groupStringValue, point };
            advice.sanitizeHtml(new SetGroupStringValueClosure(state).linkClosureAndJoinPoint(CLOSURE_FLAGS),
                    groupStringValue);
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    public Long getHits()
    {
        return hits;
    }

    public void setHits(Long hits)
    {
        this.hits = hits;
    }

    public String[] getTokens()
    {
        return tokens;
    }

    public void setTokens (String [] tokens)
    {
        this.tokens = tokens;
    }

    public int numTokens ()
    {
        return this.tokens.length;
    }

    /**
     * True when each token equals, case-sensitively, the list entry at the same offset from
     * startInx. The length check stops get from running past the end: with 3 tokens, startInx 8
     * and 10 entries, 8 + 3 = 11 > 10 gives false. An empty token array matches at any startInx up
     * to the list size.
     */
    public boolean isAMatch(List<String> chgTxtTokens, int startInx)
    {
        if (startInx + this.tokens.length > chgTxtTokens.size())
            return false;

        for (String token : this.tokens)
            if (!chgTxtTokens.get(startInx++).equals(token))
                return false;

        return true;
    }

    /**
     * Orders by descending token count, so sorting puts longer phrases first: this with 2 tokens
     * against that with 5 gives 5 - 2 = 3, placing this after that. Equal counts give 0 even when
     * the tokens differ.
     */
    @Override
    @NotNull
    public int compareTo(AutoCatComponentDTO that)
    {
        return that.numTokens() - this.numTokens();
    }

    /**
     * Only the token arrays are compared, element by element; two components with the same words
     * but different types or hits are equal, and two with null tokens are equal too.
     */
    @Override
    public boolean equals (Object obj)
    {
        if (obj == null)
            return false;

        if (this == obj)
            return true;

        if (!(obj instanceof AutoCatComponentDTO))
            return false;

        AutoCatComponentDTO other = (AutoCatComponentDTO) obj;

        if (Arrays.equals(this.tokens, other.tokens))
            return true;

        return false;
    }

    @Override
    public int hashCode()
    {
        // Hashes the same array equals compares, so equal components hash alike; a null array
        // hashes to 0.
        return Arrays.hashCode(this.tokens);
    }

    /**
     * Plain field writes called by the matching Set...Closure.run; package-private so those
     * closures can reach them. The join point parameter is not read.
     */
    static final void doSetGroupType(AutoCatComponentDTO target, String groupType, JoinPoint point)
    {
        target.groupType = groupType;
    }

    static final void doSetTextValue(AutoCatComponentDTO target, String textValue, JoinPoint point)
    {
        target.textValue = textValue;
    }

    static final void doSetType(AutoCatComponentDTO target, String type, JoinPoint point)
    {
        target.type = type;
    }

    static final void doSetStringValue(AutoCatComponentDTO target, String stringValue, JoinPoint point)
    {
        target.stringValue = stringValue;
    }

    static final void doSetGroupStringValue(AutoCatComponentDTO target, String groupStringValue, JoinPoint point)
    {
        target.groupStringValue = groupStringValue;
    }

    /**
     * Creates a Factory for this class and records a method-execution static part for each of the
     * five sanitised setters, giving name, declaring type, String parameter and void return.
     */
    private static void initJoinPoints()
    {
        Factory factory = new Factory("AutoCatComponentDTO.java", AutoCatComponentDTO.class);
        setGroupTypePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setGroupType", "com.lorvoto.shared.modules.autocat.dto.AutoCatComponentDTO",
                "java.lang.String", "groupType", "", "void"), 38);
        setTextValuePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setTextValue", "com.lorvoto.shared.modules.autocat.dto.AutoCatComponentDTO",
                "java.lang.String", "textValue", "", "void"), 58);
        setTypePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setType", "com.lorvoto.shared.modules.autocat.dto.AutoCatComponentDTO",
                "java.lang.String", "type", "", "void"), 74);
        setStringValuePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setStringValue", "com.lorvoto.shared.modules.autocat.dto.AutoCatComponentDTO",
                "java.lang.String", "stringValue", "", "void"), 82);
        setGroupStringValuePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setGroupStringValue",
                "com.lorvoto.shared.modules.autocat.dto.AutoCatComponentDTO", "java.lang.String", "groupStringValue", "",
                "void"), 90);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast to T is unchecked and erased, so the original throwable propagates as is; at
        // each call site T is inferred as RuntimeException.
        throw (T) thrown;
    }
}
