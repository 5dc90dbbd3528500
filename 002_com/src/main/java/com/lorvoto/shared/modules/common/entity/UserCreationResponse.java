/*
 * Holds an entity id and a WAM user login id, with accessors from Lombok. The login id setter is
 * written out by hand, which stops Lombok from generating its own. That setter builds a join point
 * from a static part prepared when the class loads. It packs this object, the value and the join
 * point into a closure and hands the closure and the value to SanitizeHtmlAdvice. The field is
 * written only when that closure's run method calls setWamUserLoginId_aroundBody0.
 */
package com.lorvoto.shared.modules.common.entity;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import lombok.Getter;
import lombok.Setter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

@Getter
@Setter
public class UserCreationResponse {

    private Long entityId;

    private String wamUserLoginId;

    /**
     * Describes the setter's execution join point. It must be set before any call to
     * setWamUserLoginId, because the setter passes it to Factory.makeJP.
     */
    private static JoinPoint.StaticPart setWamUserLoginIdStaticPart;

    static {
        // Runs at class load, so the static part exists before any instance can call the setter.
        initJoinPoints();
    }

    /**
     * Assigns both fields directly. A login id given here does not pass through the sanitizing
     * advice; only later calls to setWamUserLoginId do.
     */
    public UserCreationResponse(
        Long entityId,
        String wamUserLoginId
    ) {
        this.entityId = entityId;
        this.wamUserLoginId = wamUserLoginId;
    }

    // The new value is passed through the HTML sanitizing advice before it is stored.
    public void setWamUserLoginId(String wamUserLoginId) {
        try {
            String value = wamUserLoginId;
            JoinPoint point = Factory.makeJP(setWamUserLoginIdStaticPart, this, this, value);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The slot order here (this, value, join point) must match the order in which
            // UserCreationResponse$AjcClosure1.run reads the slots back.
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = value;
            state[2] = point;
            UserCreationResponse$AjcClosure1 closure;
            // The advice receives both the closure and the raw value, and decides what happens
            // before the body stores it.
            advice.sanitizeHtml(((AroundClosure) (closure = new UserCreationResponse$AjcClosure1(state)))
                    .linkClosureAndJoinPoint(69648), value);
        } catch (Throwable thrown) {
            // Any throwable, checked or not, is rethrown as it is, without being wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * The only place, apart from the constructor, that writes wamUserLoginId. The join point
     * argument is accepted but not used.
     */
    static final void setWamUserLoginId_aroundBody0(UserCreationResponse response, String wamUserLoginId,
            JoinPoint point) {
        response.wamUserLoginId = wamUserLoginId;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("UserCreationResponse.java", UserCreationResponse.class);
        // Records the setter as a public method-execution join point that takes one String named
        // wamUserLoginId and returns void.
        setWamUserLoginIdStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setWamUserLoginId",
                "com.lorvoto.shared.modules.common.entity.UserCreationResponse", "java.lang.String", "wamUserLoginId", "",
                "void"), 27);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception escape a method that declares only
        // RuntimeException. The method never actually returns.
        throw (T) thrown;
    }
}
