package com.lorvoto.shared.modules.budget.enums;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * How a budget's amounts are split over time. The constant name is what is stored in the budget's
 * period column (callers write getBudgetPeriod().toString()), and what fromString and the period
 * map read back.
 */
@JsonDeserialize(using = BudgetPeriodDeserializer.class)
public enum BudgetPeriod {

    ANNUAL("Annual"),
    QUARTERLY("Quarterly"),
    MONTHLY("Monthly"),
    LIFE_OF_BUDGET("Life of Budget"),
    LIFE_OF_MATTER("Life of Matter");

    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }

    private final String description;

    // Text put before a period's number when periods are described; it goes through the HTML
    // sanitizing advice like the DTO setters do.
    private String prefix;

    private BudgetPeriod(String description) {
        this.description = description;
    }

    public String getDescription() {
        return this.description;
    }

    public String getName() {
        return this.name();
    }

    public String getPrefix() {
        return this.prefix;
    }

    public void setPrefix(String prefix) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, prefix);
            SanitizeHtmlAdvice.aspectOf().sanitizeHtml(
                    new BudgetPeriod$AjcClosure1(new Object[] {this, prefix, joinPoint}).linkClosureAndJoinPoint(69648),
                    prefix);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    static final void setPrefix_aroundBody0(BudgetPeriod ajc$this, String prefix, JoinPoint joinPoint) {
        ajc$this.prefix = prefix;
    }

    /**
     * Accepts the constant name, as stored, or the description. Returns null for anything else or
     * for null.
     */
    public static BudgetPeriod fromString(String val) {
        for (BudgetPeriod budgetPeriod : BudgetPeriod.values()) {
            if (budgetPeriod.name().equals(val) || budgetPeriod.getDescription().equals(val)) {
                return budgetPeriod;
            }
        }
        return null;
    }

    /**
     * Builds a new map keyed by the stored value on every call, so callers may change their copy.
     */
    public static Map<String, BudgetPeriod> getBudgetPeriodMap() {
        final Map<String, BudgetPeriod> budgetPeriodMap = new HashMap<>();
        for (BudgetPeriod budgetPeriod : BudgetPeriod.values()) {
            budgetPeriodMap.put(budgetPeriod.name(), budgetPeriod);
        }
        return budgetPeriodMap;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("BudgetPeriod.java", BudgetPeriod.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPrefix",
                "com.lorvoto.shared.modules.budget.enums.BudgetPeriod", "java.lang.String", "prefix", "", "void"), 0);
    }

    // rethrows checked exceptions from the advice without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
