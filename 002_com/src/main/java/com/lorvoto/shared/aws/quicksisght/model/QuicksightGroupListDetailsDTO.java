/*
 * Holds one group's name, description and member list, with the name and description setters
 * routed through HTML sanitizing advice. Each of these setters builds a join point from a static
 * part prepared in the class initializer. It packs target, value and join point into a state array
 * and hands a closure over that array to the advice. When the advice runs the closure, the
 * matching static body writes the field. groupMembers keeps Lombok's plain setter because no
 * explicit one exists for it.
 */
package com.lorvoto.shared.aws.quicksisght.model;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Getter
@Setter
public class QuicksightGroupListDetailsDTO {
    private String groupName;
    private String groupDescription;
    private List<QuicksightGroupMemberDetailsDTO> groupMembers;
    /**
     * Static join point descriptions for setGroupName (tjp_0) and setGroupDescription (tjp_1);
     * they must be filled before either setter runs.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;

    static {
        ajc$preClinit();
    }

    // The value is passed through the HTML sanitizing advice before it is stored
    public void setGroupName(String groupName) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, groupName);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // Slot order must match the casts in the closure's run: slot 0 is the target, slot 1
            // the value and slot 2 the join point.
            Object[] state = new Object[] { this, groupName, joinPoint };
            advice.sanitizeHtml(new QuicksightGroupListDetailsDTO$AjcClosure1(state).linkClosureAndJoinPoint(69648),
                    groupName);
        } catch (Throwable thrown) {
            // Checked exceptions from the advice escape unchanged; the throw keyword only tells
            // the compiler that the method ends here.
            throw rethrow(thrown);
        }
    }

    public void setGroupDescription(String groupDescription) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, groupDescription);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            Object[] state = new Object[] { this, groupDescription, joinPoint };
            advice.sanitizeHtml(new QuicksightGroupListDetailsDTO$AjcClosure3(state).linkClosureAndJoinPoint(69648),
                    groupDescription);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Bodies invoked by the around closures once the advice proceeds
    static final void setGroupName_aroundBody0(QuicksightGroupListDetailsDTO target, String groupName,
            JoinPoint joinPoint) {
        target.groupName = groupName;
    }

    static final void setGroupDescription_aroundBody2(QuicksightGroupListDetailsDTO target, String groupDescription,
            JoinPoint joinPoint) {
        target.groupDescription = groupDescription;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("QuicksightGroupListDetailsDTO.java", QuicksightGroupListDetailsDTO.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setGroupName",
                "com.lorvoto.shared.aws.quicksisght.model.QuicksightGroupListDetailsDTO", "java.lang.String", "groupName",
                "", "void"), 14);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setGroupDescription",
                "com.lorvoto.shared.aws.quicksisght.model.QuicksightGroupListDetailsDTO", "java.lang.String",
                "groupDescription", "", "void"), 22);
    }

    // Rethrows any throwable from the advice without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so any throwable passes out without
        // a throws clause, and nothing is ever returned.
        throw (T) thrown;
    }
}
