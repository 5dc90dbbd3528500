/*
 * Reads a value from the AWS SSM Parameter Store through SsmOperations, with every call passed
 * through the ServiceLogger aspect's logService advice. The public method packs the instance, key
 * and join point into a ParameterStoreAWSServiceClosure, and the aspect runs that closure, which
 * calls the static body that logs the key and does the lookup.
 */
package com.lorvoto.shared.aws;

import com.lorvoto.shared.aws.ssm.SsmOperations;
import com.lorvoto.shared.logging.ServiceLogger;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Reads values from the AWS SSM Parameter Store; calls are routed through the {@link ServiceLogger} aspect.
 */

@Service
public class ParameterStoreAWSService {
    private static final Logger LOG;
    @Autowired
    private SsmOperations ssmOperations;
    private static JoinPoint.StaticPart getParameterStoreValuePart;

    static {
        // The join point's static part must exist before any call to getParameterStoreValue builds
        // a join point from it.
        initJoinPoints();
        LOG = LoggerFactory.getLogger(ParameterStoreAWSService.class);
    }

    public String getParameterStoreValue(String parameterStoreKey) {
        try {
            JoinPoint point = Factory.makeJP(getParameterStoreValuePart, this, this, parameterStoreKey);
            ServiceLogger logger = ServiceLogger.aspectOf();
            // The element order here (service, key, join point) is the order the closure reads by
            // index, so both must change together.
            Object[] state = new Object[] {this, parameterStoreKey, point};
            // The aspect runs the actual body through the closure
            AroundClosure closure = new ParameterStoreAWSServiceClosure(state);
            return (String) logger.logService(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Any throwable from the advice or the lookup, checked or not, leaves this method
            // unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    static final String getParameterStoreValueBody(ParameterStoreAWSService service, String parameterStoreKey,
            JoinPoint point) {
        LOG.info("ParameterStoreKey : {}", parameterStoreKey);
        return service.ssmOperations.getParameterValue(parameterStoreKey);
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ParameterStoreAWSService.java", ParameterStoreAWSService.class);
        getParameterStoreValuePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getParameterStoreValue", "com.lorvoto.shared.aws.ParameterStoreAWSService",
                "java.lang.String", "parameterStoreKey", "", "java.lang.String"), 17);
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
