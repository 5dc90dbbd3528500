/*
 * Carries one custom field history entry on top of CombinedHistoryDTO: an id, the
 * CustomFieldEvent, and two free-text strings for the action and the item. Each string setter
 * routes through SanitizeHtmlAdvice with its own closure. Its field is written only by a static
 * aroundBody method, and only when the advice runs that closure. The two join point static parts
 * are built in the static block, which must run before any setter call.
 */
package com.lorvoto.shared.modules.customfields;

import com.lorvoto.shared.enums.CustomFieldEvent;
import com.lorvoto.shared.modules.common.CombinedHistoryDTO;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class CustomFieldHistoryDTO extends CombinedHistoryDTO implements Serializable {

    private Long id;

    private CustomFieldEvent customFieldEvent;

    private String contextAction;

    private String contextItem;

    /**
     * ajc$tjp_0 belongs to setContextAction and ajc$tjp_1 to setContextItem. Swapping them
     * attaches the wrong method signature to each join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    private static JoinPoint.StaticPart ajc$tjp_1;

    static {
        ajc$preClinit();
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public CustomFieldEvent getCustomFieldEvent() {
        return customFieldEvent;
    }

    public void setCustomFieldEvent(CustomFieldEvent customFieldEvent) {
        this.customFieldEvent = customFieldEvent;
    }

    public String getContextAction() {
        return contextAction;
    }

    // The assignment runs through the HTML sanitizing advice.
    public void setContextAction(String contextAction) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, contextAction);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, contextAction, joinPoint };
            AroundClosure closure = new CustomFieldHistoryDTO$AjcClosure1(state);
            // If the advice does not proceed through the closure, contextAction keeps its previous
            // value. Exceptions from the advice pass through rethrow$ unwrapped.
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), contextAction);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    public String getContextItem() {
        return contextItem;
    }

    // The assignment runs through the HTML sanitizing advice.
    public void setContextItem(String contextItem) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, contextItem);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, contextItem, joinPoint };
            AroundClosure closure = new CustomFieldHistoryDTO$AjcClosure3(state);
            // Follows the same path as setContextAction, but uses ajc$tjp_1 and
            // CustomFieldHistoryDTO$AjcClosure3, which calls setContextItem_aroundBody2.
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), contextItem);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * This method and the next one do the only writes to contextAction and contextItem. Their join
     * point parameter is unused.
     */
    static final void setContextAction_aroundBody0(CustomFieldHistoryDTO dto, String contextAction, JoinPoint joinPoint) {
        dto.contextAction = contextAction;
    }

    static final void setContextItem_aroundBody2(CustomFieldHistoryDTO dto, String contextItem, JoinPoint joinPoint) {
        dto.contextItem = contextItem;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("CustomFieldHistoryDTO.java", CustomFieldHistoryDTO.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setContextAction",
                        "com.lorvoto.shared.modules.customfields.CustomFieldHistoryDTO", "java.lang.String", "contextAction", "",
                        "void"), 34);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setContextItem",
                        "com.lorvoto.shared.modules.customfields.CustomFieldHistoryDTO", "java.lang.String", "contextItem", "",
                        "void"), 42);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so the original throwable propagates as it is. The
        // declared RuntimeException is never returned.
        throw (T) thrown;
    }

}
