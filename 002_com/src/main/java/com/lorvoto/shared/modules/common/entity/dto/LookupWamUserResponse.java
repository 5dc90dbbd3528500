/*
 * Carries the result of a user profile lookup: a WamUserFullProfileDTO on success or an error
 * message on failure, depending on which constructor is used. The profile setter assigns directly.
 * setErrorMessage routes its value through SanitizeHtmlAdvice the same way the request class does,
 * with SetErrorMessageClosure calling setErrorMessageImpl to write the field.
 */
package com.lorvoto.shared.modules.common.entity.dto;

import com.lorvoto.shared.modules.wam.dto.WamUserFullProfileDTO;
import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class LookupWamUserResponse {
    private WamUserFullProfileDTO wamUserFullProfileDTO;
    private String errorMessage;

    private static JoinPoint.StaticPart setErrorMessageStaticPart;

    static {
        initJoinPoints();
    }

    public LookupWamUserResponse(final WamUserFullProfileDTO wamUserFullProfileDTO) {
        this.wamUserFullProfileDTO = wamUserFullProfileDTO;
    }

    /**
     * Assigns errorMessage directly, so a message given here does not pass through the sanitizing
     * advice that setErrorMessage applies.
     */
    public LookupWamUserResponse(final String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public WamUserFullProfileDTO getWamUserFullProfileDTO() {
        return wamUserFullProfileDTO;
    }

    public void setWamUserFullProfileDTO(WamUserFullProfileDTO wamUserFullProfileDTO) {
        this.wamUserFullProfileDTO = wamUserFullProfileDTO;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    // Runs the assignment through the HTML sanitizing advice.
    public void setErrorMessage(String errorMessage) {
        try {
            JoinPoint point = Factory.makeJP(setErrorMessageStaticPart, this, this, errorMessage);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // Index order is what SetErrorMessageClosure expects: response, message, join point.
            Object[] state = new Object[] {this, errorMessage, point};
            advice.sanitizeHtml(new SetErrorMessageClosure(state).linkClosureAndJoinPoint(69648), errorMessage);
        } catch (Throwable thrown) {
            // Throwables from the advice propagate unwrapped through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Apart from the String constructor, this is the only writer of errorMessage, reached through
     * SetErrorMessageClosure.run.
     */
    static final void setErrorMessageImpl(LookupWamUserResponse response, String errorMessage, JoinPoint point) {
        response.errorMessage = errorMessage;
    }

    // Builds the static join point part describing the advised setter.
    private static void initJoinPoints() {
        Factory factory = new Factory("LookupWamUserResponse.java", LookupWamUserResponse.class);
        setErrorMessageStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setErrorMessage",
                "com.lorvoto.shared.modules.common.entity.dto.LookupWamUserResponse", "java.lang.String", "errorMessage",
                "", "void"), 23);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
