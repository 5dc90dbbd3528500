/*
 * Reports an outcome as a boolean status flag and a message string. The flag is set directly,
 * while setReturnMessage passes the message through SanitizeHtmlAdvice. It builds a join point
 * from the static part created at class initialization and hands the instance, the message and the
 * join point to a SetReturnMessageClosure. returnMessage is written only when the advice proceeds,
 * and anything the advice throws leaves the setter unchanged by way of rethrow.
 */
package com.lorvoto.shared.modules.admin.datamigration;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class MatterConfigMigrationResponseDTO {
    /**
     * False until set, since it is a primitive field.
     */
    private boolean returnStatusIndicator;
    private String returnMessage;
    private static JoinPoint.StaticPart setReturnMessagePoint;

    static {
        initJoinPoints();
    }

    public boolean isReturnStatusIndicator() {
        return returnStatusIndicator;
    }

    public void setReturnStatusIndicator(boolean returnStatusIndicator) {
        this.returnStatusIndicator = returnStatusIndicator;
    }

    public String getReturnMessage() {
        return returnMessage;
    }

    public void setReturnMessage(String returnMessage) {
        try {
            String s = returnMessage;
            JoinPoint point = Factory.makeJP(setReturnMessagePoint, this, this, s);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] os = new Object[3];
            os[0] = this;
            os[1] = s;
            os[2] = point;
            AroundClosure closure = new SetReturnMessageClosure(os);
            // The ProceedingJoinPoint linked to the closure is what lets the advice's proceed
            // reach setReturnMessageBody; if the advice never proceeds, the message stays as it
            // was.
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), s);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Original setter body, run by the closure once the advice proceeds.
    static final void setReturnMessageBody(MatterConfigMigrationResponseDTO dto, String returnMessage,
            JoinPoint point) {
        dto.returnMessage = returnMessage;
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MatterConfigMigrationResponseDTO.java", MatterConfigMigrationResponseDTO.class);
        setReturnMessagePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setReturnMessage",
                "com.lorvoto.shared.modules.admin.datamigration.MatterConfigMigrationResponseDTO", "java.lang.String",
                "returnMessage", "", "void"), 19);
    }

    // Rethrows any throwable unchecked, as the advice may throw checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
