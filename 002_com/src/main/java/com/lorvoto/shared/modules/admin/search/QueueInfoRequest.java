/*
 * Serializable request for a slice of a queue: a queue id, a start offset and a length. start and
 * length are assigned directly. setQueueId builds a join point and a SetQueueIdClosure and passes
 * them with the id to SanitizeHtmlAdvice.sanitizeHtml, and queueId is written only if that closure
 * runs doSetQueueId.
 */
package com.lorvoto.shared.modules.admin.search;

import com.lorvoto.shared.security.SanitizeHtmlAdvice;

import java.io.Serializable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

public class QueueInfoRequest implements Serializable {

    private String queueId;
    private long start;
    private long length;
    /**
     * Built once by initStaticParts in the static block, which runs when the class loads and so
     * before any call to setQueueId.
     */
    private static JoinPoint.StaticPart setQueueIdStaticPart;

    static {
        initStaticParts();
    }

    public String getQueueId() {
        return queueId;
    }

    // the assignment runs inside SanitizeHtmlAdvice's around advice
    public void setQueueId(String queueId) {
        try {
            String s = queueId;
            JoinPoint point = Factory.makeJP(setQueueIdStaticPart, this, this, s);
            SanitizeHtmlAdvice advice = SanitizeHtmlAdvice.aspectOf();
            // The slot order 0 request, 1 id, 2 join point must match what SetQueueIdClosure.run
            // casts.
            Object[] state = new Object[3];
            state[0] = this;
            state[1] = s;
            state[2] = point;
            AroundClosure closure = new SetQueueIdClosure(state);
            // If the advice does not proceed through the closure, queueId keeps its previous
            // value.
            advice.sanitizeHtml(closure.linkClosureAndJoinPoint(69648), s);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }


    public long getStart() {
        return start;
    }

    public void setStart(long start) {
        this.start = start;
    }

    public long getLength() {
        return length;
    }

    public void setLength(long length) {
        this.length = length;
    }

    /**
     * The only assignment to queueId, reached through SetQueueIdClosure.run.
     */
    static final void doSetQueueId(QueueInfoRequest target, String queueId, JoinPoint point) {
        target.queueId = queueId;
    }

    private static void initStaticParts() {
        Factory factory = new Factory("QueueInfoRequest.java", QueueInfoRequest.class);
        setQueueIdStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setQueueId", "com.lorvoto.shared.modules.admin.search.QueueInfoRequest",
                "java.lang.String", "queueId", "", "void"), 21);
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
